/*
 * Renders a card whose header row holds a title, a short accent line under it and an optional
 * "extra" slot, with the default slot stacked below it. The setup function builds two computed
 * style maps once and returns a render function that unwraps them with unref on every render,
 * together with the title, titleColor and margin props. The companion object carries the static
 * registration data: the name, the props declaration and the class styles that the render
 * function's class names refer to.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsUxCardLiteUxCardLite : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    open var title: String by `$props`
    open var titleColor: String by `$props`
    /**
     * Falls back to themeData.cardTheme.margin when no value is passed, as declared in props.
     */
    open var margin: Number by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (props: GenComponentsUxCardLiteUxCardLite) -> Any? = fun(_props: GenComponentsUxCardLiteUxCardLite): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxCardLiteUxCardLite
            val _cache = __ins.renderCache
            // The result is cached as a computed value, and it is rebuilt only when the margin
            // prop it reads changes.
            val marginStyle = computed<Map<String, String>>(fun(): Map<String, String> {
                val map = Map<String, String>()
                map.set("margin", addUnit(_props.margin))
                return map
            }
            )
            // Supplies the accent line's color and corner radius from themeData; its position and
            // its 20 by 4 size come from the ux-card-title-line class instead.
            val themeStyle = computed<Map<String, String>>(fun(): Map<String, String> {
                val map = Map<String, String>()
                map.set("background-color", themeData.primaryColor)
                map.set("border-radius", addUnit(themeData.radius))
                return map
            }
            )
            // Re-run on each render, so it resolves the child components again and reads the
            // current props and slots every time.
            return fun(): Any? {
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                return _cE("view", _uM("class" to "ux-card-lite", "style" to _nS(_uA(
                    unref(marginStyle)
                ))), _uA(
                    _cV(_component_ux_flex_row, _uM("justify" to "between", "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // In the 8 flag and the list after it, color and text are named as the
                        // only props that change, so adding another dynamic prop to ux-text means
                        // listing it there too.
                        return _uA(
                            _cE("view", null, _uA(
                                _cV(_component_ux_text, _uM("font-size" to 20, "color" to _ctx.titleColor, "text" to (_ctx.title ?: "")), null, 8, _uA(
                                    "color",
                                    "text"
                                )),
                                _cV(_component_ux_interval, _uM("direction" to "column")),
                                _cE("view", _uM("class" to "ux-card-title-line", "style" to _nS(unref(themeStyle))), null, 4)
                            )),
                            renderSlot(_ctx.`$slots`, "extra")
                        )
                    }
                    ), "_" to 3)),
                    renderSlot(_ctx.`$slots`, "default")
                ), 4)
            }
        }
        var name: String = "ux-card-lite"
        /**
         * Normalized only once, on first access, from the plain map that styles0 builds.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ux-card-lite" to _pS(_uM("display" to "flex", "flexDirection" to "column", "justifyContent" to "flex-start", "alignItems" to "flex-start")), "ux-card-title-line" to _pS(_uM("position" to "absolute", "left" to 0, "bottom" to 0, "width" to 20, "height" to 4)))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * All three props are marked required and still carry defaults; margin's default is read
         * from themeData when this map is created.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("title" to _uM("type" to "String", "required" to true, "default" to ""), "titleColor" to _uM("type" to "String", "required" to true, "default" to ""), "margin" to _uM("type" to "Number", "required" to true, "default" to themeData.cardTheme.margin)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "title",
            "titleColor",
            "margin"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
