/*
 * Renders a forget-password page: a ux-page wrapping a navbar titled by the localized
 * forget-password string and a card holding the login-verification component. The static setup
 * runs once per instance and returns a render function. On each render, that function resolves the
 * components, and ux-page's default slot calls buildContent to produce the navbar and card. The
 * companion declares no props, emits or injects, and takes its styles from the app-wide sheet.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesForgetVerification : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {}

    companion object {
        var `setup`: (GenPagesForgetVerification) -> Any? = fun(__props: GenPagesForgetVerification): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesForgetVerification
            val _cache = __ins.renderCache
            // Setup returns this closure rather than nodes, so every re-render resolves the
            // components again and re-reads the current locale.
            return fun(): Any {
                val _component_ux_navbar = resolveEasyComponent("ux-navbar", GenComponentsUxNavbarUxNavbarClass)
                val _component_login_verification = resolveEasyComponent("login-verification", GenUniModulesBaseLoginComponentsLoginVerificationLoginVerificationClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                // Page body: navbar with the localized title, then the verification form inside a card
                val buildContent = fun(): UTSArray<Any> {
                    // In the navbar node, patch flag 8 with the list containing "title" marks
                    // title as its only dynamic prop, since it follows the locale.
                    return _uA(
                        _cV(_component_ux_navbar, _uM("title" to unref(locale__1).t("login.forgetPasswordTitle")), null, 8, _uA(
                            "title"
                        )),
                        _cV(_component_ux_card, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_login_verification)
                            )
                        }), "_" to 1))
                    )
                }
                val _component_ux_page = resolveEasyComponent("ux-page", GenComponentsUxPageUxPageClass)
                // buildContent runs only when ux-page renders its default slot, so the navbar and
                // card are created in that slot's context; the "_" to 1 entry marks the slot as
                // stable.
                return _cV(_component_ux_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return buildContent()
                }), "_" to 1))
            }
        }
        /**
         * Built once on first access; the page adds no styles of its own and reuses GenApp.styles.
         */
        val `styles`: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(GenApp.styles))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components = _uM<String, CreateVueComponent>()
    }
}
