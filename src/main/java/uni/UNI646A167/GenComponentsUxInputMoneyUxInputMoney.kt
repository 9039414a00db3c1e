/*
 * Wraps the ux-input component as a clearable digit field whose value is a Number for the parent,
 * while the field itself edits a string. A watch copies the modelValue prop into a local string
 * ref. The render function feeds that string to ux-input, and each keystroke writes back into it.
 * When ux-input reports change, the text is parsed and sent out through update:modelValue and
 * change.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.isNaN
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString

open class GenComponentsUxInputMoneyUxInputMoney : VueComponent {
    open var placeholder: String by `$props`
    open var modelValue: Number? by `$props`
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenComponentsUxInputMoneyUxInputMoney) -> Any? = fun(__props: GenComponentsUxInputMoneyUxInputMoney): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxInputMoneyUxInputMoney
            val __renderCache = __ins.renderCache
            // The text shown in the field; the watch, the render function and the change handler
            // all share this one ref.
            val numberValue = ref("")
            var numberChange: () -> Unit
            // Both events carry parseFloat of the current text, so a parent bound with v-model
            // gets a Number; for example "12.50" is emitted as 12.5.
            var numberChangeHandler = fun() {
                __ins.emit("update:modelValue", parseFloat(numberValue.value))
                __ins.emit("change", parseFloat(numberValue.value))
            }
            numberChange = numberChangeHandler
            val inputChange = fun(e: String){
                numberValue.value = e
                numberChange()
            }
            
            // Runs again whenever modelValue changes; null or NaN values are skipped, so the text
            // already in the field stays as it is.
            watchEffect l1@ {
                val value = __props.modelValue
                if (value == null || isNaN(value)) {
                    return@l1
                }
                // toString(10) writes the number in base 10, so 3.5 becomes "3.5".
                numberValue.value = "" + value.toString(10)
            }
            return fun(): Any? {
                return _cV(resolveEasyComponent("ux-input", GenComponentsUxInputUxInputClass), _uM("clearable" to true, "type" to "digit", "placeholder" to __props.placeholder, "modelValue" to unref(numberValue), "onUpdate:modelValue" to fun(`$event`: String){
                    // Keystrokes only update the local text; the parent hears of the new value
                    // only when ux-input fires change.
                    trySetRefValue(numberValue, `$event`)
                }
                , "onChange" to inputChange), null, 8 /* PROPS */, _uA(
                    "placeholder",
                    "modelValue"
                ))
            }
        }
        var name = "ux-input-money"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null)
        /**
         * placeholder falls back to a localized default text, while modelValue may be left unset.
         */
        var props = _nP(_uM("placeholder" to _uM("type" to "String", "required" to true, "default" to locale.t("components.input.placeholder")), "modelValue" to _uM("type" to "Number", "required" to false)))
        var propsNeedCastKeys = _uA(
            "placeholder"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
