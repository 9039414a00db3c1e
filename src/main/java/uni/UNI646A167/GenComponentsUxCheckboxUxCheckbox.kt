/*
 * Renders a themed checkbox whose numeric modelValue uses 2 to mean unchecked and any other number
 * to mean checked. Local checked state is kept in a ref. A watcher on the prop updates that ref,
 * and clicks flip it and emit the resulting value. Computed style maps read colours and the box
 * size from getThemeData(), so the icon's fill switches between the primary and card colours as
 * the state changes. The tick is a small box drawn with only its right and bottom borders, and CSS
 * classes scale and rotate it into view. The parent can also read the value directly through the
 * exposed getValue.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenComponentsUxCheckboxUxCheckbox : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var name: String by `$props`
    open var modelValue: Number by `$props`
    open var text: String by `$props`
    open var readonly: Boolean by `$props`
    open var disabled: Boolean by `$props`
    /**
     * Reads and writes the getValue function that setup places in the exposed map, so a parent
     * holding a component reference can call it directly.
     */
    open var getValue: Function0<Number>
        get() {
            return unref(`$exposed`["getValue"]) as Function0<Number>
        }
        set(value) {
            setRefValue(this.`$exposed`, "getValue", value)
        }
    companion object {
        var setup = fun(__props: GenComponentsUxCheckboxUxCheckbox, __ins: SetupContext): Any {
            val __expose = __ins.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxCheckboxUxCheckbox
            val _cache = __ins.renderCache
            // Starts unchecked whatever the prop holds, because the watcher below is not immediate
            // and only runs once modelValue later changes.
            val checkSelected = ref<Boolean>(false)
            val wrapperStyle = computed<Map<String, String>>(fun(): Map<String, String> {
                return _uM("cursor" to if (__props.disabled) {
                    "not-allowed"
                } else {
                    "pointer"
                }, "justify-content" to getThemeData().checkboxTheme.justifyContent)
            }
            )
            // Both branches use the same size and primary-coloured border. Only the fill differs:
            // primary when checked and card colour when not, so the card-coloured tick shows
            // against the primary fill.
            val iconStyle = computed<Map<String, String>>(fun(): Map<String, String> {
                if (checkSelected.value) {
                    return _uM("width" to addUnit(getThemeData().checkboxTheme.boxSize), "height" to addUnit(getThemeData().checkboxTheme.boxSize), "border-radius" to "4px", "background-color" to getThemeData().primaryColor, "border-color" to getThemeData().primaryColor)
                } else {
                    return _uM("width" to addUnit(getThemeData().checkboxTheme.boxSize), "height" to addUnit(getThemeData().checkboxTheme.boxSize), "border-radius" to "4px", "background-color" to getThemeData().cardColor, "border-color" to getThemeData().primaryColor)
                }
            }
            )
            // Only the right and bottom borders are drawn, so rotating this 4 by 8 box by 45
            // degrees gives the tick shape.
            val getCheckedStyle = computed<Map<String, String>>(fun(): Map<String, String> {
                return _uM("border-right" to "1.5px " + getThemeData().cardColor + " solid", "border-bottom" to "1.5px " + getThemeData().cardColor + " solid")
            }
            )
            val textStyle = computed<Map<String, String>>(fun(): Map<String, String> {
                return _uM("color" to getThemeData().checkboxTheme.fontColor, "margin-left" to addUnit(5))
            }
            )
            val modelValue = computed<Number>(fun(): Number {
                return __props.modelValue
            }
            )
            // Any value other than 2 marks the box checked. For example, 1 or 0 gives checked,
            // while 2 gives unchecked.
            watch(modelValue, fun(){
                checkSelected.value = !numberEquals(modelValue.value, 2)
            }
            , WatchOptions(deep = true))
            // While checked this returns the prop's current value, not a fresh one. While
            // unchecked it always returns 2.
            val getValue = fun(): Number {
                return if (checkSelected.value) {
                    __props.modelValue
                } else {
                    2
                }
            }
            // Disabled and readonly both swallow the click with no state change or events.
            val clickHandler = fun(){
                if (__props.disabled || __props.readonly) {
                    return 
                }
                if (checkSelected.value) {
                    checkSelected.value = false
                } else {
                    checkSelected.value = true
                }
                // The state has already been flipped above, so both events carry the value for the
                // new state.
                __ins.emit("update:modelValue", getValue())
                __ins.emit("change", getValue())
            }
            __expose(_uM("getValue" to getValue))
            // A root row holds the bordered icon box with its tick, followed by the default slot.
            return fun(): Any? {
                return _cE("view", _uM("class" to "ux-checkbox", "style" to _nS(_uA(
                        unref(wrapperStyle)
                    )), "onClick" to clickHandler), _uA(
                    _cE("view", _uM("class" to "ux-checkbox__icon", "style" to _nS(unref(iconStyle))), _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "ux-checkbox__checked",
                            _uA(if (unref(checkSelected)) {
                                "ux-checkbox__checked--activted"
                            } else {
                                ""
                            })
                        )), "style" to _nS(unref(getCheckedStyle))), null, 6)
                    ), 4),
                    renderSlot(_ctx.`$slots`, "default", UTSJSONObject(), fun(): UTSArray<Any> {
                        // Fallback used when no default slot content is given: the text prop with
                        // a 5-unit left margin.
                        return _uA(
                            _cE("text", _uM("style" to _nS(_uA(
                                unref(textStyle)
                            ))), _tD(_ctx.text), 5)
                        )
                    }
                    )
                ), 4)
            }
        }
        ;
        open var name: String = "ux-checkbox"
        open val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                    styles0
                ))
        }
        open var inheritAttrs: Boolean = true
        open var inject: Map<String, Map<String, Any?>> = _uM()
        open var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        /**
         * All five props are marked required but still carry defaults. The modelValue default of 2
         * is the unchecked value.
         */
        open var props: Map<String, Map<String, Any?>> = _nP(_uM("name" to _uM("type" to "String", "required" to true, "default" to ""), "modelValue" to _uM("type" to "Number", "required" to true, "default" to 2), "text" to _uM("type" to "String", "required" to true, "default" to ""), "readonly" to _uM("type" to "Boolean", "required" to true, "default" to false), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false)))
        open var propsNeedCastKeys: UTSArray<String> = _uA(
                "name",
                "modelValue",
                "text",
                "readonly",
                "disabled"
            )
        open var components: Map<String, CreateVueComponent> = _uM()
        val styles0 : Map<String, Map<String, Map<String, Any>>>
            get() {
                // The tick starts hidden at opacity 0 and scale 0. The activated class raises it
                // to full opacity, scale 1 and a 45-degree turn, with a 0.2 s transition on
                // transform and opacity. The -3 top margin lifts the rotated tick within the
                // centred icon box.
                return _uM("ux-checkbox" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "ux-checkbox__icon" to _pS(_uM("borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "ux-checkbox__checked" to _pS(_uM("width" to 4, "height" to 8, "opacity" to 0, "transform" to "scale(0) rotate(0deg)", "marginTop" to -3, "transitionProperty" to "transform,opacity", "transitionDuration" to "0.2s")), "ux-checkbox__checked--activted" to _pS(_uM("opacity" to 1, "transform" to "scale(1) rotate(45deg)")), "@TRANSITION" to _uM("ux-checkbox__checked" to _uM("property" to "transform,opacity", "duration" to "0.2s")))
            }
    }
}
