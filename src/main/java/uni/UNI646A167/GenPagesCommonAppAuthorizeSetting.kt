package uni.UNI646A167

import io.dcloud.uniapp.extapi.openAppAuthorizeSetting
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions

/** The dialog page of DialogHelper.showAuthorizeTip: shows the "tip" and takes the user to the app's authorisation settings, or closes. */
open class GenPagesCommonAppAuthorizeSetting : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
	}
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesCommonAppAuthorizeSetting) -> Any? = fun(__props): Any? {
			val content = ref("")
			val colors = _uA("transparent")
			fun gen_onReject_fn() {
				dialogHelper.closePage(false)
			}
			val onReject = ::gen_onReject_fn
			fun gen_onResolve_fn() {
				openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions())
				dialogHelper.closePage(true)
			}
			val onResolve = ::gen_onResolve_fn
			onLoad(fun(options: OnLoadOptions) {
				content.value = options["tip"] as String
			})
			return fun(): Any? {
				val _component_ux_button = resolveEasyComponent("ux-button", GenComponentsUxButtonUxButtonClass)
				val _component_ux_grid_item = resolveEasyComponent("ux-grid-item", GenComponentsUxGridItemUxGridItemClass)
				return _cV(resolveEasyComponent("ux-page", GenComponentsUxPageUxPageClass), _uM("colors" to colors), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cE("view", _uM("class" to "common-tips-mask relative w-full h-full")),
						_cV(resolveEasyComponent("ux-tips", GenUniModulesBaseModalTipsComponentsUxTipsUxTipsClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
							return _uA(
								_cE("view", _uM("class" to "flex flex-column justify-between flex-1"), _uA(
									_cE("view", _uM("class" to "justify-center flex flex-row"), _uA(
										_cE("text", null, _tD(unref(content)), 1)
									)),
									_cV(resolveEasyComponent("ux-grid", GenComponentsUxGridUxGridClass), _uM("col" to 2, "gutter" to 12), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
										return _uA(
											_cV(_component_ux_grid_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
												return _uA(_cV(_component_ux_button, _uM("class" to "w-full", "text" to unref(locale__1).t("components.modalTips.reject"), "onClick" to onReject), null, 8, _uA("text")))
											}), "_" to 1)),
											_cV(_component_ux_grid_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
												return _uA(_cV(_component_ux_button, _uM("class" to "w-full", "theme" to "primary", "variant" to "solid", "text" to unref(locale__1).t("components.modalTips.resolve"), "onClick" to onResolve), null, 8, _uA("text")))
											}), "_" to 1))
										)
									}), "_" to 1))
								))
							)
						}), "_" to 3))
					)
				}), "_" to 3))
			}
		}
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(GenPagesCommonTips.styles0), _uA(GenApp.styles))
		}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
