/*
 * Renders the page for choosing a new password. A navigation bar sits above a card that holds the
 * login-new-password component. The navbar title is looked up from locale__1 with the key
 * login.new_password. The page keeps no state of its own and declares no props or events. Its
 * setup closure only returns a render function, which resolves the components and builds the tree
 * again on each call.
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

open class GenPagesForgetPassword : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer){}
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    companion object {
        // Builds the page and returns its render function.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesForgetPassword) -> Any? = { __props: GenPagesForgetPassword ->
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesForgetPassword
            val _cache = __ins.renderCache
            fun(): Any? {
                // Resolution happens inside the render function, so it repeats on every render.
                val _component_ux_navbar = resolveEasyComponent("ux-navbar", GenComponentsUxNavbarUxNavbarClass)
                val _component_login_new_password = resolveEasyComponent("login-new-password", GenUniModulesBaseLoginComponentsLoginNewPasswordLoginNewPasswordClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                val _component_ux_page = resolveEasyComponent("ux-page", GenComponentsUxPageUxPageClass)
                return _cV(_component_ux_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_ux_navbar, _uM("title" to unref(
                            locale__1
                        ).t("login.new_password")), null, 8, _uA(
                            "title"
                        )),
                        _cV(_component_ux_card, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_login_new_password)
                            )
                        }
                        ), "_" to 1))
                    )
                }
                ), "_" to 1))
            }
        }
        
        /**
         * Built once, on first access, from the shared GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        
        var inheritAttrs = true
        
        var inject: Map<String, Map<String, Any?>> = _uM()
        
        /**
         * An empty map: this page declares no events of its own.
         */
        var emits: Map<String, Any?> = _uM()
        
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        
        var components: Map<String, CreateVueComponent> = _uM()
        
    }
    
}
