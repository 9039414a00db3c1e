/*
 * Option with a label, a string value and an optional parentValue that defaults to null;
 * __v_create wraps this instance in UxPickerData__3ReactiveObject with the given flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 选项类型 联动选择
 */
open class UxPickerData__3 constructor(
    label: String,
    value: String,
    parentValue: String? = null
): UTSReactiveObject() {
    @JsonNotNull
    open var label: String = label
    @JsonNotNull
    open var value: String = value
    open var parentValue: String? = parentValue
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UxPickerData__3ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
