/*
 * A flex container component that turns its justify and align props into CSS flex values, builds
 * an inline style map from them and the direction prop, and renders a view of class ux-flex around
 * the default slot. The computed values chain: containerStyle reads justifyStyle and alignStyle,
 * so a change to any of those props recomputes the style that the render function applies. Clicks
 * on the view are re-emitted to the parent as a click event carrying the pointer event.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST")
open class GenComponentsUxFlexUxFlex: VueComponent {
    open var gutter: Number by `$props`
    open var direction: String by `$props`
    open var align: String by `$props`
    open var justify: String by `$props`
    constructor(__ins: ComponentInternalInstance): super(__ins)
    companion object {
        var setup: (props: GenComponentsUxFlexUxFlex) -> Any = fun(props: GenComponentsUxFlexUxFlex): Any {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsUxFlexUxFlex
            __ins.renderCache;
            // Maps justify keywords to justify-content values; for example left gives flex-start,
            // around gives space-around, and any other string passes through unchanged.
            var justifyStyle = computed(fun(): String {
                return when (props.justify) {
                    "left" -> "flex-start"
                    "right" -> "flex-end"
                    "center" -> "center"
                    "around", "between" -> "space-${props.justify}"
                    else -> props.justify
                }
            }
            )
            // Same mapping for align, with top and bottom standing for flex-start and flex-end.
            var alignStyle = computed(fun(): String {
                return when (props.align) {
                    "top" -> "flex-start"
                    "bottom" -> "flex-end"
                    "center" -> "center"
                    "around", "between" -> "space-${props.align}"
                    else -> props.align
                }
            }
            )
            var containerStyle = computed(fun(): Map<String, Any?> {
                var style = Map<String, Any?>()
                style["flex-direction"] = props.direction
                // For a column only align-items is set, from the mapped align value, so justify
                // has no effect; for example align top gives align-items flex-start.
                if (props.direction == "column") {
                    style["align-items"] = alignStyle.value
                } else {
                    style["justify-content"] = justifyStyle.value
                    style["align-items"] = props.align
                }
                return style
            }
            )
            // Sends events through the component instance, so the parent receives them under the
            // given name.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            fun gen_click_fn(e: UniPointerEvent) {
                emit("click", e)
            }
            val click = ::gen_click_fn
            // The returned function is the render function; it reads containerStyle, so it re-runs
            // when that value changes.
            return fun(): Any? {
                return _cE("view", _uM("class" to "ux-flex", "style" to _nS(_uA<Map<String, Any?>>(
                    unref(containerStyle)
                )), "onClick" to click), _uA(
                    renderSlot(__ctx.`$slots`, "default")
                ), 4)
            }
        }
        var name = "ux-flex"
        
        var inheritAttrs = true
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
                get() {
                    // This getter builds a new map on each read; the lazy styles field reads it
                    // once.
                    return _uM("ux-flex" to _pS(_uM("display" to "flex")))
                }
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        // All four props are required but have defaults: gutter 0, direction row, align center and
        // justify left.
        var props = _nP(_uM("gutter" to _uM("type" to "Number", "required" to true, "default" to 0), "direction" to _uM("type" to "String", "required" to true, "default" to "row"), "align" to _uM("type" to "String", "required" to true, "default" to "center"), "justify" to _uM("type" to "String", "required" to true, "default" to "left")))
        var propsNeedCastKeys = _uA(
            "gutter",
            "direction",
            "align",
            "justify"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
