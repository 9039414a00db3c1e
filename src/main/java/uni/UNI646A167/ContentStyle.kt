/*
 * Margin style nested in ContentParams for the fee dialog's content text.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ContentStyle : UTSJSONObject {
    var margin: String
    constructor() : super() {
        this.margin = "0 0 10px"
    }
}
