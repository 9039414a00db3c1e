/*
 * Reactive wrapper for a UxPickerData__3 option that keeps the data in __v_raw and routes label,
 * value and parentValue through _tRG on read and _tRS on write. Each setter follows one order:
 * check __v_canSet, remember the raw value, assign the new one, then report old and new to _tRS.
 * __v_clone reuses the same raw option, so wrappers with different flags share one set of fields.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class UxPickerData__3ReactiveObject: UxPickerData__3, IUTSReactive<UxPickerData__3> {
    override var __v_raw: UxPickerData__3;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Base fields receive copies of the raw values, but the overriding accessors use __v_raw and
     * never read those copies.
     */
    constructor(__v_raw: UxPickerData__3, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.label, __v_raw.value, __v_raw.parentValue) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UxPickerData__3ReactiveObject {
        return UxPickerData__3ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var label: String
        get() {
            return _tRG<String, String>(this.__v_raw, "label", this.__v_raw.label, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("label")) {
                return
            }
            val oldValue = this.__v_raw.label
            this.__v_raw.label = newValue
            _tRS<String>(this.__v_raw, "label", oldValue, newValue)
        }
    override var value: String
        get() {
            return _tRG<String, String>(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("value")) {
                return
            }
            val oldValue = this.__v_raw.value
            this.__v_raw.value = newValue
            _tRS<String>(this.__v_raw, "value", oldValue, newValue)
        }
    override var parentValue: String?
        get() {
            // Both type arguments are nullable, matching a raw parentValue that may be null.
            return _tRG<String?, String?>(this.__v_raw, "parentValue", this.__v_raw.parentValue, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            // Setting parentValue to null goes through as a normal write; a write is skipped only
            // when __v_canSet rejects the key.
            if (!this.__v_canSet("parentValue")) {
                return
            }
            val oldValue = this.__v_raw.parentValue
            this.__v_raw.parentValue = newValue
            _tRS<String?>(this.__v_raw, "parentValue", oldValue, newValue)
        }
}
