/*
 * Renders a count badge: a colored row view holding a small text label, or a bare dot, and renders
 * nothing but a placeholder comment node when the value is zero. Props declared in the companion's
 * props map, with their defaults, are read back through delegated properties. Setup builds two
 * computed values from those props, badgeStyle for the inline style map and badgeText for the
 * label, and returns a render function that reads both through unref, so they recompute only when
 * the props they read change. Static class styles come from styles0, normalized once into styles.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.toString

open class GenComponentsUxBadgeUxBadge : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Each prop reads from the instance's props store. A value the parent does not pass takes the
     * default given in the props map below.
     */
    open var value: Number by `$props`
    open var max: Number by `$props`
    open var overflow: String by `$props`
    open var dot: Boolean by `$props`
    open var inverted: Boolean by `$props`
    open var fixed: Boolean by `$props`
    open var top: Number by `$props`
    open var right: Number by `$props`
    open var left: Number by `$props`
    open var bottom: Number by `$props`
    open var background: String by `$props`
    open var padding: UTSArray<Number> by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUxBadgeUxBadge) -> Any? = fun(__props: GenComponentsUxBadgeUxBadge): Any? {
            // The !! throws if setup runs outside an active component instance, so this function
            // must only be invoked by the framework during mounting.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxBadgeUxBadge
            val _cache = __ins.renderCache
            // position (fixed) or margins (inline), then dot size or padding
            val badgeStyle = computed(fun(): Map<String, Any?> {
                val style = Map<String, Any?>()
                // An empty background string falls back to the theme's errorColor, so the badge is
                // never left without a fill.
                style.set("background-color", if (__props.background != "") __props.background else getThemeData().errorColor)
                if (__props.fixed) {
                    style.set("position", "absolute")
                    // Zero offsets are skipped, so a side set to 0 is simply left unset rather
                    // than pinned to 0. Negative values are still emitted.
                    if (!numberEquals(__props.top, 0)) {
                        style.set("top", addUnit(__props.top))
                    }
                    if (!numberEquals(__props.right, 0)) {
                        style.set("right", addUnit(__props.right))
                    }
                    if (!numberEquals(__props.bottom, 0)) {
                        style.set("bottom", addUnit(__props.bottom))
                    }
                    if (!numberEquals(__props.left, 0)) {
                        style.set("left", addUnit(__props.left))
                    }
                } else {
                    // In inline mode the same four offset props become margins, nudging the badge
                    // relative to its neighbours instead of its positioned parent.
                    if (!numberEquals(__props.top, 0)) {
                        style.set("margin-top", addUnit(__props.top))
                    }
                    if (!numberEquals(__props.right, 0)) {
                        style.set("margin-right", addUnit(__props.right))
                    }
                    if (!numberEquals(__props.bottom, 0)) {
                        style.set("margin-bottom", addUnit(__props.bottom))
                    }
                    if (!numberEquals(__props.left, 0)) {
                        style.set("margin-left", addUnit(__props.left))
                    }
                }
                // Dot mode forces a 7 by 7 circle and returns early, so the padding prop has no
                // effect and the render function omits the text child.
                if (__props.dot) {
                    style.set("width", addUnit(7))
                    style.set("height", addUnit(7))
                    style.set("border-radius", addUnit(14))
                    return style
                }
                // Each padding number is passed through addUnit and joined with spaces into one
                // shorthand value. The default [2, 5] yields two lengths, vertical then
                // horizontal.
                val paddings = UTSArray<String>()
                var i: Number = 0
                while (i < __props.padding.length) {
                    paddings.push(addUnit(__props.padding[i]))
                    i++
                }
                style.set("padding", paddings.join(" "))
                style.set("border-radius", "15px")
                return style
            })
            // shown text: abbreviated with "w"/"k" in format mode, otherwise capped at max with "+"
            val badgeText = computed(fun(): String {
                // A zero value gives empty text. The render function also hides the whole badge in
                // that case.
                if (numberEquals(__props.value, 0)) {
                    return ""
                }
                if (__props.overflow == "format") {
                    // Two decimals are kept by flooring, not rounding. For example, 12345 becomes
                    // 1.2345, then 123.45, then floors to 123 and divides to 1.23, giving "1.23w";
                    // 1500 gives "1.5k". Values above 999 never reach the max check.
                    if (__props.value > 9999) {
                        return (Math.floor(__props.value / 10000.0 * 100) / 100).toString(10) + "w"
                    }
                    if (__props.value > 999) {
                        return (Math.floor(__props.value / 1000.0 * 100) / 100).toString(10) + "k"
                    }
                    // In format mode max only caps values up to 999. With the default max of 99,
                    // the value 150 shows "99+".
                    if (__props.value > __props.max) {
                        return __props.max.toString(10) + "+"
                    }
                } else if (__props.value > __props.max) {
                    return __props.max.toString(10) + "+"
                }
                return "" + __props.value.toString(10)
            })
            // The render function checks value on the proxy, matching badgeText's zero rule. When
            // the value is zero it returns a v-if comment node, so nothing is laid out.
            return fun(): Any? {
                if (!numberEquals(_ctx.value, 0)) {
                    return _cE("view", _uM("key" to 0, "class" to "ux-badge", "style" to _nS(_uA(
                            unref(badgeStyle)
                        ))), _uA(
                            if (isTrue(!_ctx.dot)) {
                                // The label takes its font style from the theme's onBodySmall text
                                // style as an inline style, layered over the ux-badge__value class
                                // rules.
                                _cE("text", _uM("key" to 0, "class" to "ux-badge__value", "style" to _nS(_uA(
                                        unref(getThemeData()).textTheme.onBodySmall
                                    ))), _tD(unref(badgeText)), 5)
                            } else {
                                _cC("v-if", true)
                            }
                        ), 4)
                }
                return _cC("v-if", true)
            }
        }
        
        var name = "ux-badge"
        
        /**
         * The lazy delegate normalizes styles0 on first access only. The styles0 getter itself
         * builds a new map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "ux-badge" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignContent" to "center")),
                    "ux-badge__value" to _pS(_uM("fontSize" to 10, "color" to "#FFFFFF", "textAlign" to "center"))
                )
            }
        
        var inheritAttrs = true
        
        var inject: Map<String, Map<String, Any?>> = _uM()
        
        var emits: Map<String, Any?> = _uM()
        
        /**
         * Each prop is flagged required yet also carries a default. The padding default is a
         * factory function, so every instance receives its own array rather than a shared one.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "value" to _uM("type" to "Number", "required" to true, "default" to 0),
            "max" to _uM("type" to "Number", "required" to true, "default" to 99),
            "overflow" to _uM("type" to "String", "required" to true, "default" to "overflow"),
            "dot" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "inverted" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "fixed" to _uM("type" to "Boolean", "required" to true, "default" to true),
            "top" to _uM("type" to "Number", "required" to true, "default" to 0),
            "right" to _uM("type" to "Number", "required" to true, "default" to 0),
            "left" to _uM("type" to "Number", "required" to true, "default" to 0),
            "bottom" to _uM("type" to "Number", "required" to true, "default" to 0),
            "background" to _uM("type" to "String", "required" to true, "default" to ""),
            "padding" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<Number> {
                return _uA<Number>(2, 5)
            })
        ))
        
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "value",
            "max",
            "overflow",
            "dot",
            "inverted",
            "fixed",
            "top",
            "right",
            "left",
            "bottom",
            "background",
            "padding"
        )
        
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
