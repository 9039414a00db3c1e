/*
 * Reactive wrapper for a UxPickerData__2 option that routes label and value through _tRG on read
 * and _tRS on write, while the data itself stays in __v_raw. The readonly and shallow flags are
 * forwarded to every read, but the skip flag is not passed to _tRG.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class UxPickerData__2ReactiveObject: UxPickerData__2, IUTSReactive<UxPickerData__2> {
    override var __v_raw: UxPickerData__2;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    constructor(__v_raw: UxPickerData__2, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.label, __v_raw.value) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UxPickerData__2ReactiveObject {
        return UxPickerData__2ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var label: String
        get() {
            return _tRG<String, String>(this.__v_raw, "label", this.__v_raw.label, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            // When __v_canSet rejects the key, the setter returns without changing __v_raw or
            // calling _tRS, so the write is silently dropped.
            if (!this.__v_canSet("label")) {
                return
            }
            val oldValue = this.__v_raw.label
            this.__v_raw.label = newValue
            _tRS<String>(this.__v_raw, "label", oldValue, newValue)
        }
    override var value: Number
        get() {
            return _tRG<Number, Number>(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("value")) {
                return
            }
            // The old value is read first so that _tRS receives both the previous number and the
            // new one.
            val oldValue = this.__v_raw.value
            this.__v_raw.value = newValue
            _tRS<Number>(this.__v_raw, "value", oldValue, newValue)
        }
}
