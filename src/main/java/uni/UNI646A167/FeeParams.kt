/*
 * Props for the TextMoney row that shows the computed fee: centered, large, error theme.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class FeeParams : UTSJSONObject {
    var textAlign: String
    var size: String
    var theme: String
    constructor() : super() {
        this.textAlign = "center"
        this.size = "large"
        this.theme = "error"
    }
}
