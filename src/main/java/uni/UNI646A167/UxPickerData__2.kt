/*
 * Picker option holding a text label and a numeric value; __v_create builds a
 * UxPickerData__2ReactiveObject around this instance with the flags it is given.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 选项类型 number
 */
open class UxPickerData__2 constructor(
    label: String,
    value: Number
): UTSReactiveObject() {
    @JsonNotNull
    open var label: String = label
    @JsonNotNull
    open var value: Number = value
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UxPickerData__2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
