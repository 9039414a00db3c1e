/*
 * Keeps registered locales in the shared localeState map keyed by name, and reads or switches the
 * active language; use returns this so registrations can be chained.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

/*
* 管理 Dayuts 的语言环境
**/
class DayutsIntl {
	fun use(locale: LDayutsLocale): DayutsIntl {
		localeState.locales.set(locale.name, locale)
		return this
	}
	var locale: String
		get(): String {
			return localeState.lang
		}
		set(value) {
			// An unregistered name leaves lang unchanged and only logs a warning listing the
			// registered names.
			if (localeState.locales.has(value)) {
				localeState.lang = value
				return
			}
			var names = UTSArray<String>();
			localeState.locales.forEach(fun(_: LDayutsLocale, name: String){
				names.push(name);
			});
			console.warn("未知语言: \"${value}\". 请使用以下已知语言之一:${names.join(", ")}")
		}
	fun set(name: String, locale: LDayutsLocale): Unit {
		localeState.locales.set(name, locale)
	}
	fun has(name: String): Boolean {
		return localeState.locales.has(name)
	}
}
