/*
 * Payload emitted with "change" when password_free skips the password sheet; it carries only the
 * amount.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class ClickAmountParams : UTSJSONObject {
    var amount: Number
    constructor(ref: Ref<Number>) : super() {
        this.amount = ref.value
    }
}
