/*
 * Renders a round radio-style toggle bound to a numeric modelValue, where 1 means checked and any
 * other value means unchecked. Setup keeps a local checked ref and fills it from modelValue
 * through an immediate watch. Computed style maps are built from that ref, the disabled prop and
 * themeData. A click flips the ref, then emits update:modelValue and change with 1 or 2, so the
 * parent holds the stored value. The returned render function draws a row with the circle, its
 * check mark and a default slot that falls back to the text prop.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

/**
 * Each prop property delegates to $props, so it reads whatever the parent passed, or the default
 * from the props table below.
 */
open class GenComponentsUxRadioUxRadio : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var modelValue: Number by `$props`
    open var radius: Number by `$props`
    open var text: String by `$props`
    open var readonly: Boolean by `$props`
    open var disabled: Boolean by `$props`
    companion object {
        /**
         * Runs once per instance; the refs and computeds created here are captured by the render
         * function returned at the end.
         */
        var setup: (__props: GenComponentsUxRadioUxRadio) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsUxRadioUxRadio
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Starts false, but the immediate watch below overwrites it from modelValue during
            // setup, before the first render.
            val checked: Ref<Boolean> = ref(false)
            val cursorStyle = computed<Map<String, String>>(fun(): Map<String, String> {
                val styleMap: Map<String, String> = Map()
                styleMap["cursor"] = if (__props.disabled) {
                    "not-allowed"
                } else {
                    "pointer"
                }
                return styleMap
            }
            )
            // Width, height and border-radius all use the same radius value, so a radius of 16
            // gives a 16-unit box with 16-unit corners, which draws as a circle. Disabled paints
            // both fill and border with disabledColor in either state. Otherwise a checked circle
            // is filled with primaryColor, and an unchecked one uses cardColor with a primaryColor
            // border.
            val radioStyle = computed<Map<String, String>>(fun(): Map<String, String> {
                val styleMap: Map<String, String> = Map()
                styleMap["width"] = addUnit(__props.radius)
                styleMap["height"] = addUnit(__props.radius)
                styleMap["border-radius"] = addUnit(__props.radius)
                styleMap["margin-right"] = addUnit(themeData.interval)
                if (checked.value) {
                    styleMap["background-color"] = if (__props.disabled) {
                        themeData.disabledColor
                    } else {
                        themeData.primaryColor
                    }
                    styleMap["border-color"] = if (__props.disabled) {
                        themeData.disabledColor
                    } else {
                        themeData.primaryColor
                    }
                } else {
                    styleMap["background-color"] = if (__props.disabled) {
                        themeData.disabledColor
                    } else {
                        themeData.cardColor
                    }
                    styleMap["border-color"] = if (__props.disabled) {
                        themeData.disabledColor
                    } else {
                        themeData.primaryColor
                    }
                }
                return styleMap
            }
            )
            // Only the right and bottom borders are drawn on the 4 by 8 box from styles0. Once the
            // active class rotates it 45 degrees, the two borders read as a tick.
            val checkMarkStyle = computed<Map<String, String>>(fun(): Map<String, String> {
                val styleMap: Map<String, String> = Map()
                styleMap["border-right"] = "1.5px " + themeData.onPrimaryColor + " solid"
                styleMap["border-bottom"] = "1.5px " + themeData.onPrimaryColor + " solid"
                return styleMap
            }
            )
            val textStyle = computed<Map<String, String>>(fun(): Map<String, String> {
                val styleMap: Map<String, String> = Map()
                val textTheme = themeData.textTheme
                styleMap["color"] = if (__props.readonly) {
                    themeData.disabledColor
                } else {
                    textTheme.color
                }
                styleMap["margin-left"] = addUnit(5)
                return styleMap
            }
            )
            // Wraps the prop in a computed so the watch below has a reactive source that follows
            // modelValue.
            val currentModelValue = computed<Number>(fun(): Number {
                return __props.modelValue
            }
            )
            // Only exactly 1 counts as checked; 2, 0 or 3 all give false.
            val syncChecked = fun(){
                checked.value = if (numberEquals(currentModelValue.value, 1)) {
                    true
                } else {
                    false
                }
            }
            // Keep the checked state in sync with modelValue, including the initial value
            watch(currentModelValue, syncChecked, WatchOptions(immediate = true))
            // Maps the state back to the two emitted values. A parent value of 0 therefore comes
            // back as 1 after one click and 2 after a second.
            val currentValue = fun(): Number {
                return if (checked.value) {
                    1
                } else {
                    2
                }
            }
            // Readonly and disabled both block toggling. The local ref flips before emitting, so
            // the circle changes even if the parent ignores the event. If the parent leaves
            // modelValue unchanged, the watch does not fire and the flipped state stays.
            val onClick = fun(){
                if (__props.disabled || __props.readonly) {
                    return
                }
                if (checked.value) {
                    checked.value = false
                } else {
                    checked.value = true
                }
                // Both events carry the value computed after the flip. For example, clicking a
                // checked box emits 2 twice.
                emit("update:modelValue", currentValue())
                emit("change", currentValue())
            }
            // The check-mark view receives the ux-radio__checked--activted class only while
            // checked is true, which switches the opacity and transform rules in styles0.
            return fun(): Any? {
                return _cE("view", _uM("class" to "flex flex-row align-center", "style" to _nS(_uA(unref(cursorStyle))), "onClick" to onClick), _uA(
                    _cE("view", _uM("class" to "ux-radio__icon flex align-center justify-center", "style" to _nS(unref(radioStyle))), _uA(
                        _cE("view", _uM("class" to _nC(_uA("ux-radio__checked", _uA(if (unref(checked)) {
                            "ux-radio__checked--activted"
                        } else {
                            ""
                        }))), "style" to _nS(unref(checkMarkStyle))), null, 6)
                    ), 4),
                    renderSlot(__ctx.`$slots`, "default", UTSJSONObject(), fun(): UTSArray<Any> {
                        // Fallback content when the parent supplies no default slot: the text prop
                        // in the theme's labelSmall style.
                        return _uA(
                            _cE("text", _uM("style" to _nS(_uA(unref(themeData).textTheme.labelSmall))), _tD(__ctx.text), 5)
                        )
                    })
                ), 4)
            }
        }
        var name = "ux-radio"
        /**
         * Built once on first access from the styles0 getter.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Builds a new map on every call. The check mark starts invisible, at opacity 0 and scale
         * 0, and the active class brings it to full opacity, scale 1 and 45 degrees, animated over
         * 0.2s.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "ux-radio__icon" to _pS(_uM("borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1)),
                    "ux-radio__checked" to _pS(_uM("width" to 4, "height" to 8, "opacity" to 0, "transform" to "scale(0) rotate(0deg)", "marginTop" to -2, "transitionProperty" to "transform,opacity", "transitionDuration" to "0.2s")),
                    "ux-radio__checked--activted" to _pS(_uM("opacity" to 1, "transform" to "scale(1) rotate(45deg)")),
                    "@TRANSITION" to _uM("ux-radio__checked" to _uM("property" to "transform,opacity", "duration" to "0.2s"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events emitted from onClick.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        /**
         * Every prop is marked required yet also given a default. The modelValue default of 2
         * means unchecked.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "Number", "required" to true, "default" to 2), "radius" to _uM("type" to "Number", "required" to true, "default" to 16), "text" to _uM("type" to "String", "required" to true, "default" to ""), "readonly" to _uM("type" to "Boolean", "required" to true, "default" to false), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false)))
        /**
         * Lists all five props as needing a cast.
         */
        var propsNeedCastKeys = _uA(
            "modelValue",
            "radius",
            "text",
            "readonly",
            "disabled"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
