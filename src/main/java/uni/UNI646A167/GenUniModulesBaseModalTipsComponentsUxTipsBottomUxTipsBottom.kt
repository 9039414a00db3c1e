/*
 * Renders a tips panel pinned to the bottom edge of its container: an outer view, positioned
 * absolutely at bottom 0 by styles0, holds a ux-card with a centred, localized title row above a
 * body that shows the caller's default slot. setup runs once per instance. It builds a computed
 * style map from the theme's card colour and returns the render function, which reads that map
 * through unref each time it builds the tree. The companion object holds the component name, the
 * scoped style table and empty props, emits and inject maps.
 */
package uni.UNI646A167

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
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesBaseModalTipsComponentsUxTipsBottomUxTipsBottom : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBaseModalTipsComponentsUxTipsBottomUxTipsBottom) -> Any? = fun(__props): Any? {
            // getCurrentInstance only returns an instance while setup runs during component
            // creation, so the !! throws if setup is called any other way.
            val __ins = getCurrentInstance()!!
            // The proxy is cast to this class so that the render function can read $slots from it.
            val _ctx = __ins.proxy as GenUniModulesBaseModalTipsComponentsUxTipsBottomUxTipsBottom
            val _cache = __ins.renderCache
            // the body background follows the theme's card colour
            val cardStyle: ComputedRef<Map<String, String>> = computed(fun(): Map<String, String> {
                // A new map with a single entry is built on each evaluation, for example
                // background-color set to whatever themeData.cardColor holds at that moment.
                val style = Map<String, String>()
                style.set("background-color", themeData.cardColor)
                return style
            })
            // This closure is the render function, and it resolves both child components by tag
            // name together with their generated classes each time it runs.
            return fun(): Any? {
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                return _cE("view", _uM("class" to "modal-bottom-tips"), _uA(
                    _cV(_component_ux_card, _uM("margin" to 0, "class" to "flex-1 w-full relative"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "modal-bottom-tips-title"), _uA(
                                _cV(_component_ux_flex_row, _uM("justify" to "center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("text", _uM("style" to _nS(unref(themeData).textTheme.headlineSmall)), _tD(unref(locale__1).t("components.modalTips.tips")), 5)
                                    )
                                }), "_" to 1))
                            )),
                            _cE("view", _uM("class" to "modal-bottom-tips-body w-full", "style" to _nS(_uA(
                                unref(cardStyle)
                            ))), _uA(
                                renderSlot(_ctx.`$slots`, "default")
                            ), 4)
                        )
                    }), "_" to 3))
                ))
            }
        }
        var name = "ux-tips-bottom"
        /**
         * The lazy delegate builds the normalized style table once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // flexGrow 1, flexShrink 1 and flexBasis 0% let the body take the space left in
                // the card below the title.
                return _uM("modal-bottom-tips" to _pS(_uM("position" to "absolute", "bottom" to 0, "width" to "100%", "overflow" to "visible")), "modal-bottom-tips-title" to _pS(_uM("display" to "flex", "width" to "100%")), "modal-bottom-tips-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * The props map is empty, so the component takes no declared props, and because
         * inheritAttrs is true the parent's attributes fall through to the root view.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
