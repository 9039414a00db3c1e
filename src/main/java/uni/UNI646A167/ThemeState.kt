/*
 * Holds one string value as a reactive object; __v_create wraps this instance in a
 * ThemeStateReactiveObject proxy that carries the readonly, shallow and skip flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ThemeState(value0: String): UTSReactiveObject() {
	@JsonNotNull
	open var value: String = value0

	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		val __v_options: ThemeState = this
		val proxy: ThemeStateReactiveObject = ThemeStateReactiveObject(__v_options, __v_isReadonly, __v_isShallow, __v_skip)
		return proxy
	}
}
