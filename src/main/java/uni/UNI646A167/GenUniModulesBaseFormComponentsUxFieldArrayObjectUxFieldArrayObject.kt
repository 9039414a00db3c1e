/*
 * Renders an array-of-objects form field by choosing one of three child components from the
 * injected field's component string. Setup reads the "field" object supplied by an ancestor and
 * wraps its component props in a computed value. It then returns a render function. The
 * operating-hours and part pickers are two-way bound to field.valueState and pass change events to
 * setFieldSourceData. The children variant gets only the props. The companion holds registration
 * metadata and declares no props, emits or styles.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenUniModulesBaseFormComponentsUxFieldArrayObjectUxFieldArrayObject : VueComponent  {
    constructor(__ins: ComponentInternalInstance): super(__ins)
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (GenUniModulesBaseFormComponentsUxFieldArrayObjectUxFieldArrayObject) -> Any? = fun(component: GenUniModulesBaseFormComponentsUxFieldArrayObjectUxFieldArrayObject): Any? {
            var __ins: ComponentInternalInstance = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenUniModulesBaseFormComponentsUxFieldArrayObjectUxFieldArrayObject
            var _cache = __ins.renderCache
            // The cast fails at setup if the provided value is not a FieldArrayObject.
            val field = inject("field") as FieldArrayObject
            // Being computed, this rereads componentPropsState on each render, so children see
            // updated props.
            val componentProps = computed(fun(): UTSJSONObject {
                return field.componentPropsState.value
            }
            )
            // The first argument is ignored: the value already arrives through
            // onUpdate:modelValue, so only sourceData is stored on the field.
            val updateDataChange = fun(data: UTSArray<Any?>, sourceData: UTSJSONObject){
                field.setFieldSourceData(sourceData)
            }
            return fun(): Any? {
                val _component_ux_datepicker_operating = resolveEasyComponent("ux-datepicker-operating", GenComponentsUxDatepickerOperatingUxDatepickerOperatingClass)
                val _component_category_purchase = resolveEasyComponent("category-purchase", GenUniModulesBusinessCategoryComponentsCategoryPurchaseCategoryPurchaseClass)
                val _component_ux_field_children = resolveEasyComponent("ux-field-children", GenUniModulesBaseFormComponentsUxFieldChildrenUxFieldChildrenClass)
                // Each branch compares the same string against a distinct literal, so at most one
                // child renders. Each non-matching branch leaves a v-if comment placeholder, so
                // every slot keeps a fixed position.
                return _cE(Fragment, null, _uA(
                    if (unref(field).component == "FormFieldOperatingHours") {
                        // The keys 0, 1 and 2 differ per branch, so switching component remounts
                        // the child instead of patching it. Because modelValue comes last in
                        // mergeProps, it wins over a modelValue inside componentProps.
                        _cV(_component_ux_datepicker_operating, mergeProps(_uM("key" to 0), unref(componentProps), _uM("modelValue" to unref(field).valueState.value, "onUpdate:modelValue" to fun(__v: UTSArray<UTSJSONObject>){
                            unref(field).valueState.value = __v
                        }, "onChange" to updateDataChange)), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (unref(field).component == "FormFieldPart") {
                        _cV(_component_category_purchase, mergeProps(_uM("key" to 1), unref(componentProps), _uM("modelValue" to unref(field).valueState.value, "onUpdate:modelValue" to fun(__v: UTSArray<UTSJSONObject>){
                            unref(field).valueState.value = __v
                        }, "onChange" to updateDataChange)), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (unref(field).component == "FormFieldChildren") {
                        // This branch has no modelValue binding, so the field's value is not
                        // passed to it here.
                        _cV(_component_ux_field_children, normalizeProps(mergeProps(_uM("key" to 2), unref(componentProps))), null, 16)
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                ), 64)
            }
        }
        ;
        var name: String = "ux-field-arrayObject"
        var inheritAttrs = true
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray())
        }
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
}
