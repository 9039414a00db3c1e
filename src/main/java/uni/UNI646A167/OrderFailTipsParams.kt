/*
 * Options for centered, info-themed text limited to 2 lines, with a nested style object.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

internal class OrderFailTipsParams: UTSJSONObject() {
    public var textAlign: String = "center"
    public var theme: String = "info"
    public var lines: Number = 2
    public var style: OrderFailTipsStyle = OrderFailTipsStyle()
}
