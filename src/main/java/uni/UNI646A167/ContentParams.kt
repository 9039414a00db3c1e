/*
 * Props for the fee dialog's content row: centered text, info theme, at most two lines and a
 * nested margin style.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ContentParams : UTSJSONObject {
    var textAlign: String
    var theme: String
    var lines: Number
    var style: ContentStyle
    constructor() : super() {
        this.textAlign = "center"
        this.theme = "info"
        this.lines = 2
        this.style = ContentStyle()
    }
}
