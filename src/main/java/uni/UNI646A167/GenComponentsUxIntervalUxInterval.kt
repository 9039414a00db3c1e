/*
 * Renders an empty flex view whose width or height comes from the theme's interval value, so it
 * serves as a gap between items. The setup function builds a computed style map, and the render
 * function it returns reads that map. A change to size or direction recomputes just that one
 * dimension. The static class style comes from styles0, normalized once through the lazy styles.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.div
import io.dcloud.uts.plus

open class GenComponentsUxIntervalUxInterval : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var size: String by `$props`
    open var direction: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUxIntervalUxInterval) -> Any? = fun(__props): Any? {
            val __ctx: ComponentInternalInstance = getCurrentInstance()!!
            val _ctx = __ctx.proxy as GenComponentsUxIntervalUxInterval
            val __cache = __ctx.renderCache
            // The map reads size and direction, so the style follows those props, and it always
            // holds exactly one entry: width or height.
            val style = computed(fun(): Map<String, Any> {
                val base: Map<String, Any> = Map<String, Any>()
                var interval: Number = getThemeData().interval
                // Size adjusts the theme value. With an interval of 12, small gives 6 and large
                // gives 18. Any other size, such as the default medium, keeps 12.
                if (__props.size == "small") {
                    interval /= 2
                }
                if (__props.size == "large") {
                    interval += 6
                }
                // Row makes a horizontal gap through width. Every other direction value, column
                // included, sets height instead.
                if (__props.direction == "row") {
                    base.set("width", addUnit(interval))
                    return base
                }
                base.set("height", addUnit(interval))
                return base
            })
            return fun(): Any? {
                // Patch flag 4 marks the style as the only dynamic binding, so updates compare
                // just the style.
                return _cE("view", _uM("class" to "ux-interval", "style" to _nS(_uA(unref(style)))), null, 4)
            }
        }
        var name = "ux-interval"
        /**
         * The class styles are normalized on first access and kept; styles0 builds a fresh map on
         * each read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ux-interval" to _pS(_uM("display" to "flex")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Both props are marked required yet also carry defaults, medium and row.
         */
        var props = _nP(_uM("size" to _uM("type" to "String", "required" to true, "default" to "medium"), "direction" to _uM("type" to "String", "required" to true, "default" to "row")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "size",
            "direction"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
