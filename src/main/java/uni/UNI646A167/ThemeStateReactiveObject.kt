/*
 * Proxies a ThemeState: each read and write of value goes to the wrapped __v_raw and calls the
 * framework's _tRG or _tRS helper, while __v_clone builds a new proxy over the same raw object
 * with other flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class ThemeStateReactiveObject: ThemeState, IUTSReactive<ThemeState> {
	override var __v_raw: ThemeState
	override var __v_isReadonly: Boolean = false
	override var __v_isShallow: Boolean = false
	override var __v_skip: Boolean = false
	constructor(__v_raw: ThemeState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.value) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ThemeStateReactiveObject {
		return ThemeStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var value: String
		get() {
			return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			// A rejected write returns without changing __v_raw or calling _tRS.
			if (!__v_canSet("value")) {
				return
			}
			val _tmpprevValue = __v_raw.value
			__v_raw.value = value
			_tRS(__v_raw, "value", _tmpprevValue, value)
		}
}
