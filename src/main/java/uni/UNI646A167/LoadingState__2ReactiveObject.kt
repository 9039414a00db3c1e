/*
 * Reactive view of LoadingState__2 that keeps no flag of its own: value reads go to __v_raw
 * through _tRG, honoring the readonly and shallow flags, and writes go to __v_raw and then notify
 * _tRS.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The raw value handed to the superclass constructor is not used by the accessors below.
 */
class LoadingState__2ReactiveObject (__v_raw: LoadingState__2, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LoadingState__2(__v_raw.value), IUTSReactive<LoadingState__2> {
    override var __v_raw: LoadingState__2
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LoadingState__2ReactiveObject {
        return  LoadingState__2ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    init {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override var value: Boolean
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet rejects the key, the write is silently skipped and _tRS is not called.
            if (!__v_canSet("value")) {
                return
            }
            var oldValue = __v_raw.value
            __v_raw.value = value;
            _tRS(__v_raw, "value", oldValue, value)
        }
    
}
