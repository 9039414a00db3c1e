/*
 * Reactive wrapper around a FieldComponentPropsState that keeps the raw object plus three flags.
 * Every read of value goes to the raw object through _tRG, and every permitted write updates the
 * raw object first and then calls _tRS.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSJSONObject

internal class FieldComponentPropsStateReactiveObject : FieldComponentPropsState, IUTSReactive<FieldComponentPropsState> {
    override var __v_raw: FieldComponentPropsState;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    constructor(__v_raw: FieldComponentPropsState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.value) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares the same raw object and only swaps the flags, so views with different flags
     * still read and write one underlying state.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FieldComponentPropsStateReactiveObject {
        return FieldComponentPropsStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("NESTED_CLASS_IN_EXTERNAL_INTERFACE")
    override var value: UTSJSONObject
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
            // Capturing the old object before assignment is what lets _tRS see both values; a
            // write blocked by __v_canSet returns before this point.
            val `__v_old` = __v_raw.value
            __v_raw.value = value
            _tRS(__v_raw, "value", `__v_old`, value)
        }
}
