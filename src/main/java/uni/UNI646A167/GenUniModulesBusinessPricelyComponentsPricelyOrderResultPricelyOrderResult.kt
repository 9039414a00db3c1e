/*
 * Renders a fixed order-success banner: a card with a green-to-transparent vertical gradient
 * holding a centered column of spacers, a success image and two text lines styled from the shared
 * theme. The companion's setup returns a render closure that the framework calls on each render.
 * The component declares no props, emits, injections or local styles, so its output changes only
 * with themeData.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA

open class GenUniModulesBusinessPricelyComponentsPricelyOrderResultPricelyOrderResult : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBusinessPricelyComponentsPricelyOrderResultPricelyOrderResult) -> Any? = fun(__props: GenUniModulesBusinessPricelyComponentsPricelyOrderResultPricelyOrderResult): Any? {
            // The non-null assertion means setup must run inside the framework's component setup;
            // called anywhere else it throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBusinessPricelyComponentsPricelyOrderResultPricelyOrderResult
            val _cache = __ins.renderCache
            fun render(): Any {
                // Child components are resolved by tag inside render, so each render looks them up
                // again rather than caching them in setup.
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_image = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                // Height 172 and margin 0 are fixed; the gradient runs from 30% opaque green at
                // the top to transparent white at the bottom.
                return _cV(_component_ux_card, _uM("margin" to 0, "height" to 172, "linear-gradient" to "linear-gradient(to bottom, rgba(0, 159, 77, 0.3), rgba(255, 255, 255, 0))"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex align-center justify-center w-full"), _uA(
                            _cV(_component_ux_interval, _uM("direction" to "column", "size" to "large")),
                            _cV(_component_ux_image, _uM("src" to "/static/images/pricely/order-success.png", "width" to 82.5, "height" to 77)),
                            _cV(_component_ux_interval, _uM("direction" to "column")),
                            _cE("text", _uM("style" to _nS(unref(themeData).textTheme.titleLarge)), "交易提交成功！", 4),
                            _cV(_component_ux_interval, _uM("direction" to "column")),
                            _cE("text", _uM("style" to _nS(unref(themeData).textTheme.labelSmall)), "您的订单已成功提交，保证金已冻结", 4)
                        ))
                    )
                }), "_" to 1))
            }
            return ::render
        }
        var name: String = "pricely-order-result"
        // Built lazily from an empty list, so no component-scoped CSS is registered.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                )
            )
         }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
