/*
 * Wraps a UxPickerData__1 item so each read and write of name, value and children goes through the
 * uni-app reactive helpers. Getters hand the raw object, the key, the raw value and the readonly
 * and shallow flags to _tRG and return its result. Setters check __v_canSet, write the raw item,
 * then pass the old and new values to _tRS.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class UxPickerData__1ReactiveObject: UxPickerData__1, IUTSReactive<UxPickerData__1> {
    override var __v_raw: UxPickerData__1;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The base fields get copies of the raw values, but the accessors below read and write __v_raw
     * instead.
     */
    constructor(__v_raw: UxPickerData__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.name, __v_raw.value, __v_raw.children) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone wraps the same raw item, so writes through any clone reach that one item too.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UxPickerData__1ReactiveObject {
        return UxPickerData__1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("name")) {
                return
            }
            // Read before the write, because afterwards the raw field already holds newValue.
            val oldValue = this.__v_raw.name
            this.__v_raw.name = newValue
            _tRS(this.__v_raw, "name", oldValue, newValue)
        }
    override var value: Any
        get() {
            return _tRG(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("value")) {
                return
            }
            val oldValue = this.__v_raw.value
            this.__v_raw.value = newValue
            _tRS(this.__v_raw, "value", oldValue, newValue)
        }
    override var children: UTSArray<UxPickerData__1>?
        get() {
            return _tRG(this.__v_raw, "children", this.__v_raw.children, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("children")) {
                return
            }
            val oldValue = this.__v_raw.children
            this.__v_raw.children = newValue
            _tRS(this.__v_raw, "children", oldValue, newValue)
        }
}
