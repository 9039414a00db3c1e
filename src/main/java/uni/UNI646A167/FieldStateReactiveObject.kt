/*
 * Reactive wrapper around a FieldState whose nullable string value is read through _tRG with the
 * wrapper's read-only and shallow flags. Writes pass the __v_canSet check first, then update the
 * raw object and report the old and new strings to _tRS.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class FieldStateReactiveObject : FieldState, IUTSReactive<FieldState> {
    override var __v_raw: FieldState;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    constructor(__v_raw: FieldState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.value) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone reuses the same raw FieldState, so every view made with different flags shares one
     * value.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FieldStateReactiveObject {
        return FieldStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("NESTED_CLASS_IN_EXTERNAL_INTERFACE")
    override var value: String?
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
            // Reading the old string before the assignment is what lets _tRS receive both values;
            // a refused write returns before this point.
            val `__v_old` = __v_raw.value
            __v_raw.value = value
            _tRS(__v_raw, "value", `__v_old`, value)
        }
}
