/*
 * Wraps a CurrentLocationState so its single value property is read and written on the raw object
 * in __v_raw. Reads go through _tRG with the readonly and shallow flags. A write is dropped when
 * __v_canSet refuses it; otherwise it is stored on the raw object and reported to _tRS along with
 * the old value.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CurrentLocationStateReactiveObject(__v_raw: CurrentLocationState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CurrentLocationState(value = __v_raw.value), IUTSReactive<CurrentLocationState> {
    override var __v_raw: CurrentLocationState;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    init {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * The clone shares __v_raw, so a write through either wrapper changes the same state.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CurrentLocationStateReactiveObject {
        return CurrentLocationStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var value: LocationData
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow) as LocationData;
        }
        set(value) {
            if (!__v_canSet("value")) {
                return;
            }
            val oldValue = __v_raw.value;
            __v_raw.value = value;
            _tRS(__v_raw, "value", oldValue, value);
        }
}
