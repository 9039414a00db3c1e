/*
 * Renders the submit control for a "void" form field, using state an ancestor provides under the
 * "fieldVoid" key. Setup injects that FieldVoid object once and wraps its componentPropsState in a
 * computed value. It then returns a render function that either shows "ux-submit" with those props
 * or an empty placeholder. The component declares no props, so everything comes through the
 * injected object.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared.normalizeProps
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "DEPRECATION_ERROR")
open class GenUniModulesBaseFormComponentsUxFieldVoidUxFieldVoid : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "DEPRECATION_ERROR", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBaseFormComponentsUxFieldVoidUxFieldVoid) -> Any = fun(__props: GenUniModulesBaseFormComponentsUxFieldVoidUxFieldVoid): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBaseFormComponentsUxFieldVoidUxFieldVoid
            val _cache = __ins.renderCache
            // The cast to non-null FieldVoid makes setup fail if nothing of that type is supplied
            // under this key.
            val fv = injectWithoutGeneric("fieldVoid") as FieldVoid
            // Reading the value inside computed lets rendering track it, so a new props object
            // re-renders the submit control.
            val fieldVoid: ComputedRef<UTSJSONObject?> = computed<UTSJSONObject?>(fun(): UTSJSONObject? {
                return fv.componentPropsState.value
            }
            )
            // Only the "Submit" component is rendered for void fields
            return fun(): Any {
                val _component_ux_submit = resolveEasyComponent("ux-submit", GenUniModulesBaseFormComponentsUxSubmitUxSubmitClass)
                // Checked on every render, so changing component away from "Submit" swaps the
                // control for the placeholder.
                return if (unref(fv).component == "Submit") {
                    // Requires componentPropsState to hold a non-null object whenever component is
                    // "Submit", or the cast fails.
                    _cV(_component_ux_submit, normalizeProps(mergeProps(_uM("key" to 0), unref(fieldVoid) as UTSJSONObject)), null, 16)
                } else {
                    _cC("v-if", true)
                }
            }
        }
        var name = "ux-field-void"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
