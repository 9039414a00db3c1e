/*
 * Reactive proxy over the Boolean in a FormSubmitState. The getter reads the raw flag through
 * _tRG, and the setter, if __v_canSet allows it, stores the new flag on the raw object before
 * calling _tRS.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class FormSubmitStateReactiveObject: FormSubmitState, IUTSReactive<FormSubmitState> {
    override lateinit var __v_raw: FormSubmitState;
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    constructor(__v_raw: FormSubmitState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.value) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Always builds the new proxy on the same raw state, so the clone and this proxy read and
     * write one shared flag.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FormSubmitStateReactiveObject {
        return FormSubmitStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var value: Boolean
        get() = _tRG(this.__v_raw, "value" as String, this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("value" as String)) {
                return
            }
            // Capturing the old flag first lets _tRS receive the value from before the change.
            val __v_old = this.__v_raw?.value
            this.__v_raw?.value = value
            _tRS(this.__v_raw, "value" as String, __v_old, value)
        }
}
