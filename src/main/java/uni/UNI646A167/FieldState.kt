package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * The current value of a string form field.
 */
open class FieldState(open var value: String?) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FieldStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
