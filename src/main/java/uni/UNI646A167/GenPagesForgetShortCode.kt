/*
 * Renders the page for the short-code step. It shows a navigation bar above a card that wraps the
 * login-shortCode component. The navbar title is taken from locale__1 with the key
 * login.shortCode. Setup holds no state and defines no handlers. It returns a render function that
 * resolves the components and rebuilds the same tree on each call.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesForgetShortCode : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer){}
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    companion object {
        // Builds the page and returns its render function.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesForgetShortCode) -> Any? = { __props: GenPagesForgetShortCode ->
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesForgetShortCode
            val _cache = __ins.renderCache
            fun(): Any? {
                // These lookups sit inside the render function and run again on each render.
                val _component_ux_navbar = resolveEasyComponent("ux-navbar", GenComponentsUxNavbarUxNavbarClass)
                val _component_login_shortCode = resolveEasyComponent("login-shortCode", GenUniModulesBaseLoginComponentsLoginShortCodeLoginShortCodeClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                val _component_ux_page = resolveEasyComponent("ux-page", GenComponentsUxPageUxPageClass)
                return _cV(_component_ux_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_ux_navbar, _uM("title" to unref(
                            locale__1
                        ).t("login.shortCode")), null, 8, _uA(
                            "title"
                        )),
                        _cV(_component_ux_card, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_login_shortCode)
                            )
                        }
                        ), "_" to 1))
                    )
                }
                ), "_" to 1))
            }
        }
        
        /**
         * Evaluated on first access only, from the shared GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        
        var inheritAttrs = true
        
        var inject: Map<String, Map<String, Any?>> = _uM()
        
        /**
         * Left empty, so this page declares no events.
         */
        var emits: Map<String, Any?> = _uM()
        
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        
        var components: Map<String, CreateVueComponent> = _uM()
        
    }
    
}
