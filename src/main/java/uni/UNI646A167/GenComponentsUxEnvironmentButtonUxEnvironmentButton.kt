/*
 * Renders an invisible tap target that opens the environment page after five taps. A per-instance
 * `count` ref holds the tap count between clicks. The click handler increments it and, on reaching
 * 5, calls `getRouter().toEnvironment()` and then resets the count. Styling pins the strip across
 * the bottom of its positioned ancestor, above other content. The component declares no props,
 * emits or injections.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals

open class GenComponentsUxEnvironmentButtonUxEnvironmentButton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUxEnvironmentButtonUxEnvironmentButton) -> Any? = fun(__props: GenComponentsUxEnvironmentButtonUxEnvironmentButton): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsUxEnvironmentButtonUxEnvironmentButton
            val _cache = __ins.renderCache
            // Because this is a ref created in setup, the count survives re-renders but is not
            // shared between instances.
            val count = ref<Number>(0)
            // the fifth tap opens the environment page and resets the counter
            fun gen_onClick_fn() {
                // Between taps the count normally stays at 0–4. For example, taps one to four
                // leave it at 4, and the fifth raises it to 5, navigates and resets it to 0.
                if (count.value < 5) {
                    count.value++
                    if (numberEquals(count.value, 5)) {
                        // Navigation runs before the reset. If `toEnvironment` throws, `count`
                        // stays at 5, and this guard then rejects every later tap.
                        getRouter().toEnvironment()
                        count.value = 0
                    }
                }
            }
            return fun(): Any? {
                // The view has no children, so the tap area is set entirely by its class style.
                return _cE("view", _uM("onClick" to ::gen_onClick_fn, "class" to "ux-environment-button"))
            }
        }
        var name = "ux-environment-button"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The 100000 `zIndex` keeps the 44-unit-high, full-width strip above sibling
                // content at the bottom edge.
                return _uM("ux-environment-button" to _pS(_uM("width" to "100%", "height" to 44, "zIndex" to 100000, "position" to "absolute", "bottom" to 0, "left" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
