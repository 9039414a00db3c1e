/*
 * JSON options object whose default title and content text ask whether the final payment
 * succeeded.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ParamsTips3 internal constructor() : UTSJSONObject() {
    var title: String = "温馨提示"
    var content: String = "尾款是否支付成功?"
}
