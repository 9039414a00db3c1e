/*
 * Renders a full-width horizontal row whose padding comes from the theme's interval value. The
 * default slot fills a title area that stretches, and the trailing slot falls back to an arrow
 * icon. A click anywhere on the row is re-emitted as this component's own "click" event. `setup`
 * builds the padding and the click handler once, then returns a render function that reads them on
 * every render.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsUxListTileUxListTile : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins)
	companion object {
		var setup: (__props: GenComponentsUxListTileUxListTile) -> Any? = fun(__props: GenComponentsUxListTileUxListTile): Any? {
			val __ins = getCurrentInstance()!!
			val __ctx = __ins.proxy as GenComponentsUxListTileUxListTile
			val _cache = __ins.renderCache
			fun emit(event: String, vararg args: Any?) {
				__ins.emit(event, *args)
			}
			// Kept as a computed value so the padding map is cached and rebuilt only when the
			// theme data it reads changes; `_nS` turns it into the row's style.
			val title_padding: ComputedRef<Map<String, String>> = computed(fun(): Map<String, String> {
				val padding = getThemeData().interval
				return _uM("padding" to addUnit(padding))
			}
			)
			// Passes the original pointer event straight through, so listeners receive the same
			// `UniPointerEvent` the row got.
			fun gen_click_fn(e: UniPointerEvent) {
				emit("click", e)
			}
			val handleClick = ::gen_click_fn
			return fun(): Any? {
				val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
				return _cE("view", _uM("class" to "ux-list-tile", "style" to _nS(unref(title_padding)), "onClick" to handleClick), _uA(
					_cE("view", _uM("class" to "ux-list-tile__title"), _uA(
						renderSlot(__ctx.`$slots`, "default")
					)),
					_cE("view", null, _uA(
						renderSlot(__ctx.`$slots`, "trailing", UTSJSONObject(), fun(): UTSArray<Any> {
							// Used only when the parent supplies no "trailing" slot content; it is
							// given an empty scope object.
							return _uA(
								_cV(_component_ux_icon, _uM("icon" to "arrow-right-line-outline"))
							)
						}
						)
					))
				), 4)
			}
		}
		var name: String = "ux-list-tile"
		// Normalized from `styles0` on first access and reused after that.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		// As a getter, this builds a new map on every read.
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// With a flex of 1 1 0%, the title takes all the width the trailing part leaves
				// free.
				return _uM("ux-list-tile" to _pS(_uM("display" to "flex", "flexDirection" to "row", "boxSizing" to "border-box", "width" to "100%")), "ux-list-tile__title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")))
			}
		var inheritAttrs: Boolean = true
		var inject: Map<String, Map<String, Any>> = _uM()
		// "click" is the only declared event, and it carries no validator.
		var emits: Map<String, Any?> = _uM("click" to null)
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
