/*
 * Renders a card container: the props declared in the companion are read through the instance
 * properties, and setup turns them into a computed inline style map. Setup then returns a render
 * function that draws a column flex view with that style, an optional title row and the default
 * slot. Tapping the view re-emits a "click" event to the parent. Default colours and sizes come
 * from themeData, and numeric sizes pass through addUnit before use.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsUxCardUxCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){}

    /**
     * Each property delegates to `$props`, so a read returns the current value of the prop with
     * the same key in props below; the names must match those keys.
     */
    open var direction: String by `$props`
    open var title: String by `$props`
    open var background: String by `$props`
    open var linearGradient: String by `$props`
    open var border: Boolean by `$props`
    open var shadow: Boolean by `$props`
    open var radius: Number by `$props`
    open var padding: Number by `$props`
    open var margin: Number by `$props`
    open var height: Number? by `$props`
    open var vertical: Boolean by `$props`
    open var verticalPadding: Boolean by `$props`
    open var verticalBottom: Boolean by `$props`
    companion object {
        var name = "ux-card-lite"
        @Suppress("UNCHECKED_CAST")
        var props: Map<String, Map<String, Any?>> = _nP(_uM("direction" to _uM("type" to "String", "required" to true, "default" to "row"), "title" to _uM("type" to "String", "required" to true, "default" to ""), "background" to _uM("type" to "String", "required" to true, "default" to themeData.cardTheme.background), "linearGradient" to _uM("type" to "String", "required" to true, "default" to ""), "border" to _uM("type" to "Boolean", "required" to true, "default" to false), "shadow" to _uM("type" to "Boolean", "required" to true, "default" to false), "radius" to _uM("type" to "Number", "required" to true, "default" to themeData.cardTheme.radius), "padding" to _uM("type" to "Number", "required" to true, "default" to themeData.cardTheme.margin), "margin" to _uM("type" to "Number", "required" to true, "default" to themeData.cardTheme.margin), "height" to _uM("type" to "Number", "required" to false), "vertical" to _uM("type" to "Boolean", "required" to true, "default" to true), "verticalPadding" to _uM("type" to "Boolean", "required" to true, "default" to true), "verticalBottom" to _uM("type" to "Boolean", "required" to true, "default" to true)))
        /**
         * Lists every prop key except height, the only optional, nullable one.
         */
        var propsNeedCastKeys = _uA(
            "direction",
            "title",
            "background",
            "linearGradient",
            "border",
            "shadow",
            "radius",
            "padding",
            "margin",
            "vertical",
            "verticalPadding",
            "verticalBottom"
        )
        /**
         * click is the only declared event; onClick emits it with no arguments.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var setup: (props: GenComponentsUxCardUxCard) -> Any? = fun(props: GenComponentsUxCardUxCard): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxCardUxCard
            val __cache = __ins.renderCache
            // Later branches overwrite earlier entries, so the order matters. With margin 8 and
            // vertical false, "margin" is first addUnit(8) and is then replaced by "0 " +
            // addUnit(8), leaving only horizontal margin. verticalPadding false does the same to
            // padding.
            val gradientStyle = computed(fun(): Map<String, Any> {
                val style = Map<String, Any>()
                style["background-color"] = props.background
                // background-color is always set, while background-image is added only for a
                // non-empty gradient string, so both can apply together.
                if (props.linearGradient != "") {
                    style["background-image"] = props.linearGradient
                }
                style["margin"] = addUnit(props.margin)
                style["padding"] = addUnit(props.padding)
                if (props.shadow) {
                    style["box-shadow"] = "0 0 10px rgba(0, 0, 0, 0.5)"
                }
                if (props.border) {
                    style["border"] = "1px solid " + themeData.borderColor
                }
                style["border-radius"] = addUnit(props.radius)
                if (!props.vertical) {
                    style["margin"] = "0 " + addUnit(props.margin)
                }
                // This sets a separate margin-bottom key alongside margin, so it applies whatever
                // the vertical branch left in margin.
                if (!props.verticalBottom) {
                    style["margin-bottom"] = "0"
                }
                if (!props.verticalPadding) {
                    style["padding"] = "0 " + addUnit(props.padding)
                }
                // With no height given, the key is left out, and the card's height then follows
                // its content.
                if (props.height != null) {
                    style["height"] = addUnit(props.height!!)
                }
                return style
            }
            )
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            fun gen_onClick_fn() {
                emit("click")
            }
            val onClick = ::gen_onClick_fn
            // The returned closure is the render function. It resolves ux-interval on each call
            // and passes the current computed style through unref and _nS.
            return fun(): Any? {
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                return _cE("view", _uM("class" to "flex flex-column justify-start align-start", "style" to _nS(_uA(
                    unref(gradientStyle)
                )), "onClick" to onClick), _uA(
                    if (_ctx.title != "") {
                        // The title row and its spacer appear only for a non-empty title; key 0
                        // identifies this branch of the conditional.
                        _cE("view", _uM("key" to 0, "class" to "w-full"), _uA(
                            _cE("text", _uM("style" to _nS(_uA(
                                unref(themeData).textTheme.bodyLarge
                            ))), _tD(_ctx.title), 5),
                            _cV(_component_ux_interval, _uM("direction" to "column", "class" to "w-full", "size" to "large"))
                        ))
                    } else {
                        // When there is no title, a v-if comment node takes the title row's place,
                        // so the slot content stays at the same child position.
                        _cC("v-if", true)
                    },
                    renderSlot(_ctx.`$slots`, "default")
                ), 4)
            }
        }

        /**
         * No component-scoped styles are defined; layout relies on the utility class names and the
         * inline style.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA())
        }
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
