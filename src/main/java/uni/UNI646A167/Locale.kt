/*
 * Wraps one UvueI18n instance that starts in the zh-CN locale with two message tables from
 * getDefault__1 and getDefault__2, and offers plain and choice-based translation by key. Both
 * methods accept a locale string in place of the values argument.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject

open class Locale {
    private var i18n: UvueI18n = UvueI18n(i18nOptions = object : UTSJSONObject() {
        var locale = "zh-CN"// 默认中文
        
        var messages = object : UTSJSONObject() {
            var zh_CN = getDefault__1()
            
            var en_US = getDefault__2()
        }
    })


    fun t(key: String, values: Any? = null, locale: String? = null): String {
        var local1: String? = locale;
        var param1: Any? = null;
        // a string passed as values is taken as the locale
        if(UTSAndroid.`typeof`(values) == "string"){
            local1 = values as String
        }else{
            param1= values
        }
        // For example t("k", "en-US") passes null params and locale en-US, overriding any locale
        // argument.
        return i18n.global.t.invoke(key, param1, local1)
    }


    fun tc(key: String, choice: Number? = null, values: Any? = null, locale: String? = null): String {
        var local1: String? = locale;
        var param1: Any? = null;
        if(UTSAndroid.`typeof`(values) == "string"){
            local1 = values as String
        }else{
            param1= values
        }
        return i18n.global.tc.invoke(key, choice, param1, local1)
    }
}
