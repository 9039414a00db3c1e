/*
 * Wraps a FieldArrayState__1 so that reads and writes of its nullable array of JSON objects pass
 * through the reactive hooks. The getter hands the raw value and the read-only and shallow flags
 * to _tRG and returns what it gives back, while the setter writes to the raw object and then
 * reports the change to _tRS.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class FieldArrayState__1ReactiveObject : FieldArrayState__1, IUTSReactive<FieldArrayState__1> {
    override var __v_raw: FieldArrayState__1;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    constructor(__v_raw: FieldArrayState__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.value) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FieldArrayState__1ReactiveObject {
        return FieldArrayState__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("NESTED_CLASS_IN_EXTERNAL_INTERFACE")
    override var value: UTSArray<UTSJSONObject>?
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns silently, so neither the raw array nor
            // the tracked value changes.
            if (!__v_canSet("value")) {
                return
            }
            // The previous array is read before the raw write so that _tRS gets both the old and
            // the new value.
            val `__v_old` = __v_raw.value
            __v_raw.value = value
            _tRS(__v_raw, "value", `__v_old`, value)
        }
}
