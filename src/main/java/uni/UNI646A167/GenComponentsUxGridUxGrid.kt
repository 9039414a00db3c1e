/*
 * Implements a grid container that lays out its default slot as a wrapping flex row. The align
 * prop sets justify-content, and the background prop sets the background colour. Child components
 * call the exposed register function with themselves. The grid keeps them in a reactive list and
 * pushes a col/border object to each through the child's setData method, both when the child
 * registers and again whenever col or border changes. The gutter value read at setup is provided
 * to descendants under the key "gutter".
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsUxGridUxGrid : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var col: Number by `$props`
    open var border: Boolean by `$props`
    open var align: String by `$props`
    open var background: String by `$props`
    open var gutter: Number by `$props`
    /**
     * Reads back the function that setup exposes under "register", unwrapping it, so other code
     * can reach it through the component instance.
     */
    open var register: (child: VueComponent) -> Unit
        get() {
            return unref(this.`$exposed`["register"]) as (child: VueComponent) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "register", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUxGridUxGrid, __ctx: SetupContext) -> Any? = fun(__props: GenComponentsUxGridUxGrid, __ctx: SetupContext): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxGridUxGrid
            val props = __props
            val __renderCache = __ins.renderCache
            // A plain Number is provided here, so injectors receive the gutter as read at setup
            // rather than a reactive value that follows later prop changes.
            provide("gutter", props.gutter)
            val currentInstance = getCurrentInstance()
            val proxy = currentInstance?.proxy
            val nodes = ref<UTSArray<VueComponent>>(UTSArray())
            val style = computed<Map<String, Any>>(fun(): Map<String, Any> {
                val obj: Map<String, Any> = Map()
                // Any align other than left, center or right falls back to flex-start, the same as
                // left; for example, "middle" yields flex-start.
                when (props.align) {
                    "left" -> obj.set("justify-content", "flex-start")
                    "center" -> obj.set("justify-content", "center")
                    "right" -> obj.set("justify-content", "flex-end")
                    else -> obj.set("justify-content", "flex-start")
                }
                obj.set("background-color", props.background)
                return obj
            }
            )
            // Reading props.col and props.border inside makes this recompute when either changes.
            // That produces a new object, which triggers the watch below.
            val parentData = computed(fun(): UTSJSONObject {
                return object : UTSJSONObject() {
                    var col = props.col
                    var border = props.border
                }
            }
            )
            // Each registered child must provide a method named setData, because it is invoked by
            // name with the current col/border object.
            val setData = fun(com: VueComponent){
                com.`$callMethod`("setData", parentData.value)
            }
            // Nothing checks for duplicates: a child registered twice appears twice in the list
            // and gets setData twice on every change.
            val register = fun(com: VueComponent){
                nodes.value.push(com)
                setData(com)
            }
            // Resends the latest col/border object to every child registered so far, in
            // registration order.
            watch(parentData, fun(){
                nodes.value.forEach(fun(node: VueComponent, index: Number){
                    setData(node)
                }
                )
            }
            )
            // Exposing register is what lets child components attach themselves to this grid.
            __expose(_uM("register" to register))
            return fun(): Any? {
                return _cE("view", _uM("class" to "ux-grid", "style" to _nS(_uA(
                    unref(style)
                ))), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ), 4 /* STYLE */)
            }
            
        }
        
        var name = "ux-grid"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Each of the five props is marked required yet carries a default: col 4, border false,
         * align left, background transparent, gutter 0.
         */
        var props = _nP(_uM("col" to _uM("type" to "Number", "required" to true, "default" to 4), "border" to _uM("type" to "Boolean", "required" to true, "default" to false), "align" to _uM("type" to "String", "required" to true, "default" to "left"), "background" to _uM("type" to "String", "required" to true, "default" to "transparent"), "gutter" to _uM("type" to "Number", "required" to true, "default" to 0)))
        var propsNeedCastKeys = _uA(
            "col",
            "border",
            "align",
            "background",
            "gutter"
        )
        var emits: Map<String, Any?> = _uM()
        /**
         * Normalized once on first access, while styles0 builds a fresh map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The class fixes justify-content at flex-start, but the inline style from the
                // computed map overrides it for center or right alignment.
                return _uM("ux-grid" to _pS(_uM("width" to "100%", "boxSizing" to "border-box", "overflow" to "hidden", "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-start", "flexWrap" to "wrap")))
            }
    }
}
