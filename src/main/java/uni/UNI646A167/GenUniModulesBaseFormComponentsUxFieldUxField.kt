/*
 * Picks one field renderer from the string in the "type" prop and shows it inside a fragment.
 * Setup runs once per instance and returns a render function. Each render fills five fixed
 * positions, each holding either the matching child or an empty comment placeholder. Children get
 * only a key here, not props, so any data they show comes from elsewhere. A type matching none of
 * the five names, including the default "", renders only placeholders.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "DEPRECATION_ERROR")
open class GenUniModulesBaseFormComponentsUxFieldUxField : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegates to the component's props, so it always reflects the value the parent currently
     * passes and is not stored on the instance.
     */
    open var type: String by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "DEPRECATION_ERROR", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBaseFormComponentsUxFieldUxField) -> Any = fun(__props: GenUniModulesBaseFormComponentsUxFieldUxField): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBaseFormComponentsUxFieldUxField
            val _cache = __ins.renderCache
            // Renders only the field component that matches the "type" prop
            return fun(): Any {
                // Resolved again on every render call, not once in setup.
                val _component_ux_field_string = resolveEasyComponent("ux-field-string", GenUniModulesBaseFormComponentsUxFieldStringUxFieldStringClass)
                val _component_ux_field_number = resolveEasyComponent("ux-field-number", GenUniModulesBaseFormComponentsUxFieldNumberUxFieldNumberClass)
                val _component_ux_field_array = resolveEasyComponent("ux-field-array", GenUniModulesBaseFormComponentsUxFieldArrayUxFieldArrayClass)
                val _component_ux_field_void = resolveEasyComponent("ux-field-void", GenUniModulesBaseFormComponentsUxFieldVoidUxFieldVoidClass)
                val _component_ux_field_arrayObject = resolveEasyComponent("ux-field-arrayObject", GenUniModulesBaseFormComponentsUxFieldArrayObjectUxFieldArrayObjectClass)
                // Exact string comparisons let at most one position hold a component; e.g. type
                // "number" yields a placeholder, the number field with key 1, then three
                // placeholders.
                return _cE(Fragment, null, _uA(
                    if (__props.type == "string") {
                        // Each branch has its own fixed key, so switching type from "string" to
                        // "array" replaces the child rather than reusing it.
                        _cV(_component_ux_field_string, _uM("key" to 0))
                    } else {
                        // The placeholder holds this slot's place so sibling positions do not
                        // shift when type changes.
                        _cC("v-if", true)
                    }
                    , 
                    if (__props.type == "number") {
                        _cV(_component_ux_field_number, _uM("key" to 1))
                    } else {
                        _cC("v-if", true)
                    }
                    , 
                    if (__props.type == "array") {
                        _cV(_component_ux_field_array, _uM("key" to 2))
                    } else {
                        _cC("v-if", true)
                    }
                    , 
                    if (__props.type == "void") {
                        _cV(_component_ux_field_void, _uM("key" to 3))
                    } else {
                        _cC("v-if", true)
                    }
                    , 
                    if (__props.type == "arrayObject") {
                        _cV(_component_ux_field_arrayObject, _uM("key" to 4))
                    } else {
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }
        var name = "ux-field"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Declared required yet given a default of ""; with that default no branch matches.
         */
        var props = _nP(_uM(
            "type" to _uM(
                "type" to "String",
                "required" to true,
                "default" to ""
            )
        ))
        var propsNeedCastKeys = _uA(
            "type"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
