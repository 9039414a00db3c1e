package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

/**
 * Options for centered, info-themed text capped at 2 lines, with a nested margin style.
 */
internal class PayInfoTipsParams: UTSJSONObject() {
    public var textAlign: String = "center"
    public var theme: String = "info"
    public var lines: Number = 2
    public var style: PayInfoTipsStyle = PayInfoTipsStyle()
}
