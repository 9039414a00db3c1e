package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * One ux-date column entry (e.g. "05月" with value 5); children are the entries of the next column.
 */
open class UxPickerData__1(@JsonNotNull open var name: String, @JsonNotNull open var value: Any, open var children: UTSArray<UxPickerData__1>? = null) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UxPickerData__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
