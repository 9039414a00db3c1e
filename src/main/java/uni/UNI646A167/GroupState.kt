/*
 * Holds a reactive array of groups for the views in `Group`. `__v_create` supplies the reactive
 * proxy class used when `reactive()` wraps an instance.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class GroupState : UTSReactiveObject {
    @JsonNotNull
    open var value: UTSArray<GroupData>
    constructor(value: UTSArray<GroupData>) : super() {
        this.value = value
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return GroupStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
