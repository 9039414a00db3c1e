/*
 * Display options for large, centered text, kept in a JSON object.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class DownPaymentInfoParamsTips1 : UTSJSONObject {
    var size: String = "large"
    var textAlign: String = "center"
    internal constructor() : super() {}
}
