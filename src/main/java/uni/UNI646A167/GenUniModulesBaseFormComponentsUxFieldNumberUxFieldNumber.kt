/*
 * Renders one numeric form field by choosing an input widget from the kind of component held by an
 * injected field object, and binds that widget to the field's value. The setup function takes the
 * "field" value provided by an ancestor and casts it to FieldNumber. It wraps that field's
 * component props in a computed value and returns a render function. Each render builds a fragment
 * of eight slots. At most one slot holds a real widget, because the conditions test a single
 * component string against distinct names and split "NumberPicker" into complementary cases.
 * Widget model updates write valueState directly, while change events also pass through the
 * field's setValue and setFieldSourceData.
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
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenUniModulesBaseFormComponentsUxFieldNumberUxFieldNumber : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var name = "ux-field-number"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * No props are declared, so all attributes passed to this component fall through to the
         * rendered widget while inheritAttrs is true.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray())
        }
        var setup: (__props: GenUniModulesBaseFormComponentsUxFieldNumberUxFieldNumber) -> Any? = fun(__props: GenUniModulesBaseFormComponentsUxFieldNumberUxFieldNumber): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBaseFormComponentsUxFieldNumberUxFieldNumber
            val _cache = __ins.renderCache
            // The cast on the next line throws if no ancestor provided a FieldNumber under the
            // "field" key, so this component only works inside such a provider.
            val field = injectWithoutGeneric("field")
            val fieldNumber: FieldNumber = field as FieldNumber
            // Reading componentPropsState inside computed makes each render depend on it, so
            // replacing the props object re-renders the chosen widget with the new props.
            val componentProps = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return fieldNumber.componentPropsState.value
            }
            )
            // Runs on each widget change event: it stores the new number first and then the
            // widget's source data, which may be null and is passed on unchanged.
            val change = fun(value: Number, originalData: UTSJSONObject?) {
                fieldNumber.setValue(value)
                fieldNumber.setFieldSourceData(originalData)
            }
            return fun(): Any? {
                val uxCheckbox = resolveEasyComponent("ux-checkbox", GenComponentsUxCheckboxUxCheckboxClass)
                val uxTextMoney = resolveEasyComponent("ux-text-money", GenComponentsUxTextMoneyUxTextMoneyClass)
                val uxInputNumber = resolveEasyComponent("ux-input-number", GenComponentsUxInputNumberUxInputNumberClass)
                val uxNumberbox = resolveEasyComponent("ux-numberbox", GenComponentsUxNumberboxUxNumberboxClass)
                val uxInputMoney = resolveEasyComponent("ux-input-money", GenComponentsUxInputMoneyUxInputMoneyClass)
                val uxSwitch = resolveEasyComponent("ux-switch", GenComponentsUxSwitchUxSwitchClass)
                val uxRadio = resolveEasyComponent("ux-radio", GenComponentsUxRadioUxRadioClass)
                val uxPickerNumber = resolveEasyComponent("ux-picker-number", GenComponentsUxPickerNumberUxPickerNumberClass)
                // Patch flag 64 marks a stable fragment, which is valid because every branch below
                // yields either a widget or a comment placeholder, so the fragment always has
                // eight children in the same order.
                return _cE(Fragment, null, _uA(
                    if (unref(fieldNumber).component == "Checkbox") {
                        // mergeProps applies later objects over earlier ones, so the field's
                        // modelValue overrides any modelValue in componentProps, while same-named
                        // on* listeners are combined rather than replaced.
                        _cV(uxCheckbox, mergeProps(_uM("key" to 0), unref(componentProps), _uM("modelValue" to unref(fieldNumber).valueState.value, "onUpdate:modelValue" to fun(newValue: Number){
                            // This writes the reactive value directly and bypasses setValue, so
                            // logic in setValue runs only when the widget also emits change.
                            unref(fieldNumber).valueState.value = newValue
                        }, "onChange" to change)), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        // The "v-if" comment node keeps this slot filled when the branch is
                        // inactive, which preserves the fragment's fixed child count.
                        _cC("v-if", true)
                    }
                    ,
                    if (unref(fieldNumber).component == "TextMoney") {
                        // The money text widget only displays the value as "text" and gets no
                        // update or change handler, so this branch never writes to the field.
                        _cV(uxTextMoney, mergeProps(_uM("key" to 1), unref(componentProps), _uM("text" to unref(fieldNumber).valueState.value)), null, 16, _uA(
                            "text"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(unref(fieldNumber).component == "NumberPicker" && !numberEquals(unref(componentProps).getNumber("steppers"), 1))) {
                        _cV(uxInputNumber, mergeProps(_uM("key" to 2), unref(componentProps), _uM("modelValue" to unref(fieldNumber).valueState.value, "onUpdate:modelValue" to fun(newValue: Number){
                            unref(fieldNumber).valueState.value = newValue
                        }, "onChange" to change)), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(unref(fieldNumber).component == "NumberPicker" && numberEquals(unref(componentProps).getNumber("steppers"), 1))) {
                        _cV(uxNumberbox, mergeProps(_uM("key" to 3), unref(componentProps), _uM("modelValue" to unref(fieldNumber).valueState.value, "onUpdate:modelValue" to fun(newValue: Number){
                            unref(fieldNumber).valueState.value = newValue
                        }, "onChange" to change)), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (unref(fieldNumber).component == "FormFieldMoney") {
                        _cV(uxInputMoney, mergeProps(_uM("key" to 4), unref(componentProps), _uM("modelValue" to unref(fieldNumber).valueState.value, "onUpdate:modelValue" to fun(newValue: Number){
                            unref(fieldNumber).valueState.value = newValue
                        }, "onChange" to change)), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (unref(fieldNumber).component == "Switch") {
                        _cV(uxSwitch, mergeProps(_uM("key" to 5), unref(componentProps), _uM("modelValue" to unref(fieldNumber).valueState.value, "onUpdate:modelValue" to fun(newValue: Number){
                            unref(fieldNumber).valueState.value = newValue
                        }, "onChange" to change)), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (unref(fieldNumber).component == "Radio") {
                        _cV(uxRadio, mergeProps(_uM("key" to 6), unref(componentProps), _uM("modelValue" to unref(fieldNumber).valueState.value, "onUpdate:modelValue" to fun(newValue: Number){
                            unref(fieldNumber).valueState.value = newValue
                        }, "onChange" to change)), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(unref(fieldNumber).component == "Select" && unref(fieldNumber).type == "number")) {
                        // Flag 16 requests a full props diff because the merged object has dynamic
                        // keys, and the list names the props that change between renders.
                        _cV(uxPickerNumber, mergeProps(_uM("key" to 7), unref(componentProps), _uM("modelValue" to unref(fieldNumber).valueState.value, "onUpdate:modelValue" to fun(newValue: Number){
                            unref(fieldNumber).valueState.value = newValue
                        }, "onChange" to change)), null, 16, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }
    }
}
