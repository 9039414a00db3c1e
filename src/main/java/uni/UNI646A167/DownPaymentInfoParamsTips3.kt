/*
 * Dialog text: a fixed Chinese title and a content line asking whether the deposit payment
 * succeeded.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class DownPaymentInfoParamsTips3 : UTSJSONObject {
    var title: String = "温馨提示"
    var content: String = "定金是否支付成功?"
    internal constructor() : super() {}
}
