/*
 * Renders a clickable tag as a flex view that holds an optional icon and an optional text label,
 * styled from its props. The setup function builds computed values in a chain: text color from the
 * theme, then a background color from the text color, then the style maps. The returned render
 * function reads these computed values and rebuilds the node tree. A click is swallowed when the
 * tag is disabled; otherwise it may stop propagation and is re-emitted as "click".
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniPointerEvent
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
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsUxTagUxTag : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Each prop accessor reads and writes the shared `$props` map by key, and the cast throws if
     * the stored value is missing or of another type.
     */
    private val themeDelegate = `$props`
    open var theme: String
        get() {
            return themeDelegate["theme"] as String
        }
        set(value) {
            themeDelegate["theme"] = value
        }

    private val textDelegate = `$props`
    open var text: String
        get() {
            return textDelegate["text"] as String
        }
        set(value) {
            textDelegate["text"] = value
        }

    private val iconDelegate = `$props`
    open var icon: String
        get() {
            return iconDelegate["icon"] as String
        }
        set(value) {
            iconDelegate["icon"] = value
        }

    private val directionDelegate = `$props`
    open var direction: String
        get() {
            return directionDelegate["direction"] as String
        }
        set(value) {
            directionDelegate["direction"] = value
        }

    private val disabledDelegate = `$props`
    open var disabled: Boolean
        get() {
            return disabledDelegate["disabled"] as Boolean
        }
        set(value) {
            disabledDelegate["disabled"] = value
        }

    private val stopPropagationDelegate = `$props`
    open var stopPropagation: Boolean
        get() {
            return stopPropagationDelegate["stopPropagation"] as Boolean
        }
        set(value) {
            stopPropagationDelegate["stopPropagation"] = value
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUxTagUxTag) -> Any? = fun(__props): Any? {
            // The non-null assertion requires setup to run while a component instance is current,
            // and it throws otherwise.
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenComponentsUxTagUxTag
            val _cache = _instance.renderCache
            fun emit(event: String, vararg args: Any?) {
                _instance.emit(event, *args)
            }
            var textColor = computed(fun(): String {
                return useThemeColor(__props.theme)
            })
            // Derived from the theme text color with alpha set to 0.2, so the background is a
            // faint tint of the text color and updates whenever the theme changes.
            var bgColor = computed(fun(): String {
                return colorHelper.newColor(textColor.value).setAlpha(0.2).toString()
            })
            var iconColor = computed(fun(): String {
                return colorHelper.newColor(bgColor.value).setAlpha(0.5).toString()
            })
            var computedStyle = computed(fun(): Map<String, Any> {
                val style = Map<String, Any>()
                style.set("flex-direction", __props.direction)
                // The "warning" theme replaces the tinted background with a fixed orange gradient,
                // so bgColor is not used for that theme.
                if (__props.theme == "warning") {
                    style.set("background-image", "linear-gradient(to right, #FFC200, #FF9400)")
                } else {
                    style.set("background-color", bgColor.value)
                }
                style.set("cursor", if (__props.disabled) "not-allowed" else "pointer")
                style.set("border-radius", addUnit(4))
                style.set("padding", "4px 4px 3px")
                return style
            }
            )
            // This style is attached to the text element in the render function, not to the icon.
            var iconComputedStyle = computed(fun(): Map<String, Any> {
                val style = Map<String, Any>()
                style.set("font-size", addUnit(themeData.textTheme.fontSizeSmall))
                // The warning text uses themeData.onPrimaryColor to contrast with the gradient;
                // every other theme uses the computed theme text color.
                if (__props.theme == "warning") {
                    style.set("color", themeData.onPrimaryColor)
                } else {
                    style.set("color", textColor.value)
                }
                // The margin spaces the text away from a preceding icon along the layout axis:
                // margin-left when direction is "row", margin-top for any other direction. With no
                // icon, no margin is added.
                if (__props.icon != "") {
                    if (__props.direction == "row") {
                        style.set("margin-left", "4px")
                    } else {
                        style.set("margin-top", "4px")
                    }
                }
                return style
            }
            )
            fun gen_click_fn(evt: UniPointerEvent) {
                // When disabled, the handler returns before anything else, so the event keeps
                // bubbling and no "click" is emitted.
                if (__props.disabled) {
                    return
                }
                if (__props.stopPropagation) {
                    evt.stopPropagation()
                }
                emit("click", evt)
            }
            val click = ::gen_click_fn
            // The render function reads the computed refs through unref, so it runs again when the
            // theme, direction, disabled state, text or icon changes.
            return fun(): Any? {
                // The icon child receives the theme text color directly; the "key" values 0 and 1
                // keep the icon and text children apart when either one toggles.
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                return _cE("view", _uM("class" to "ux-tag", "style" to _nS(unref(computedStyle)), "onClick" to click), _uA(
                    if (_ctx.icon != "") {
                        _cV(_component_ux_icon, _uM("key" to 0, "icon" to _ctx.icon, "font-size" to 14, "color" to unref(textColor)), null, 8, _uA("icon", "color"))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(_ctx.text)) {
                        _cE("text", _uM("key" to 1, "style" to _nS(_uA(unref(iconComputedStyle)))), _tD(_ctx.text), 5)
                    } else {
                        _cC("v-if", true)
                    }
                ), 4)
            }
        }
        var name = "ux-tag"
        /**
         * The normalized style table is built from styles0 once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ux-tag" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "overflow" to "visible", "boxSizing" to "border-box")))
            }
        /**
         * With inheritAttrs enabled, attributes that are not declared as props fall through to the
         * root view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "click" is the only declared event, and it carries the original pointer event as its
         * argument.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Every prop is marked required and also has a default; stopPropagation defaults to true,
         * so clicks stop bubbling unless a parent passes false.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("theme" to _uM("type" to "String", "required" to true, "default" to "info"), "text" to _uM("type" to "String", "required" to true, "default" to ""), "icon" to _uM("type" to "String", "required" to true, "default" to ""), "direction" to _uM("type" to "String", "required" to true, "default" to "row"), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "stopPropagation" to _uM("type" to "Boolean", "required" to true, "default" to true)))
        /**
         * All six props are listed, matching the typed accessors above, which cast each value from
         * `$props`.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "theme",
            "text",
            "icon",
            "direction",
            "disabled",
            "stopPropagation"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
