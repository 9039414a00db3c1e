/*
 * Renders a numeric stepper: a minus button, a ux-keyboard input and a plus button, kept in
 * two-way sync with the parent through modelValue. All paths share the innerValue text. Typed
 * input goes through input, which parses, clamps to min and max and writes innerValue. The buttons
 * go through onMinus and onPlus, which step by step using onAdd. Both paths then call change,
 * which emits update:modelValue and change, and watchEffect copies any new modelValue back into
 * innerValue. Holding a button repeats the step on a 250 ms interval that touchend stops.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uts.unaryMinus

/**
 * Each prop is read through delegation to `$props`. The setup logic reaches the same values
 * through its numberbox parameter.
 */
open class GenComponentsUxNumberboxUxNumberbox : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var modelValue: Number? by `$props`
    open var min: Number by `$props`
    open var max: Number by `$props`
    open var step: Number by `$props`
    open var decimal: Boolean by `$props`
    open var precision: Number by `$props`
    open var radius: Boolean by `$props`
    open var subtract: Boolean by `$props`
    open var add: Boolean by `$props`
    open var longpress: Boolean by `$props`
    open var disablePlus: Boolean by `$props`
    open var disableMinus: Boolean by `$props`
    open var disabledInput: Boolean by `$props`
    open var disabled: Boolean by `$props`
    open var lite: Boolean by `$props`
    open var size: String by `$props`
    companion object {
        var name: String = "ux-numberbox"
        /**
         * Defaults that shape the arithmetic are min 0, max 9999999, step 1, decimal true and
         * precision 2, so a default box accepts two-decimal values from 0 upward.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("modelValue" to _uM("type" to "Number", "required" to false), "min" to _uM("type" to "Number", "required" to true, "default" to 0), "max" to _uM("type" to "Number", "required" to true, "default" to 9999999), "step" to _uM("type" to "Number", "required" to true, "default" to 1), "decimal" to _uM("type" to "Boolean", "required" to true, "default" to true), "precision" to _uM("type" to "Number", "required" to true, "default" to 2), "radius" to _uM("type" to "Boolean", "required" to true, "default" to true), "subtract" to _uM("type" to "Boolean", "required" to true, "default" to true), "add" to _uM("type" to "Boolean", "required" to true, "default" to true), "longpress" to _uM("type" to "Boolean", "required" to true, "default" to true), "disablePlus" to _uM("type" to "Boolean", "required" to true, "default" to false), "disableMinus" to _uM("type" to "Boolean", "required" to true, "default" to false), "disabledInput" to _uM("type" to "Boolean", "required" to true, "default" to false), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "lite" to _uM("type" to "Boolean", "required" to true, "default" to false), "size" to _uM("type" to "String", "required" to true, "default" to "medium")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "min",
            "max",
            "step",
            "decimal",
            "precision",
            "radius",
            "subtract",
            "add",
            "longpress",
            "disablePlus",
            "disableMinus",
            "disabledInput",
            "disabled",
            "lite",
            "size"
        )
        /**
         * Both events are always emitted together, by change, with the same parsed value.
         */
        var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null)
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The hover entry is the class named by hover-class on both buttons, which dims a pressed
         * button to 60% opacity.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ux-numberbox__value" to _pS(_uM("marginTop" to 0, "marginRight" to 4, "marginBottom" to 0, "marginLeft" to 4, "width" to 50, "height" to 20)), "hover" to _pS(_uM("opacity" to 0.6)))
            }
        var inheritAttrs = true
        /**
         * The returned closure is the render function. Everything declared before it is created
         * once per instance and captured by the handlers.
         */
        var setup: (__props: GenComponentsUxNumberboxUxNumberbox) -> Any? = fun(numberbox: GenComponentsUxNumberboxUxNumberbox): Any? {
            val __temp = getCurrentInstance()!!
            val __ins = __temp
            // Only the render function reads props through __ctx; the handlers and computed values
            // read them through numberbox.
            val __ctx = __ins.proxy as GenComponentsUxNumberboxUxNumberbox
            __temp.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Strips every character except digits, dots and minus signs, then parses. In decimal
            // mode, "3.14159" becomes 3.14 at precision 2. Otherwise parseInt truncates, so "12.7"
            // becomes 12. An empty result yields NaN, which every caller checks for or compares
            // against.
            val parseNumber = fun(value: String): Number {
                val cleaned = value.replace(UTSRegExp("[^0-9.-]", "g"), "")
                return if (numberbox.decimal) parseFloat(parseFloat(cleaned).toFixed(numberbox.precision)) else parseInt(cleaned)
            }
            // This is the displayed text and the single source for every calculation. An empty
            // string means no value, which in lite mode hides the input and the minus button.
            val innerValue = ref("")
            // Holds the id of the repeat interval while a button is held, and 0 when none is
            // running.
            val timer = ref<Number>(0)
            // Sizes are small 15, medium 20 and large 30, and any other size string falls back to
            // 20. The value drives the button width and height, and also the border-radius when
            // radius is on.
            val iconSize = computed(fun(): Number {
                return if (numberbox.size == "small") 15 else if (numberbox.size == "medium") 20 else if (numberbox.size == "large") 30 else 20
            }
            )
            // The minus button uses the theme surface color, while the plus button below uses the
            // primary color. The cursor shows not-allowed when the whole box or that side is
            // disabled.
            val subtractStyle = computed(fun(): Map<String, String> {
                val style: Map<String, String> = Map<String, String>()
                if (numberbox.radius) {
                    style["border-radius"] = addUnit(iconSize.value)
                }
                style["width"] = addUnit(iconSize.value)
                style["height"] = addUnit(iconSize.value)
                style["background-color"] = getThemeData().surfaceContainerLowest
                style["cursor"] = if (numberbox.disabled || numberbox.disableMinus) "not-allowed" else "pointer"
                return style
            }
            )
            val addStyle = computed(fun(): Map<String, Any> {
                val style: Map<String, Any> = Map<String, Any>()
                if (numberbox.radius) {
                    style["border-radius"] = addUnit(iconSize.value)
                }
                style["width"] = addUnit(iconSize.value)
                style["height"] = addUnit(iconSize.value)
                style["background-color"] = getThemeData().primaryColor
                style["cursor"] = if (numberbox.disabled || numberbox.disablePlus) "not-allowed" else "pointer"
                return style
            }
            )
            val inputStyle = computed(fun(): Map<String, Any> {
                val style: Map<String, Any> = Map<String, Any>()
                style["padding"] = "0 10px"
                return style
            }
            )
            // Outside lite mode this is always true. In lite mode it is true only while innerValue
            // is non-empty, and it gates both the minus button and the input through vShow.
            val clearVisible = computed(fun(): Boolean {
                return if (!numberbox.lite) {
                    true
                } else {
                    innerValue.value != ""
                }
            }
            )
            // Reads innerValue back rather than taking a value argument, so it must run after
            // innerValue has been written.
            val change = fun(){
                var value = parseNumber(innerValue.value)
                // An empty or unparseable field is reported to the parent as min, not NaN.
                if (isNaN(value)) {
                    value = numberbox.min
                }
                emit("update:modelValue", value)
                emit("change", value)
            }
            // Clamps typed values into range. For example, with max 10, typing "15" shows "10",
            // and with min 2, typing "1" shows "2".
            val input = fun(value: String){
                val num = parseNumber(value)
                // An empty or unparseable entry resets the field to min, or clears it in lite mode.
                if (isNaN(num)) {
                    innerValue.value = if (numberbox.lite) "" else numberbox.min.toString(10)
                } else if (num > numberbox.max) {
                    innerValue.value = numberbox.max.toString(10)
                } else if (num < numberbox.min) {
                    innerValue.value = numberbox.min.toString(10)
                } else {
                    innerValue.value = num.toString(10)
                }
                // Defers change to a later tick, after innerValue has been written above, so the
                // emitted value is the clamped one.
                setTimeout(fun(){
                    change()
                }
                , 0)
            }
            // Adds two numbers rounded to three decimal places to avoid floating point drift
            val onAdd = fun(arg1: Number, arg2: Number): Number {
                // For example, adding 0.1 and 0.2 gives 300.00000000000006 after scaling by 1000.
                // That rounds to 300 and divides back to 0.3, which parseNumber then trims to the
                // configured precision.
                val n = 3
                val p = Math.pow(10, n)
                val temp = (arg1 + arg2) * p
                return parseNumber((Math.round(temp) / p).toString(10))
            }
            // When the current text does not parse, num is NaN and the range check below is false,
            // so nothing changes.
            val onMinus = fun(){
                if (!numberbox.disabled && !numberbox.disableMinus) {
                    val num = parseNumber(innerValue.value)
                    // A step that would go below min is refused entirely rather than clamped. For
                    // example, with min 0, step 2 and value 1, nothing happens.
                    if ((num - numberbox.step) >= numberbox.min) {
                        // In lite mode, landing exactly on min clears the field instead of showing
                        // min. That hides the minus button and the input through clearVisible, and
                        // change() then emits min. For example, with min 0, step 1 and value 1, the
                        // field clears and 0 is emitted.
                        if (numberbox.lite && numberEquals(num - numberbox.step, numberbox.min)) {
                            innerValue.value = ""
                        } else {
                            // Adding the negated step goes through onAdd, so repeated decimal
                            // steps do not accumulate floating point error.
                            innerValue.value = onAdd(num, -numberbox.step).toString(10)
                        }
                        change()
                    }
                }
            }
            val onPlus = fun(){
                if (!numberbox.disabled && !numberbox.disablePlus) {
                    var num = parseNumber(innerValue.value)
                    // An empty or unparseable field counts as 0, so the first press shows step.
                    // With the defaults, that is 1.
                    if (isNaN(num)) {
                        num = 0
                    }
                    // As with minus, an overshooting step is refused rather than clamped. With max
                    // 10, step 3 and value 9, the value stays 9.
                    if ((num + numberbox.step) <= numberbox.max) {
                        innerValue.value = onAdd(num, numberbox.step).toString(10)
                        change()
                    }
                }
            }
            // Does nothing when disabled or when longpress is off. The repeated callbacks still go
            // through onMinus and onPlus, which apply their own disable and range checks on every
            // tick.
            val touchstart = fun(key: String){
                if (numberbox.disabled || !numberbox.longpress) {
                    return
                }
                clearTimeout(timer.value)
                // Fires every 250 ms until touchend clears it. A press held for one second
                // therefore adds about four steps on top of the click step.
                timer.value = setInterval(fun(){
                    when (key) {
                        "subtract" -> onMinus()
                        else -> onPlus()
                    }
                }
                , 250)
            }
            // Bound to touchend, touchcancel, mouseup and mouseleave, so the repeat stops however
            // the press ends.
            val touchend = fun(){
                clearInterval(timer.value)
                timer.value = 0
            }
            // Stops a running repeat interval when the component goes away.
            onUnmounted(touchend)
            // Re-runs whenever modelValue, lite or min changes. Each update emitted by change
            // comes back through here and rewrites innerValue with the parent's value.
            watchEffect(fun(){
                // A null or NaN modelValue leaves the current text untouched. Any other change to
                // modelValue overwrites whatever was typed; in lite mode a value equal to min
                // clears the field.
                if (numberbox.modelValue == null) {
                    return
                }
                if (isNaN(numberbox.modelValue!!)) {
                    return
                }
                innerValue.value = if (numberbox.lite && numberEquals(numberbox.modelValue!!, numberbox.min)) "" else numberbox.modelValue!!.toString(10)
            }
            )
            // Lays out the minus button, the input and the plus button in one row. The subtract
            // and add props remove their buttons entirely, while clearVisible only hides them.
            return fun(): Any? {
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                val _component_ux_keyboard = resolveEasyComponent("ux-keyboard", GenComponentsUxKeyboardUxKeyboardClass)
                return _cE("view", _uM("class" to "flex flex-row align-center justify-start"), _uA(
                    if (isTrue(__ctx.subtract)) {
                        // A tap fires onClick for one step. Touch or mouse down also starts the
                        // repeat, so holding the button keeps stepping after the first one.
                        withDirectives(_cE("view", _uM("key" to 0, "class" to "flex flex-row align-center justify-center", "style" to _nS(unref(subtractStyle)), "hover-class" to "hover", "hover-start-time" to 20, "hover-stay-time" to 200, "onClick" to onMinus, "onTouchstart" to fun(){
                            touchstart("subtract")
                        }, "onTouchend" to touchend, "onMousedown" to fun(){
                            touchstart("subtract")
                        }, "onMouseup" to touchend, "onMouseleave" to touchend, "onTouchcancel" to touchend), _uA(
                            _cV(_component_ux_icon, _uM("font-size" to 14, "icon" to "subtract-filled", "color" to unref(getThemeData()).fontColor), null, 8, _uA(
                                "color"
                            ))
                        ), 44, _uA(
                            "onTouchstart",
                            "onMousedown"
                        )), _uA(
                            _uA(
                                vShow,
                                unref(clearVisible)
                            )
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    withDirectives(_cV(_component_ux_keyboard, _uM("value" to unref(innerValue), "style" to _nS(unref(inputStyle)), "min" to __ctx.min, "max" to __ctx.max, "onChange" to input), null, 8, _uA(
                        "value",
                        "style",
                        "min",
                        "max"
                    )), _uA(
                        _uA(
                            vShow,
                            unref(clearVisible)
                        )
                    )),
                    if (isTrue(__ctx.add)) {
                        // The plus button is never hidden by clearVisible. In lite mode it is the
                        // only control shown while the field is empty.
                        _cE("view", _uM("key" to 1, "class" to "flex flex-row align-center justify-center", "style" to _nS(unref(addStyle)), "hover-class" to "hover", "hover-start-time" to 20, "hover-stay-time" to 200, "onClick" to onPlus, "onTouchstart" to fun(){
                            touchstart("add")
                        }, "onTouchend" to touchend, "onMousedown" to fun(){
                            touchstart("add")
                        }, "onMouseup" to touchend, "onMouseleave" to touchend, "onTouchcancel" to touchend), _uA(
                            _cV(_component_ux_icon, _uM("font-size" to 14, "icon" to "add-filled", "color" to unref(getThemeData()).onPrimaryColor), null, 8, _uA(
                                "color"
                            ))
                        ), 44, _uA(
                            "onTouchstart",
                            "onMousedown"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        var inject: Map<String, Map<String, Any?>> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
