/*
 * Renders an array-valued form field by choosing one of eight input components from the string in
 * the injected field's component property. Setup takes the FieldArray provided under "field" by an
 * ancestor, wraps its componentPropsState in a computed, and returns a render function. On each
 * render, the branch whose string matches draws its component with those props and binds its
 * modelValue two-way to field.valueState. Every other branch draws a v-if comment placeholder.
 * Only the first four branches also pass onChange, which writes both the value and the source data
 * back to the field.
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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesBaseFormComponentsUxFieldArrayUxFieldArray : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var name = "ux-field-array"
        var inheritAttrs = true
        var emits: Map<String, Any?> = _uM()
        /**
         * The props map is empty, so the component declares no props of its own and reads
         * everything from the injected field.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The style list is empty, so the component adds no styles and leaves all look to the
         * chosen child component.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
            ))
        }
        var inject: Map<String, Map<String, Any?>> = _uM()
        var setup: (__props: GenUniModulesBaseFormComponentsUxFieldArrayUxFieldArray) -> Any? = fun(__props: GenUniModulesBaseFormComponentsUxFieldArrayUxFieldArray): Any? {
            // The force-unwrap throws if setup is run outside an active component setup, where no
            // current instance exists.
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenUniModulesBaseFormComponentsUxFieldArrayUxFieldArray
            val _cache = _instance.renderCache
            // The cast fails unless an ancestor provides a FieldArray under "field", so this
            // component works only inside a parent that supplies one.
            val field = injectWithoutGeneric("field") as FieldArray
            // Because this is computed, the merged props below follow any change to
            // componentPropsState and pick it up on the next render.
            val componentProps = computed(fun(): UTSJSONObject {
                return field.componentPropsState.value
            }
            )
            // The value is set before the source data, so the field gets both from the same change
            // event. Only the address, range picker, search picker and application picker branches
            // wire this handler.
            val onChange = fun(value: UTSArray<Any>, comData: UTSJSONObject) {
                field.value = value
                field.setFieldSourceData(comData)
            }
            
            // The render closure resolves all eight components on every render, even though at
            // most one of them is drawn per matching component string.
            return fun(): Any? {
                val _component_location = resolveEasyComponent("ux-location", GenUniModulesBaseLocationComponentsUxLocationUxLocationClass)
                val _component_ux_datepicker_range = resolveEasyComponent("ux-datepicker-range", GenComponentsUxDatepickerRangeUxDatepickerRangeClass)
                val _component_ux_datepicker_search = resolveEasyComponent("ux-datepicker-search", GenComponentsUxDatepickerSearchUxDatepickerSearchClass)
                val _component_application_picker = resolveEasyComponent("application-picker", GenUniModulesBaseApplicationComponentsApplicationPickerApplicationPickerClass)
                val _component_ux_upload = resolveEasyComponent("ux-upload", GenComponentsUxUploadUxUploadClass)
                val _component_base_dictionary_multi = resolveEasyComponent("base-dictionary-multi", GenUniModulesBaseDictionaryComponentsBaseDictionaryMultiBaseDictionaryMultiClass)
                val _component_ux_input_verification = resolveEasyComponent("ux-input-verification", GenComponentsUxInputVerificationUxInputVerificationClass)
                val _component_ux_number_time = resolveEasyComponent("ux-number-time", GenComponentsUxNumberTimeUxNumberTimeClass)
                // The fragment always holds eight children, one per branch. Flag 64 marks it as a
                // stable fragment whose child order never changes, so branches can be patched by
                // position.
                return _cE(Fragment, null, _uA(
                    if (unref(field).component == "FormFieldAddress") {
                        // mergeProps applies its maps left to right, so a modelValue or handler
                        // inside componentProps is overridden by the field binding. Flag 16
                        // together with the listed keys marks modelValue and onUpdate:modelValue
                        // as dynamic. For example, if component is "FormFieldAddress", slot 0
                        // renders ux-location and slots 1 to 7 render placeholders.
                        _cV(_component_location, mergeProps(_uM("key" to 0), unref(componentProps), _uM("modelValue" to unref(field).valueState.value, "onUpdate:modelValue" to fun(newValue: UTSArray<Any>){
                            unref(field).valueState.value = newValue
                        }
                        , "onChange" to onChange)), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        // The comment placeholder keeps this slot filled, so the sibling branches
                        // keep their fixed positions in the fragment.
                        _cC("v-if", true)
                    }
                    ,
                    if (unref(field).component == "DatePicker.RangePicker") {
                        // This branch has key 1 and the same bindings as the address branch,
                        // including onChange.
                        _cV(_component_ux_datepicker_range, mergeProps(_uM("key" to 1), unref(componentProps), _uM("modelValue" to unref(field).valueState.value, "onUpdate:modelValue" to fun(newValue: UTSArray<Any>){
                            unref(field).valueState.value = newValue
                        }
                        , "onChange" to onChange)), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (unref(field).component == "FormSearchDatePicker") {
                        _cV(_component_ux_datepicker_search, mergeProps(_uM("key" to 2), unref(componentProps), _uM("modelValue" to unref(field).valueState.value, "onUpdate:modelValue" to fun(newValue: UTSArray<Any>){
                            unref(field).valueState.value = newValue
                        }
                        , "onChange" to onChange)), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (unref(field).component == "ApplicationPicker") {
                        // This branch (key 3) is the last one wired to onChange. Selections made
                        // here therefore update both the value and the field's source data.
                        _cV(_component_application_picker, mergeProps(_uM("key" to 3), unref(componentProps), _uM("modelValue" to unref(field).valueState.value, "onUpdate:modelValue" to fun(newValue: UTSArray<Any>){
                            unref(field).valueState.value = newValue
                        }
                        , "onChange" to onChange)), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (unref(field).component == "FormFieldFile") {
                        // This branch has no onChange. A change here updates only valueState
                        // through onUpdate:modelValue, and the field's source data is left as it
                        // was.
                        _cV(_component_ux_upload, mergeProps(_uM("key" to 4), unref(componentProps), _uM("modelValue" to unref(field).valueState.value, "onUpdate:modelValue" to fun(newValue: UTSArray<Any>){
                            unref(field).valueState.value = newValue
                        }
                        )), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (unref(field).component == "FormFieldMultiProjectDictionary") {
                        // Like the upload branch, this multi-dictionary branch (key 5) writes only
                        // valueState. Any change event the child emits is not bound here.
                        _cV(_component_base_dictionary_multi, mergeProps(_uM("key" to 5), unref(componentProps), _uM("modelValue" to unref(field).valueState.value, "onUpdate:modelValue" to fun(newValue: UTSArray<Any>){
                            unref(field).valueState.value = newValue
                        }
                        )), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (unref(field).component == "VerificationCode") {
                        // The verification code branch (key 6) binds only modelValue, so a typed
                        // code reaches the field solely through valueState.
                        _cV(_component_ux_input_verification, mergeProps(_uM("key" to 6), unref(componentProps), _uM("modelValue" to unref(field).valueState.value, "onUpdate:modelValue" to fun(newValue: UTSArray<Any>){
                            unref(field).valueState.value = newValue
                        }
                        )), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (unref(field).component == "FormFieldNumberTime") {
                        // This last branch has key 7. If component matches none of the eight
                        // strings, all eight slots are placeholders and nothing visible renders.
                        _cV(_component_ux_number_time, mergeProps(_uM("key" to 7), unref(componentProps), _uM("modelValue" to unref(field).valueState.value, "onUpdate:modelValue" to fun(newValue: UTSArray<Any>){
                            unref(field).valueState.value = newValue
                        }
                        )), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 64)
            }
            ;
        }
        ;
    }
}
