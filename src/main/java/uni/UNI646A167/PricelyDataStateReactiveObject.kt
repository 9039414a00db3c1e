/*
 * Wraps a PricelyDataState so its one value field is read through _tRG and written through _tRS
 * against the shared __v_raw holder. Assigning value replaces the whole PricelyData object, and
 * the old object is passed to _tRS as prev alongside the new one. __v_clone keeps the same holder,
 * so clones differ only in their flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PricelyDataStateReactiveObject(__v_raw: PricelyDataState, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : PricelyDataState(__v_raw.value), IUTSReactive<PricelyDataState> {
    override var __v_raw: PricelyDataState
    init {
        this.__v_raw = __v_raw
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PricelyDataStateReactiveObject {
        return PricelyDataStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var value: PricelyData
        get() = _tRG<PricelyDataState, PricelyData>(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // A rejected key leaves the held object unchanged and reports nothing.
            if (!__v_canSet("value")) {
                return
            }
            val prev = this.__v_raw.value
            this.__v_raw.value = value
            _tRS<PricelyDataState, PricelyData>(this.__v_raw, "value", prev, value)
        }
}
