/*
 * Renders a horizontal flex container that wraps its default slot and lets the parent set its
 * main-axis and cross-axis alignment. Setup turns the justify prop into a CSS justify-content
 * value and merges it with align into a computed inline style. It then returns the render
 * function, which reads that style on every render. Clicks on the container are re-emitted to the
 * parent as "click" with the original pointer event.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsUxFlexRowUxFlexRow(__ins: ComponentInternalInstance): VueComponent(__ins) {
    companion object {
        var name = "ux-flex"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits = _uM<String, Any?>("click" to null)
        /**
         * Both props are marked required yet also carry defaults, "left" for justify and "center"
         * for align.
         */
        var props = _nP(_uM("justify" to _uM("type" to "String", "required" to true, "default" to  "left"), "align" to _uM("type" to "String", "required" to true, "default" to  "center")))
        var propsNeedCastKeys = _uA(
            "justify",
            "align"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(UTSArray())
         }
        var setup = fun(__props: GenComponentsUxFlexRowUxFlexRow): Any? {
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy as GenComponentsUxFlexRowUxFlexRow;
            val __renderCache = __ins.renderCache;
            val justify = computed<String>(fun(): String {
                val justify = __props.justify
                // Short names become CSS keywords, for example "left" gives "flex-start" and
                // "around" gives "space-around"; any other string, such as "space-evenly", passes
                // through unchanged.
                val jtc = when (justify) {
                    "left" -> {
                        "flex-start"
                    }
                    "right" -> {
                        "flex-end"
                    }
                    "center" -> {
                        "center"
                    }
                    "around" -> {
                        "space-" + justify
                    }
                    "between" -> {
                        "space-" + justify
                    }
                    else -> {
                        justify
                    }
                }
                return jtc
            }
            )
            // Recomputes when either prop changes, for example justify "right" and align "center"
            // give justify-content "flex-end" and align-items "center".
            val getStyle = computed<Map<String, Any?>>(fun(): Map<String, Any?> {
                val align = __props.align
                return _uM<String, Any?>("justify-content" to justify.value, "align-items" to align)
            }
            )
            // Forwards the event under the single name declared in emits.
            val handleClick = fun(event: UniPointerEvent){
                __ins.emit("click", event)
            }
            ;
            return fun(): Any? {
                // The trailing 4 is Vue's style patch flag, so only the inline style is compared
                // on re-render.
                return _cE("view", _uM("class" to "flex flex-row border-box", "style" to _nS(_uA(unref(getStyle))), "onClick" to handleClick), _uA(
                    renderSlot(__ctx.`$slots`, "default")
                ), 4)
            }
            ;
        }
        ;
    }
    /**
     * Both props are read from and written to the component's $props.
     */
    open var justify: String by `$props`
    open var align: String by `$props`
}
