/*
 * Holds one non-null JSON object as reactive state, and __v_create wraps this instance in a
 * FieldComponentPropsStateReactiveObject with the requested read-only, shallow and skip flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject

open class FieldComponentPropsState : UTSReactiveObject {
    @JsonNotNull
    open var value: UTSJSONObject
    constructor(value: UTSJSONObject) {
        this.value = value
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FieldComponentPropsStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
