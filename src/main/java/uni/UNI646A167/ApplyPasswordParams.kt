/*
 * Request body for getApplyPasswordElement, holding the fixed "H5" channel, the component's
 * password scene and the amount as read when it is built.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class ApplyPasswordParams : UTSJSONObject {
    var flag_chnl: String
    var password_scene: String
    var amount: Number
    constructor(pay: GenUniModulesBaseUserComponentsUserPayUserPay, ref: Ref<Number>) : super() {
        this.flag_chnl = "H5"
        this.password_scene = pay.password_scene
        this.amount = ref.value
    }
}
