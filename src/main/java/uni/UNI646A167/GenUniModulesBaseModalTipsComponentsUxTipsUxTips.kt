/*
 * Renders a centred tips dialog. A full-size view, positioned absolutely at top 0, centres a
 * ux-card that is 80% wide and at least 170 tall. The card holds a localized title row and a body
 * filled from the caller's default slot. setup runs once per instance, takes the instance proxy
 * for slot access and returns the render function, which builds the tree on each render. It
 * computes no style of its own, and the name, scoped styles and empty props, emits and inject maps
 * sit on the companion object.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesBaseModalTipsComponentsUxTipsUxTips : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBaseModalTipsComponentsUxTipsUxTips) -> Any? = fun(__props): Any? {
            // The !! throws unless setup runs while the component is being created, because only
            // then does getCurrentInstance return an instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBaseModalTipsComponentsUxTipsUxTips
            val _cache = __ins.renderCache
            return fun(): Any? {
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                // The flex-column, justify-center and align-center classes, combined with the
                // full-width, full-height absolute rule in styles0, place the card in the middle
                // of the container.
                return _cE("view", _uM("class" to "modal-bottom-tips flex-column flex justify-center align-center"), _uA(
                    _cV(_component_ux_card, _uM("margin" to 0, "class" to "modal-bottom-content w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "modal-bottom-tips-title"), _uA(
                                _cV(_component_ux_flex_row, _uM("justify" to "center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("text", _uM("style" to _nS(unref(themeData).textTheme.headlineSmall)), _tD(unref(locale__1).t("components.modalTips.tips")), 5)
                                    )
                                }), "_" to 1))
                            )),
                            _cE("view", _uM("class" to "modal-bottom-tips-body w-full"), _uA(
                                renderSlot(_ctx.`$slots`, "default")
                            ))
                        )
                    }), "_" to 3))
                ))
            }
        }
        var name = "ux-tips"
        /**
         * The style table is normalized from styles0 once, the first time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("modal-bottom-tips" to _pS(_uM("position" to "absolute", "top" to 0, "width" to "100%", "height" to "100%", "overflow" to "visible")), "modal-bottom-content" to _pS(_uM("minHeight" to 170, "width" to "80%")), "modal-bottom-tips-title" to _pS(_uM("display" to "flex", "width" to "100%")), "modal-bottom-tips-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * No props are declared, and because inheritAttrs is true the parent's attributes land on
         * the root view.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
