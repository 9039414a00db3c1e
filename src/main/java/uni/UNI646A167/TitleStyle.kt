/*
 * Props for the fee dialog's title row: large, centered text.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class TitleStyle : UTSJSONObject {
    var size: String
    var textAlign: String
    constructor() : super() {
        this.size = "large"
        this.textAlign = "center"
    }
}
