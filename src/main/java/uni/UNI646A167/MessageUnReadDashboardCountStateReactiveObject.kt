/*
 * Wraps a MessageUnReadDashboardCountState so that reads and writes of its value pass through the
 * reactive helpers. The getter hands the raw object, key, current value and the readonly and
 * shallow flags to _tRG. The setter checks __v_canSet, writes into the raw object and reports the
 * old and new value to _tRS. __v_clone builds a new wrapper over the same raw object with other
 * flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MessageUnReadDashboardCountStateReactiveObject : MessageUnReadDashboardCountState, IUTSReactive<MessageUnReadDashboardCountState> {
    override var __v_raw: MessageUnReadDashboardCountState;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The superclass is seeded with the raw value, but the accessors below read and write __v_raw,
     * not this inherited copy.
     */
    constructor(__v_raw: MessageUnReadDashboardCountState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.value) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MessageUnReadDashboardCountStateReactiveObject {
        return MessageUnReadDashboardCountStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var value
        get(): Number {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet rejects the key, the write is dropped silently and the raw object
            // keeps its value.
            if (!__v_canSet("value")) {
                return;
            }
            // The old value is captured before the overwrite so that _tRS receives both old and
            // new.
            val __v_old = __v_raw.value;
            __v_raw.value = value;
            _tRS(__v_raw, "value", __v_old, value);
        }
}
