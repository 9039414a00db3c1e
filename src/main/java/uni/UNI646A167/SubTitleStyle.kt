/*
 * Margin style nested in SubTitleParams for the fee dialog's subtitle.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class SubTitleStyle : UTSJSONObject {
    var margin: String
    constructor() : super() {
        this.margin = "20px 0 10px"
    }
}
