/*
 * Renders a tappable text field that opens a keyboard page and hands the chosen value back as a
 * string. The displayed text comes from the value prop, falling back to modelValue, and shows the
 * placeholder when both are empty; a watchEffect keeps keyboardText in step with that input. A tap
 * on the container, unless disabled, sends the current text, mode, min and max to the page in its
 * query string. The page's result is parsed, clamped to min and max, stored as the display text
 * and emitted through update:modelValue and change. Container styling follows the preset, and the
 * text theme follows whether the placeholder is showing or the field is disabled.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.isNaN
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.replace
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString

/**
 * Component class whose props are read from the instance's `$props` by delegation; all rendering
 * and behaviour lives in the companion's setup function.
 */
open class GenComponentsUxKeyboardUxKeyboard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    open var modelValue: String by `$props`
    open var value: String by `$props`
    open var mode: String by `$props`
    open var placeholder: String by `$props`
    open var disabled: Boolean by `$props`
    open var preset: String by `$props`
    open var size: String by `$props`
    open var decimal: Boolean by `$props`
    open var min: Number by `$props`
    open var max: Number by `$props`
    open var precision: Number by `$props`

    companion object {
        /**
         * Runs once per instance and returns the render function; the computed values and refs
         * created here are shared between that render function and the tap handler.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUxKeyboardUxKeyboard) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsUxKeyboardUxKeyboard
            val _cache = __ins.renderCache
            fun emit(s: String, vararg args: Any?) {
                __ins.emit(s, *args)
            }
            // The value prop takes priority over modelValue, e.g. value "5" with modelValue "12"
            // gives "5", while value "" with modelValue "12" gives "12".
            val inputValue = computed(fun(): String {
                return when {
                    __props.value != "" -> __props.value
                    __props.modelValue != "" -> __props.modelValue
                    else -> ""
                }
            }
            )
            // Holds either the real text or the placeholder itself; later code tells the two apart
            // by comparing against the placeholder string.
            val keyboardText = ref<String>(__props.placeholder)
            // Show the placeholder while there is no input value
            watchEffect(fun(){
                val next = inputValue.value
                if (next == "") {
                    keyboardText.value = __props.placeholder
                } else {
                    keyboardText.value = next
                }
            }
            )
            // The theme name handed to ux-text: "placeholder" while disabled or while the
            // placeholder is shown, otherwise an empty name.
            val innerColor = computed(fun(): String {
                return when {
                    __props.disabled -> "placeholder"
                    keyboardText.value == __props.placeholder -> "placeholder"
                    else -> ""
                }
            }
            )
            val color = computed(fun(): String {
                return colorHelper.newColor(innerColor.value).setAlpha(0.5).toString()
            }
            )
            // A new map is built on each evaluation; the capsule and card presets each add their
            // own keys, and any other preset leaves the map empty.
            val containerStyle = computed(fun(): Map<String, Any> {
                val data = Map<String, Any>()
                if (__props.preset == "capsule") {
                    data["background-color"] = "#ffffff33"
                    data["border-width"] = addUnit(1)
                    data["border-style"] = "solid"
                    data["border-color"] = themeData.cardColor
                    data["border-radius"] = addUnit(36)
                }
                if (__props.preset == "card") {
                    data["background-color"] = themeData.surfaceContainerLow
                    data["padding"] = "" + addUnit(1) + " " + addUnit(4) + ""
                }
                return data
            }
            )
            // Strips every character except digits, dots and minus signs before parsing, e.g.
            // "1,234.567" becomes "1234.567".
            fun gen_parseNumber_fn(value: String): Number {
                val s = value.replace(UTSRegExp("[^0-9.-]", "g"), "")
                return when {
                    // With decimal true and precision 2, "1234.567" parses to 1234.567, toFixed(2)
                    // gives "1234.57", and the outer parseFloat returns 1234.57; with decimal
                    // false, parseInt gives 1234.
                    __props.decimal -> parseFloat(parseFloat(s).toFixed(parseInt("" + (__props.precision).toString(10))))
                    else -> parseInt(s)
                }
            }
            val parseNumber = ::gen_parseNumber_fn
            // Returns an empty string while the placeholder is showing, so the placeholder text is
            // never passed to the keyboard page as a value.
            fun gen_safeText_fn(): String {
                return when {
                    keyboardText.value == __props.placeholder -> ""
                    else -> keyboardText.value
                }
            }
            val safeText = ::gen_safeText_fn
            fun gen_openKeyboard_fn() {
                if (__props.disabled) {
                    return
                }
                // The query is built by plain concatenation, e.g. text 12, mode number, min 0 and
                // max 100 give /common/keyboard?value=12&mode=number&min=0&max=100.
                dialogHelper.openPage("/common/keyboard?value=" + safeText() + "&mode=" + __props.mode + "&min=" + (__props.min).toString(10) + "&max=" + (__props.max).toString(10)).then(fun(res: Any?) {
                    // The cast throws if the page resolves with anything other than a String.
                    val value = res as String
                    val num = parseNumber(value)
                    // Clamp the displayed text to the allowed range; an empty entry stays empty.
                    if (!isNaN(num) && num.compareTo(__props.max) > 0) {
                        // With max 100, an entry of "250" is displayed and emitted as "100".
                        keyboardText.value = "" + (__props.max).toString(10)
                    } else if (num.compareTo(__props.min) < 0) {
                        keyboardText.value = "" + (__props.min).toString(10)
                    } else {
                        keyboardText.value = value
                    }
                    // Both events carry the clamped display text.
                    emit("update:modelValue", keyboardText.value)
                    emit("change", keyboardText.value)
                }
                )
            }
            val openKeyboard = ::gen_openKeyboard_fn
            // Render function: a flex-row view that carries the container style and the tap
            // handler and wraps one centred ux-text. Patch flag 8 marks text, theme and size as
            // the dynamic props of ux-text, and flag 4 marks the view's style as dynamic.
            return fun(): Any? {
                val uxText = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                return _cE("view", _uM("class" to "flex flex-row align-center justify-center", "style" to _nS(unref(containerStyle)), "onClick" to openKeyboard), _uA(
                    _cV(uxText, _uM("text-align" to "center", "text" to unref(keyboardText), "theme" to unref(innerColor), "size" to __ctx.size), null, 8, _uA(
                        "text",
                        "theme",
                        "size"
                    ))
                ), 4)
            }
        }
        var name = "ux-keyboard"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events that the tap handler emits.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        /**
         * Every prop except modelValue and value is marked required but still has a default; the
         * placeholder default comes from the locale lookup for the input placeholder.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("modelValue" to _uM("type" to "String", "required" to false, "default" to ""), "value" to _uM("type" to "String", "required" to false, "default" to ""), "mode" to _uM("type" to "String", "required" to true, "default" to "number"), "placeholder" to _uM("type" to "String", "required" to true, "default" to locale__1.t("components.input.placeholder")), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "preset" to _uM("type" to "String", "required" to true, "default" to "default"), "size" to _uM("type" to "String", "required" to true, "default" to "medium"), "decimal" to _uM("type" to "Boolean", "required" to true, "default" to true), "min" to _uM("type" to "Number", "required" to true, "default" to 0), "max" to _uM("type" to "Number", "required" to true, "default" to 99999999), "precision" to _uM("type" to "Number", "required" to true, "default" to 2)))
        /**
         * Lists every declared prop, all eleven, as keys whose incoming values are cast to the
         * declared types.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "modelValue",
            "value",
            "mode",
            "placeholder",
            "disabled",
            "preset",
            "size",
            "decimal",
            "min",
            "max",
            "precision"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
