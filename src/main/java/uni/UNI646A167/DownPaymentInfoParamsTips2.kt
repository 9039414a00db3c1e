/*
 * Options for centered, info-themed text of up to two lines, with a nested style object that sets
 * the margin.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class DownPaymentInfoParamsTips2 : UTSJSONObject {
    var textAlign: String = "center"
    var theme: String = "info"
    var lines: Number = 2
    var style: DownPaymentInfoParamsTips2Style = DownPaymentInfoParamsTips2Style()
    internal constructor() : super() {}
}
