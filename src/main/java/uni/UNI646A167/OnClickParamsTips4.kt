/*
 * Display options for centered, large, error-themed text.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class OnClickParamsTips4 : UTSJSONObject {
    var textAlign: String = "center"
    var size: String = "large"
    var theme: String = "error"
    internal constructor() : super() {}
}
