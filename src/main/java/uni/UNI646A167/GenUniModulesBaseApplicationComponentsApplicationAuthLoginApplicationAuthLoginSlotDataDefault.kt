/*
 * Holds the data the auth-login component passes to its default slot: one show flag, false unless
 * the constructor is given a value.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

@Suppress("INTERFACE_WITH_SUPERCLASS", "OVERRIDING_FINAL_MEMBER", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "CONFLICTING_OVERLOADS")
internal open class GenUniModulesBaseApplicationComponentsApplicationAuthLoginApplicationAuthLoginSlotDataDefault : SlotData {
    @JsonNotNull
    var show: Boolean = false
    constructor(@JsonNotNull show: Boolean = false) : super() {
        this.show = show
    }
}
