/*
 * Proxy over a FieldArrayState that keeps the raw object in __v_raw. Reads pass the raw value and
 * the readonly and shallow flags to _tRG. Writes check __v_canSet, store into the raw object, and
 * then pass the old and new values to _tRS. __v_clone makes another proxy over the same raw object
 * with new flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class FieldArrayStateReactiveObject(__v_raw: FieldArrayState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FieldArrayState(__v_raw.value), IUTSReactive<FieldArrayState> {

    override var __v_raw: FieldArrayState

    override var __v_isReadonly: Boolean

    override var __v_isShallow: Boolean

    override var __v_skip: Boolean

    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FieldArrayStateReactiveObject {

        return FieldArrayStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    /**
     * The inherited field copied at construction is never read; this override always goes to
     * __v_raw.
     */
    override var value: UTSArray<Any>?
        get() = _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        set(value) {
            // A write that __v_canSet refuses is silently dropped.
            if (!__v_canSet("value")) {
                return
            }
            var oldValue = __v_raw.value
            __v_raw.value = value
            _tRS(__v_raw, "value", oldValue, value)
        }

    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
