/*
 * Renders a uni-app Vue component as a flex row holding a number input, an interval element and a
 * number picker. Setup creates one local ref per editable child and returns a render function that
 * binds each ref to that child's modelValue, with an update handler writing new values back. A
 * change from the number input goes through inputChange to _numberChange, which emits
 * "update:modelValue" and then "change" with a two-element array. The companion object also holds
 * the component metadata: tag name, styles, declared events and props.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject

/**
 * Created per instance from a ComponentInternalInstance; its behaviour comes from the companion's
 * setup and metadata.
 */
open class GenComponentsUxNumberTimeUxNumberTime : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Read through $props and declared optional, so it can be null, a case the watchEffect checks.
     */
    open var modelValue: UTSArray<Number>? by `$props`

    companion object {
        @Suppress("WRONG_ASSIGNED_EXPRESSION_TYPE_FROM_EXTERNAL_DECLARATION")
        var setup: (GenComponentsUxNumberTimeUxNumberTime) -> Any? = fun(props: GenComponentsUxNumberTimeUxNumberTime): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxNumberTimeUxNumberTime
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Starts as null, so the number input first renders with no value until it emits an
            // update.
            val inputRef = ref<Number?>(null)
            // Starts at 2, the value of the second entry in timeOptions, so the picker opens on
            // that option.
            val pickerRef = ref<Number>(2)
            val timeOptions = _uA(
                object : UTSJSONObject() {
                    var label: String = "年"
                    var value: Number = 1
                },
                object : UTSJSONObject() {
                    var label: String = "月"
                    var value: Number = 2
                }
            )
            // Sends the same array on both events, the update event first and then change.
            fun _numberChange() {
                emit("update:modelValue", _uA(0, 0))
                emit("change", _uA(0, 0))
            }
            fun _inputChange(number: Number) {
                _numberChange()
            }
            // Function references let the render function pass these handlers as event props.
            val inputChange = ::_inputChange
            fun _timeChange() {}
            val timeChange = ::_timeChange
            // Re-runs when props.modelValue changes, returning early while it is null.
            watchEffect(fun() {
                if (props.modelValue == null) {
                    return
                }
            }
            )

            return fun(): Any? {
                // Each child component is resolved by tag name every time the render function
                // runs.
                val _component_ux_input_number = resolveEasyComponent("ux-input-number", GenComponentsUxInputNumberUxInputNumberClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_picker_number = resolveEasyComponent("ux-picker-number", GenComponentsUxPickerNumberUxPickerNumberClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                return _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_ux_input_number, _uM("modelValue" to unref(inputRef), "onUpdate:modelValue" to fun(_number: Number){
                            // Writes the child's new value back into inputRef, completing the
                            // two-way binding.
                            trySetRefValue(inputRef, _number)
                        }
                        , "onChange" to inputChange), null, 8, _uA(
                            "modelValue"
                        )),
                        _cV(_component_ux_interval),
                        _cV(_component_ux_picker_number, _uM("placeholder" to "", "options" to timeOptions, "onChange" to timeChange, "modelValue" to unref(pickerRef), "onUpdate:modelValue" to fun(_number: Number){
                            // Same write-back for the picker, keeping pickerRef in step with the
                            // selected option.
                            trySetRefValue(pickerRef, _number)
                        }
                        ), null, 8, _uA(
                            "modelValue"
                        ))
                    )
                }
                ), "_" to 1))
            }
        }

        var name = "ux-number-time"
        /**
         * The style array is empty, so the component defines no styles of its own; it is built
         * lazily on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
            ))
        }
        var inheritAttrs = true
        var inject = _uM<String, Map<String, Any?>>()
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var emits = _uM("change" to null, "update:modelValue" to null) as Map<String, Any?>
        /**
         * Declared as an optional Array, matching the nullable modelValue property.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "Array", "required" to false)))
        var propsNeedCastKeys = _uA<String>()
        var components = _uM<String, CreateVueComponent>()
    }
}
