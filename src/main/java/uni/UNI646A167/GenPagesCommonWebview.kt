/*
 * Shows a web page inside the app's page frame. It has a navigation bar whose title comes from the
 * shared webviewHelper, and a web view whose src comes from the same object. The setup closure
 * runs once per page instance and returns a render function that is called on each render. Title
 * and src are therefore read from webviewHelper again on every render, so the page shows whatever
 * that object holds at that moment. Leaving through the custom back icon calls
 * webviewHelper.close() rather than a handler on this page.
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

open class GenPagesCommonWebview : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer){}
    @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
    companion object {
        // Builds the page and returns its render function.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCommonWebview) -> Any? = { __props: GenPagesCommonWebview ->
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCommonWebview
            val _cache = __ins.renderCache
            fun gen_onClose_fn() {
                webviewHelper.close()
            }
            val onClose = ::gen_onClose_fn
            fun(): Any? {
                // The four components are resolved inside the render function, so these lookups
                // happen again on each render rather than once in setup.
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                val _component_ux_navbar = resolveEasyComponent("ux-navbar", GenComponentsUxNavbarUxNavbarClass)
                val _component_ux_webview = resolveEasyComponent("ux-webview", GenUniModulesBaseWebviewComponentsUxWebviewUxWebviewClass)
                val _component_ux_page = resolveEasyComponent("ux-page", GenComponentsUxPageUxPageClass)
                return _cV(_component_ux_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_ux_navbar, _uM("goback" to false, "title" to unref(
                            webviewHelper
                        ).title), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_ux_icon, _uM("icon" to "arrow-left-line-outline", "onClick" to onClose))
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "title"
                        )),
                        _cV(_component_ux_webview, _uM("src" to unref(
                            webviewHelper
                        ).src), null, 8, _uA(
                            "src"
                        ))
                    )
                }
                ), "_" to 1))
            }
        }
        
        var name = "ux-scaffold-webview"
        
        /**
         * Computed once, on first access, from the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        
        var inheritAttrs = true
        
        var inject: Map<String, Map<String, Any?>> = _uM()
        
        var emits: Map<String, Any?> = _uM("submit" to null)
        
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        
        var components: Map<String, CreateVueComponent> = _uM()
        
    }
    
}
