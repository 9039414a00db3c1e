/*
 * Order confirmation dialog text: a title, a subtitle and a content sentence, plus the amount to
 * be held, read from a computed ref.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject

class OnClickParamsTips5 : UTSJSONObject {
    var title: String = "订单确认"
    var subTitle: String = "尊敬的客户，请确认提交订单。"
    var content: String = "特此提醒，订单提交后，系统将立预扣您账户保证金款项共计人民币"
    var frozenMoney: Number
    /**
     * ref.value is read only once, here at construction, so later changes to the computed ref
     * never reach frozenMoney.
     */
    internal constructor(ref: ComputedRef<Number>) : super() {
        this.frozenMoney = ref.value
    }
}
