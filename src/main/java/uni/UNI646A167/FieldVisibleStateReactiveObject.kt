/*
 * Wraps a FieldVisibleState so its boolean flag is read through _tRG and written through _tRS,
 * with the data kept in __v_raw; __v_clone makes another wrapper over the same raw object with new
 * flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class FieldVisibleStateReactiveObject : FieldVisibleState, IUTSReactive<FieldVisibleState> {
    override var __v_raw: FieldVisibleState
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The value passed to super only seeds the inherited field; the accessors use __v_raw instead.
     */
    constructor(__v_raw: FieldVisibleState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.value) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FieldVisibleStateReactiveObject {
        return FieldVisibleStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var value: Boolean
        get() = _tRG(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // A write refused by __v_canSet changes nothing and reports nothing.
            if (!this.__v_canSet("value")) {
                return
            }
            val oldValue = this.__v_raw.value
            this.__v_raw.value = value
            _tRS(this.__v_raw, "value", oldValue, value)
        }
}
