/*
 * Modal settings made of fixed title, subtitle and content texts plus an amount taken from a
 * computed number.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject

internal class OrderFailModalParams(ref: ComputedRef<Number>): UTSJSONObject() {
    public var title: String = "订单确认"
    public var subTitle: String = "尊敬的客户，请确认提交订单。"
    public var content: String = "特此提醒，订单提交后，系统将立预扣您账户保证金款项共计人民币"
    /**
     * This value is read only once, when the object is built, so later changes to the computed ref
     * do not update the field.
     */
    public var frozenMoney: Number = ref.value
}
