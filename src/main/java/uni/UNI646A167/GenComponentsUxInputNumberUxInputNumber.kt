/*
 * A numeric input field that wraps the ux-input text component, keeping the typed text in a string
 * ref and turning it into numbers for its modelValue. Each edit reaches numberValue through
 * ux-input's update:modelValue handler. On ux-input's change event, the text is parsed and emitted
 * as both update:modelValue and change. A watchEffect copies a non-null, non-NaN modelValue back
 * into the text, so values set by the parent appear in the field.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uts.Map
import io.dcloud.uts.NaN
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.isNaN
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString

open class GenComponentsUxInputNumberUxInputNumber : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var placeholder: String by `$props`
    open var modelValue: Number? by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
        @BindThis
        var setup: (GenComponentsUxInputNumberUxInputNumber) -> Any = fun(__props: GenComponentsUxInputNumberUxInputNumber): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxInputNumberUxInputNumber
            val _cache = __ins.renderCache
            // This is the single text state, written from three places: the template's two-way
            // binding, genInputChangeFn and the watchEffect.
            val numberValue = ref<String>("")
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // An empty input is reported as NaN, otherwise as the parsed number
            fun genNumberChangeFn() {
                if (numberValue.value == "") {
                    emit("update:modelValue", NaN)
                    emit("change", NaN)
                    return
                }
                emit("update:modelValue", parseFloat(numberValue.value))
                emit("change", parseFloat(numberValue.value))
            }
            val numberChange = ::genNumberChangeFn
            // Stores the value carried by the change event before emitting, so the parse reads
            // that value rather than older text.
            fun genInputChangeFn(v: String) {
                numberValue.value = v
                numberChange()
            }
            val inputChange = ::genInputChangeFn
            watchEffect(fun(){
                // A null or NaN prop leaves the text untouched. For example, clearing the field
                // emits NaN, the parent stores NaN, and this check keeps the field empty instead
                // of rewriting it.
                if (__props.modelValue == null) {
                    return
                }
                if (isNaN(__props.modelValue!!)) {
                    return
                }
                // The model value is written as a base-10 string, so 3.5 becomes "3.5".
                numberValue.value = "" + __props.modelValue!!.toString(10)
            }
            )
            return fun(): Any? {
                val _component_ux_input = resolveEasyComponent("ux-input", GenComponentsUxInputUxInputClass)
                // Patch flag 8 and the name list mark placeholder and modelValue as the props to
                // compare on re-render.
                return _cV(_component_ux_input, _uM("clearable" to true, "type" to "digit", "placeholder" to __props.placeholder, "modelValue" to unref(numberValue), "onUpdate:modelValue" to fun(`$event`: String){
                    trySetRefValue(numberValue, `$event`)
                }
                , "onChange" to inputChange), null, 8, _uA(
                    "placeholder",
                    "modelValue"
                ))
            }
        }
        
        var name: String = "ux-input-number"
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null)
        /**
         * placeholder is required but falls back to a localized default, while modelValue is
         * optional and may be null.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("placeholder" to _uM("type" to "String", "required" to true, "default" to locale.t("components.input.placeholder")), "modelValue" to _uM("type" to "Number", "required" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "placeholder"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray())
        }
    }
}
