/*
 * Pairs a display label with a value of any type as reactive state; __v_create wraps this instance
 * in a FieldEnumReactiveObject with the requested read-only, shallow and skip flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FieldEnum : UTSReactiveObject {
    @JsonNotNull
    open var label: String
    @JsonNotNull
    open var value: Any
    constructor(label: String, value: Any) {
        this.label = label
        this.value = value
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FieldEnumReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
