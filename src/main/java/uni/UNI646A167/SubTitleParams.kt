/*
 * Props for the dialog's subtitle row: centered text with a nested SubTitleStyle margin.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class SubTitleParams : UTSJSONObject {
    var textAlign: String
    var style: SubTitleStyle
    constructor() : super() {
        this.textAlign = "center"
        this.style = SubTitleStyle()
    }
}
