/*
 * Wraps a FormSchemaGroupState as a reactive proxy. The raw instance keeps the real array, and
 * each read or write of value goes through it with the readonly, shallow and skip flags fixed at
 * construction.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class FormSchemaGroupStateReactiveObject: FormSchemaGroupState, IUTSReactive<FormSchemaGroupState> {
    override lateinit var __v_raw: FormSchemaGroupState;
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    constructor(__v_raw: FormSchemaGroupState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.value) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds the new proxy on __v_raw rather than on this proxy, so a clone always wraps the plain
     * state with new flags instead of stacking wrappers.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FormSchemaGroupStateReactiveObject {
        return FormSchemaGroupStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var value: UTSArray<SchemaGroup>
        get() = _tRG(this.__v_raw, "value" as String, this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // When __v_canSet rejects the key, the assignment is dropped without error and the raw
            // array stays as it was.
            if (!__v_canSet("value" as String)) {
                return
            }
            // The old array is read before it is overwritten so that _tRS receives both the
            // previous and the new value.
            val __v_old = this.__v_raw?.value
            this.__v_raw?.value = value
            _tRS(this.__v_raw, "value" as String, __v_old, value)
        }
}
