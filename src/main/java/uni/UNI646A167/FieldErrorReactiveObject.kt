/*
 * Reactive wrapper around a FieldError. Reads of the error string go to the raw object through
 * _tRG with the read-only and shallow flags. Writes are gated by __v_canSet and then applied to
 * the raw object before _tRS is called.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class FieldErrorReactiveObject : FieldError, IUTSReactive<FieldError> {
    override var __v_raw: FieldError;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    constructor(__v_raw: FieldError, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.value) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FieldErrorReactiveObject {
        return FieldErrorReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("NESTED_CLASS_IN_EXTERNAL_INTERFACE")
    override var value: String
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns without touching the raw string or calling _tRS.
            if (!__v_canSet("value")) {
                return
            }
            // The old string is read before the assignment so that _tRS can be given both values.
            val `__v_old` = __v_raw.value
            __v_raw.value = value
            _tRS(__v_raw, "value", `__v_old`, value)
        }
}
