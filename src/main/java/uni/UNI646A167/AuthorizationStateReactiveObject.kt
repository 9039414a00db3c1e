/*
 * Proxy for an AuthorizationState that keeps the raw state and forwards its boolean through the
 * tracking getter and setter. __v_clone builds a sibling proxy over the same raw state, so all
 * proxies see one value.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class AuthorizationStateReactiveObject(override var __v_raw: AuthorizationState, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : AuthorizationState(__v_raw.value), IUTSReactive<AuthorizationState> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AuthorizationStateReactiveObject {
        return AuthorizationStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    // reads and writes go through the raw state so that changes are tracked
    override var value: Boolean
        get() {
            return _tRG(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // A refused set returns silently and the raw boolean does not change.
            if (!this.__v_canSet("value")) {
                return;
            }
            // The previous value is read first because _tRS needs both the old and the new value.
            val oldValue = this.__v_raw.value;
            this.__v_raw.value = value;
            _tRS(this.__v_raw, "value", oldValue, value);
        }
}
