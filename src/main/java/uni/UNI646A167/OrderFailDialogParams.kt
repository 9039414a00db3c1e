/*
 * Default display options, as a JSON object: centered, large, error-themed text.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

internal class OrderFailDialogParams: UTSJSONObject() {
    public var textAlign: String = "center"
    public var size: String = "large"
    public var theme: String = "error"
}
