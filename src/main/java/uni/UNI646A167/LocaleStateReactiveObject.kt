/*
 * Reactive view of LocaleState whose properties lang and locales both forward to the raw object in
 * __v_raw: reads pass through _tRG with the readonly and shallow flags, and writes allowed by
 * __v_canSet update the raw object and then report old and new values to _tRS.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.Map

class LocaleStateReactiveObject (__v_raw: LocaleState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LocaleState(__v_raw.lang, __v_raw.locales), IUTSReactive<LocaleState> {
    override var __v_raw: LocaleState
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Clones keep the same __v_raw, so changing lang through one wrapper is seen by every wrapper
     * over that raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LocaleStateReactiveObject {
        return  LocaleStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    init {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override var lang: String
        get() {
            return _tRG(__v_raw, "lang", __v_raw.lang, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lang")) {
                return
            }
            var oldValue = __v_raw.lang
            __v_raw.lang = value;
            _tRS(__v_raw, "lang", oldValue, value)
        }
    override var locales: Map<String, LDayutsLocale>
        get() {
            // Only assigning a new map runs the setter below; changes made inside the returned map
            // do not pass through it.
            return _tRG(__v_raw, "locales", __v_raw.locales, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("locales")) {
                return
            }
            var oldValue = __v_raw.locales
            __v_raw.locales = value;
            _tRS(__v_raw, "locales", oldValue, value)
        }
    
}
