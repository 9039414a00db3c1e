/*
 * Options for centered text, with a nested style object that supplies the margin.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class OrderFailParamsTips2 : UTSJSONObject {
    var textAlign: String = "center"
    var style: OrderFailParamsTips2Style = OrderFailParamsTips2Style()
    internal constructor() : super() {}
}
