/*
 * Title and question text for a confirm dialog, kept as a JSON object.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

internal class PayInfoConfirmParams: UTSJSONObject() {
    public var title: String = "温馨提示"
    public var content: String = "服务费是否支付成功?"
}
