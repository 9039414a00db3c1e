/*
 * Renders a filled-style form item: a padded row with an optional prefix icon, the default slot
 * and a suffix slot, then an error text when the injected field holds one. Setup reads the theme
 * margin once and builds a reactive style map from it. A post-flush effect keeps that map's
 * background and bottom margin in step with the props and the field's error. The render function
 * reads those styles and the field on every render. Setup casts the injected "field" value to
 * Field, so a provider must exist above this component.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watchPostEffect
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.div
import io.dcloud.uts.minus

open class GenUniModulesBaseFormComponentsUxFormItemFilledUxFormItemFilled : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins)
	open var prefixIcon: String by `$props`
	open var background: String by `$props`
	companion object {
		@Suppress("UNUSED_VARIABLE")
		var setup: (props: GenUniModulesBaseFormComponentsUxFormItemFilledUxFormItemFilled) -> Any? = fun(props: GenUniModulesBaseFormComponentsUxFormItemFilledUxFormItemFilled): Any? {
			val instance = getCurrentInstance()!!
			val proxy = instance.proxy
			val _ctx = proxy as GenUniModulesBaseFormComponentsUxFormItemFilledUxFormItemFilled
			val _cache = instance.renderCache
			val field = injectWithoutGeneric("field") as Field
			val margin = getThemeData().formFilledItemTheme.margin
			// Vertical padding is the margin minus 4; for example, a margin of 12 gives 12 left
			// and right and 8 top and bottom. The effect below adds margin-bottom.
			val styleMap = reactive(Map<String, Any?>(_uA(_uA("background", props.background), _uA("padding-left", addUnit(margin)), _uA("padding-right", addUnit(margin)), _uA("padding-top", addUnit(margin - 4)), _uA("padding-bottom", addUnit(margin - 4)))))
			val contentStyle = computed(fun(): Map<String, Any>{
				return Map<String, Any>(_uA(_uA("justify-content", "flex-start"), _uA("padding-left", addUnit(margin))))
			}
			)
			val errorStyle = computed(fun(): Map<String, Any>{
				return Map<String, Any>(_uA(_uA("margin-bottom", addUnit(margin))))
			}
			)
			// Halve the bottom margin while an error message is shown below the item
			watchPostEffect(fun() {
				// The map copied the background only at creation, so setting it here makes later
				// prop changes show.
				styleMap.set("background", props.background)
				if (field.error0.value != "") {
					// With a margin of 12, the item's gap shrinks to 6, and the error text below
					// adds its own 12 from errorStyle.
					styleMap.set("margin-bottom", addUnit(margin / 2))
				} else {
					styleMap.set("margin-bottom", addUnit(margin))
				}
			}
			)
			return fun(): Any? {
				val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
				val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
				// The fragment holds two roots: the item body and the optional error text, which
				// sit as siblings.
				return _cE(Fragment, null, _uA(
					_cE("view", _uM("class" to "flex flex-column justify-center", "style" to _nS(_uA(unref(styleMap)))), _uA(
						_cE("view", _uM("class" to "flex flex-row align-center justify-center"), _uA(
							if (props.prefixIcon != "") {
								// Patch flag 8 with the "icon" list marks only that prop as
								// dynamic when diffing.
								_cV(_component_ux_icon, _uM("key" to 0, "icon" to props.prefixIcon, "font-size" to 20), null, 8, _uA(
									"icon"
								))
							} else {
								// A comment node fills the slot when no icon is set, so the
								// sibling children keep their positions.
								_cC("v-if", true)
							}
							,
							_cE("view", _uM("class" to "flex-1", "style" to _nS(unref(contentStyle))), _uA(
								renderSlot(_ctx.`$slots`, "default")
							), 4),
							renderSlot(_ctx.`$slots`, "suffix")
						))
					), 4),
				if (unref(field).error0.value != "") {
					_cV(_component_ux_text, _uM("key" to 0, "theme" to "error", "class" to "text-right", "text" to unref(field).error0.value, "style" to _nS(unref(errorStyle))), null, 8, _uA(
						"text",
						"style"
					))
				} else {
					_cC("v-if", true)
				}
				), 64)
			}
		}
		var name: String = "ux-form-item-filled"
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA()) }
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		/**
		 * Both props are marked required yet carry defaults, and the background default is read
		 * from the theme when the companion is initialized.
		 */
		var props: Map<String, Map<String, Any?>> = _nP(_uM("prefixIcon" to _uM("type" to "String", "required" to true, "default" to ""), "background" to _uM("type" to "String", "required" to true, "default" to getThemeData().formFilledItemTheme.background)))
		var propsNeedCastKeys: UTSArray<String> = _uA(
			"prefixIcon",
			"background"
		)
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
