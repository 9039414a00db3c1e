/*
 * Shows a confirmation page for a tip text. It reads the text from the page's load options into a
 * reactive ref and renders it over a dimmed mask inside a tips component, with two localized
 * buttons below it. The reject button calls dialogHelper.closePage with false and the resolve
 * button calls it with true. The setup function returns a render function that reads the ref on
 * each render, so the text appears once onLoad has filled it.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesCommonTips : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
	}
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesCommonTips) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesCommonTips
			val _cache = __ins.renderCache
			// Starts empty, so the first render may show a blank line until onLoad sets the tip.
			val content = ref("")
			// Passed unchanged as the colors prop of ux-page on every render.
			val colors = _uA("transparent")
			fun gen_onReject_fn() {
				dialogHelper.closePage(false)
			}
			val onReject = ::gen_onReject_fn
			fun gen_onResolve_fn() {
				dialogHelper.closePage(true)
			}
			val onResolve = ::gen_onResolve_fn
			// The tip text is passed in as the "tip" page parameter
			onLoad(fun(options: OnLoadOptions) {
				// The "tip" option must be present and be a String. Otherwise the cast throws and
				// content stays empty.
				content.value = options["tip"] as String
			})
			return fun(): Any? {
				val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
				val _component_ux_button = resolveEasyComponent("ux-button", GenComponentsUxButtonUxButtonClass)
				val _component_ux_grid_item = resolveEasyComponent("ux-grid-item", GenComponentsUxGridItemUxGridItemClass)
				val _component_ux_grid = resolveEasyComponent("ux-grid", GenComponentsUxGridUxGridClass)
				val _component_ux_tips = resolveEasyComponent("ux-tips", GenUniModulesBaseModalTipsComponentsUxTipsUxTipsClass)
				return _cV(resolveEasyComponent("ux-page", GenComponentsUxPageUxPageClass), _uM("colors" to colors), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cE("view", _uM("class" to "common-tips-mask relative w-full h-full")),
						_cV(_component_ux_tips, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
							return _uA(
								renderSlot(_ctx.`$slots`, "default", UTSJSONObject(), fun(): UTSArray<Any> {
									return _uA(
										_cE("view", _uM("class" to "flex flex-column justify-between flex-1"), _uA(
											_cE("view", null, _uA(
												_cV(_component_ux_interval, _uM("direction" to "column")),
												_cV(_component_ux_interval, _uM("direction" to "column")),
												_cE("view", _uM("class" to "justify-center flex flex-row"), _uA(
													_cE("text", null, _tD(unref(content)), 1)
												))
											)),
											_cV(_component_ux_grid, _uM("col" to 2, "gutter" to 12), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
												return _uA(
													_cV(_component_ux_grid_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
														return _uA(
															_cV(_component_ux_button, _uM("class" to "w-full", "text" to unref(locale__1).t("components.modalTips.reject"), "onClick" to onReject), null, 8, _uA(
																"text"
															))
														)
													}), "_" to 1)),
													_cV(_component_ux_grid_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
														return _uA(
															_cV(_component_ux_button, _uM("class" to "w-full", "theme" to "primary", "variant" to "solid", "text" to unref(locale__1).t("components.modalTips.resolve"), "onClick" to onResolve), null, 8, _uA(
																"text"
															))
														)
													}), "_" to 1))
												)
											}), "_" to 1))
										))
									)
								})
							)
						}), "_" to 3))
					)
				}), "_" to 3))
			}
		}
		/**
		 * Built once on first access by merging this page's styles0 with the app-wide GenApp
		 * styles.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0), _uA(GenApp.styles))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Gives the mask view a black backdrop at 40% opacity behind the tips component.
				return _uM("common-tips-mask" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.4)")))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
