/*
 * Renders one string-valued form field by choosing an input widget from the injected field's
 * component string and binding that widget to the field's value. The setup function injects a
 * FieldString under "field" and wraps its componentPropsState in a computed. It then returns a
 * render function that emits a fragment of nine fixed slots, each holding either a widget or a
 * v-if placeholder comment. Editable widgets write each update straight into valueState, while
 * their change events go through changeHandler. The companion also holds the static component
 * options: name, empty styles, inject, emits, props and components.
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
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Instances are created by the runtime, which calls the companion's setup; the class adds only a
 * constructor that hands the internal instance to VueComponent.
 */
open class GenUniModulesBaseFormComponentsUxFieldStringUxFieldString : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // Runs once per instance and returns the render function, so the injected field and the
        // computed props are captured in closures and shared by every re-render.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBaseFormComponentsUxFieldStringUxFieldString) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs without an active component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBaseFormComponentsUxFieldStringUxFieldString
            val _cache = __ins.renderCache
            // The cast throws unless an ancestor provides a FieldString under the key "field", so
            // this component cannot be rendered on its own.
            val fieldString = injectWithoutGeneric("field") as FieldString
            // Re-evaluated only when componentPropsState changes; the render function reads it
            // through unref, so prop changes on the field trigger a re-render.
            val componentProps = computed<Any?>(fun(): Any? {
                return fieldString.componentPropsState.value
            }
            )
            // Commits the value with setValue before recording the source object supplied by the
            // widget's change event; the value is set first, then the source.
            val changeHandler = fun(value: String, source: UTSJSONObject) {
                fieldString.setValue(value)
                fieldString.setFieldSourceData(source)
            }
            // Each of the nine conditions is tested independently, so if the component string
            // matches none of them, the fragment holds only placeholder comments and nothing is
            // shown.
            return fun(): Any? {
                val _component_ux_input = resolveEasyComponent("ux-input", GenComponentsUxInputUxInputClass)
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_textarea = resolveEasyComponent("ux-textarea", GenComponentsUxTextareaUxTextareaClass)
                val _component_ux_address_parse = resolveEasyComponent("ux-address-parse", GenUniModulesBaseLocationComponentsUxAddressParseUxAddressParseClass)
                val _component_ux_picker = resolveEasyComponent("ux-picker", GenComponentsUxPickerUxPickerClass)
                val _component_ux_datepicker = resolveEasyComponent("ux-datepicker", GenComponentsUxDatepickerUxDatepickerClass)
                val _component_ux_input_code = resolveEasyComponent("ux-input-code", GenComponentsUxInputCodeUxInputCodeClass)
                val _component_ux_input_sms = resolveEasyComponent("ux-input-sms", GenComponentsUxInputSmsUxInputSmsClass)
                val _component_base_dictionary_input = resolveEasyComponent("base-dictionary-input", GenUniModulesBaseDictionaryComponentsBaseDictionaryInputBaseDictionaryInputClass)
                // The child array always has nine entries in the same order, which lets the
                // stable-fragment flag 64 patch children by position.
                return _cE(Fragment, null, _uA(
                    if (unref(fieldString).component == "Input") {
                        // mergeProps applies the key, then componentProps, then the binding; a
                        // modelValue in componentProps is overridden, while listener keys such as
                        // onChange are combined with any of the same name. Flag 16 with the listed
                        // dynamic keys marks the props for a full diff.
                        _cV(_component_ux_input, mergeProps(_uM("key" to 0), unref(componentProps), _uM("modelValue" to unref(fieldString).valueState.value, "onUpdate:modelValue" to fun(v: String){
                            // Only valueState is updated here, so setValue and setFieldSourceData
                            // run solely when the widget emits change.
                            unref(fieldString).valueState.value = v
                        }
                        , "onChange" to changeHandler)), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        // The comment node keeps this slot occupied so later branches keep their
                        // positions; the distinct keys 0 to 8 force a remount when the component
                        // string switches widgets.
                        _cC("v-if", true)
                    }
,
                    (if (unref(fieldString).component == "Text") {
                        // Display-only branch: the value is passed as text, and no update or
                        // change listener is attached.
                        _cV(_component_ux_text, mergeProps(_uM("key" to 1), unref(componentProps), _uM("text" to unref(fieldString).valueState.value)), null, 16, _uA("text"))
                    } else {
                        _cC("v-if", true)
                    }),
                    (if (unref(fieldString).component == "FormFieldRemark") {
                        // FormFieldRemark maps to a multi-line textarea with the same two-way
                        // binding as Input.
                        _cV(_component_ux_textarea, mergeProps(_uM("key" to 2), unref(componentProps), _uM("modelValue" to unref(fieldString).valueState.value, "onUpdate:modelValue" to fun(v: String){
                            unref(fieldString).valueState.value = v
                        }
                        , "onChange" to changeHandler)), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        _cC("v-if", true)
                    }),
                    (if (unref(fieldString).component == "AddressParse") {
                        _cV(_component_ux_address_parse, mergeProps(_uM("key" to 3), unref(componentProps), _uM("modelValue" to unref(fieldString).valueState.value, "onUpdate:modelValue" to fun(v: String){
                            unref(fieldString).valueState.value = v
                        }
                        , "onChange" to changeHandler)), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        _cC("v-if", true)
                    }),
                    (if (isTrue(unref(fieldString).component == "Select" && unref(fieldString).type == "string")) {
                        _cV(_component_ux_picker, mergeProps(_uM("key" to 4), unref(componentProps), _uM("modelValue" to unref(fieldString).valueState.value, "onUpdate:modelValue" to fun(v: String){
                            unref(fieldString).valueState.value = v
                        }
                        , "onChange" to changeHandler)), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        _cC("v-if", true)
                    }),
                    (if (unref(fieldString).component == "DatePicker") {
                        _cV(_component_ux_datepicker, mergeProps(_uM("key" to 5), unref(componentProps), _uM("modelValue" to unref(fieldString).valueState.value, "onUpdate:modelValue" to fun(v: String){
                            unref(fieldString).valueState.value = v
                        }
                        , "onChange" to changeHandler)), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        _cC("v-if", true)
                    }),
                    (if (unref(fieldString).component == "FormFieldCode") {
                        // FormFieldCode and FormFieldSmsVerification below use separate input
                        // widgets but the same binding and change path.
                        _cV(_component_ux_input_code, mergeProps(_uM("key" to 6), unref(componentProps), _uM("modelValue" to unref(fieldString).valueState.value, "onUpdate:modelValue" to fun(v: String){
                            unref(fieldString).valueState.value = v
                        }
                        , "onChange" to changeHandler)), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        _cC("v-if", true)
                    }),
                    (if (unref(fieldString).component == "FormFieldSmsVerification") {
                        _cV(_component_ux_input_sms, mergeProps(_uM("key" to 7), unref(componentProps), _uM("modelValue" to unref(fieldString).valueState.value, "onUpdate:modelValue" to fun(v: String){
                            unref(fieldString).valueState.value = v
                        }
                        , "onChange" to changeHandler)), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        _cC("v-if", true)
                    }),
                    (if (unref(fieldString).component == "FormFieldInputProjectDictionary") {
                        // Last branch, key 8, binding the value to the dictionary input component.
                        _cV(_component_base_dictionary_input, mergeProps(_uM("key" to 8), unref(componentProps), _uM("modelValue" to unref(fieldString).valueState.value, "onUpdate:modelValue" to fun(v: String){
                            unref(fieldString).valueState.value = v
                        }
                        , "onChange" to changeHandler)), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        _cC("v-if", true)
                    })
                ), 64)
            }
        }
        ;
        // Name under which the runtime registers this component.
        var name: String = "ux-field-string"
        get() {
            return field
        }
        ;
        // Built lazily from an empty array, so the component declares no styles of its own.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs: Boolean = true
        get() {
            return field
        }
        ;
        // Left empty because the "field" injection is done in setup through injectWithoutGeneric.
        var inject: Map<String, Map<String, Any?>> = _uM()
        get() {
            return field
        }
        ;
        var emits: Map<String, Any?> = _uM()
        get() {
            return field
        }
        ;
        // No props are declared; all configuration arrives through the injected field, not from
        // the parent.
        var props = _nP(_uM())
        get() {
            return field
        }
        ;
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        get() {
            return field
        }
        ;
        // Empty because every child widget is resolved by name at render time through
        // resolveEasyComponent.
        var components: Map<String, CreateVueComponent> = _uM()
        get() {
            return field
        }
        ;
    }
}
