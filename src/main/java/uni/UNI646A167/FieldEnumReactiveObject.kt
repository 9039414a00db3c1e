/*
 * Reactive wrapper around a FieldEnum that routes the label and value properties separately
 * through the reactive hooks. Each getter passes the raw field and the read-only and shallow flags
 * to _tRG. Each setter first asks __v_canSet for its own key, then writes the raw object and
 * passes the old and new values to _tRS, so one property can be refused without affecting the
 * other.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class FieldEnumReactiveObject : FieldEnum, IUTSReactive<FieldEnum> {
    override var __v_raw: FieldEnum;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    constructor(__v_raw: FieldEnum, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.label, __v_raw.value) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The new wrapper points at the same raw FieldEnum, so edits through any clone land on one
     * shared object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FieldEnumReactiveObject {
        return FieldEnumReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("NESTED_CLASS_IN_EXTERNAL_INTERFACE")
    override var label: String
        get() {
            return _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("label")) {
                return
            }
            // The old label is saved before overwriting so that _tRS receives both values under
            // the key "label".
            val `__v_old` = __v_raw.label
            __v_raw.label = value
            _tRS(__v_raw, "label", `__v_old`, value)
        }
    @Suppress("NESTED_CLASS_IN_EXTERNAL_INTERFACE")
    override var value: Any
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
            // The same ordering as for label applies here, under the key "value", whose values may
            // be of any type.
            val `__v_old` = __v_raw.value
            __v_raw.value = value
            _tRS(__v_raw, "value", `__v_old`, value)
        }
}
