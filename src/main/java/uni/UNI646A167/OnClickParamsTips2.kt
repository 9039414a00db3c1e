/*
 * Options for centered text, with a nested style object that supplies the margin.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class OnClickParamsTips2 : UTSJSONObject {
    var textAlign: String = "center"
    var style: OnClickParamsTips2Style = OnClickParamsTips2Style()
    internal constructor() : super() {}
}
