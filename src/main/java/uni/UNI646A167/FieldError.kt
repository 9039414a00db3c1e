/*
 * Holds one non-null error string as reactive state; __v_create wraps this instance in a
 * FieldErrorReactiveObject with the given flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FieldError : UTSReactiveObject {
    @JsonNotNull
    open var value: String
    constructor(value: String) {
        this.value = value
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FieldErrorReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
