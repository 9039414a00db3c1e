/*
 * Holds the current language code and a string-keyed map of LDayutsLocale entries, and wraps
 * itself in a LocaleStateReactiveObject for reactive access.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map

open class LocaleState (@JsonNotNull
open var lang: String, @JsonNotNull
open var locales: Map<String, LDayutsLocale>): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LocaleStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
    
}
