package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * The current value of a number form field; null when cleared.
 */
open class FieldState__1(open var value: Number?) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FieldState__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
