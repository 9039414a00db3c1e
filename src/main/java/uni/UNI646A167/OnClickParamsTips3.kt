/*
 * Options for centered, info-themed text of up to two lines, with a nested style object that sets
 * the margin.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class OnClickParamsTips3 : UTSJSONObject {
    var textAlign: String = "center"
    var theme: String = "info"
    var lines: Number = 2
    var style: OnClickParamsTips3Style = OnClickParamsTips3Style()
    internal constructor() : super() {}
}
