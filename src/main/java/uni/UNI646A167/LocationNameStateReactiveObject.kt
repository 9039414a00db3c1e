/*
 * Proxies the value field of a LocationNameState. Reads pass through _tRG and writes pass through
 * _tRS, while the data itself stays in __v_raw.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reactive wrapper around a LocationNameState; reads and writes go through the raw object.
 */
class LocationNameStateReactiveObject : LocationNameState, IUTSReactive<LocationNameState> {
    override var __v_raw: LocationNameState;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * A clone shares the same raw object, so only the flags differ between copies.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LocationNameStateReactiveObject {
        return LocationNameStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * The super call fills the inherited field, but the overridden accessors below use __v_raw
     * instead.
     */
    constructor(__v_raw: LocationNameState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.value) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override var value: String
        get() {
        return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow);
    }
        set(value) {
        // If __v_canSet refuses, the write is dropped silently and the raw value stays as it was.
        if (!__v_canSet("value")) {
            return;
        }
        // The old value is captured before assignment so that _tRS gets both the previous and the
        // new string.
        val oldValue = __v_raw.value;
        __v_raw.value = value;
        _tRS(__v_raw, "value", oldValue, value);
    }
}
