/*
 * A button component for the uni-app Vue runtime. Typed accessors read and write each prop in the
 * instance's `$props` map. The setup function chains computed values: currentTheme feeds
 * btnBgColor, which feeds the font, background and border colors. Those, together with themeData,
 * make up the inline style map. Setup returns a render function that draws a native button and
 * re-emits its taps as "click" and "longpress" events, filtered by the disabled and loading props.
 * The companion object holds the registration data the runtime reads: name, styles, emits and the
 * props declaration with defaults.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsUxButtonUxButton: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins)
    /**
     * Every delegate field refers to the same `$props` map. Each getter casts the stored entry to
     * the declared type, so an entry that is absent or of another type makes the cast throw. The
     * defaults in the props declaration fill entries for the non-null props.
     */
    private val themeDelegate: Map<String, Any?> = `$props`
    open var theme: String
        get() {
            return themeDelegate["theme"] as String
        }
        set(value) {
            themeDelegate["theme"] = value
        }
    private val variantDelegate: Map<String, Any?> = `$props`
    open var variant: String
        get() {
            return variantDelegate["variant"] as String
        }
        set(value) {
            variantDelegate["variant"] = value
        }
    private val textDelegate: Map<String, Any?> = `$props`
    open var text: String
        get() {
            return textDelegate["text"] as String
        }
        set(value) {
            textDelegate["text"] = value
        }
    private val widthDelegate: Map<String, Any?> = `$props`
    open var width: Number
        get() {
            return widthDelegate["width"] as Number
        }
        set(value) {
            widthDelegate["width"] = value
        }
    private val heightDelegate: Map<String, Any?> = `$props`
    open var height: Number
        get() {
            return heightDelegate["height"] as Number
        }
        set(value) {
            heightDelegate["height"] = value
        }
    private val sizeDelegate: Map<String, Any?> = `$props`
    open var size: String
        get() {
            return sizeDelegate["size"] as String
        }
        set(value) {
            sizeDelegate["size"] = value
        }
    private val borderDelegate: Map<String, Any?> = `$props`
    open var border: Boolean
        get() {
            return borderDelegate["border"] as Boolean
        }
        set(value) {
            borderDelegate["border"] = value
        }
    private val hoverStartTimeDelegate: Map<String, Any?> = `$props`
    open var hoverStartTime: Number
        get() {
            return hoverStartTimeDelegate["hoverStartTime"] as Number
        }
        set(value) {
            hoverStartTimeDelegate["hoverStartTime"] = value
        }
    private val hoverStayTimeDelegate: Map<String, Any?> = `$props`
    open var hoverStayTime: Number
        get() {
            return hoverStayTimeDelegate["hoverStayTime"] as Number
        }
        set(value) {
            hoverStayTimeDelegate["hoverStayTime"] = value
        }
    private val lineHeightDelegate: Map<String, Any?> = `$props`
    /**
     * lineHeight has no default in the props declaration, so it can be null. The style map adds
     * line-height only when it is set.
     */
    open var lineHeight: Number?
        get() {
            return lineHeightDelegate["lineHeight"] as Number?
        }
        set(value) {
            lineHeightDelegate["lineHeight"] = value
        }
    private val hoverDelegate: Map<String, Any?> = `$props`
    open var hover: Boolean
        get() {
            return hoverDelegate["hover"] as Boolean
        }
        set(value) {
            hoverDelegate["hover"] = value
        }
    private val disabledDelegate: Map<String, Any?> = `$props`
    open var disabled: Boolean
        get() {
            return disabledDelegate["disabled"] as Boolean
        }
        set(value) {
            disabledDelegate["disabled"] = value
        }
    private val loadingDelegate: Map<String, Any?> = `$props`
    open var loading: Boolean
        get() {
            return loadingDelegate["loading"] as Boolean
        }
        set(value) {
            loadingDelegate["loading"] = value
        }
    private val stopPropagationDelegate: Map<String, Any?> = `$props`
    open var stopPropagation: Boolean
        get() {
            return stopPropagationDelegate["stopPropagation"] as Boolean
        }
        set(value) {
            stopPropagationDelegate["stopPropagation"] = value
        }
    private val openTypeDelegate: Map<String, Any?> = `$props`
    /**
     * openType is optional with no default and is passed unchanged to the button's open-type
     * attribute.
     */
    open var openType: String?
        get() {
            return openTypeDelegate["openType"] as String?
        }
        set(value) {
            openTypeDelegate["openType"] = value
        }
    companion object {
        var setup: (GenComponentsUxButtonUxButton) -> Any? = fun(props): Any? {
            // The non-null assertion requires setup to run while a component instance is current.
            // Otherwise it throws before any computed value exists.
            val vm = getCurrentInstance()!!
            val `$ctx` = vm.proxy as GenComponentsUxButtonUxButton
            val _cache = vm.renderCache
            // currentTheme mirrors props.theme. btnBgColor casts its value to String, so a null
            // theme would throw there.
            val currentTheme = computed(fun(): String? {
                return props.theme
            }
            )
            // disabled wins over theme. For example, disabled=true with theme "primary" gives
            // themeData.disabledColor, while theme "info" gives themeData.borderColor. Any other
            // theme is resolved by useThemeColor.
            val btnBgColor = computed(fun(): String? {
                if (props.disabled) {
                    return themeData.disabledColor
                }
                if (props.theme == "info") {
                    return themeData.borderColor
                }
                return useThemeColor(currentTheme.value as String)
            }
            )
            // Worked cases: variant "solid" gives onPrimaryColor. An "outlined" or "filled"
            // primary button gets btnBgColor as its text color, which becomes disabledColor when
            // disabled. All other combinations use themeData.fontColor.
            val btnFontColor = computed(fun(): String? {
                if (props.variant == "solid") {
                    return themeData.onPrimaryColor
                }
                if (props.theme == "primary") {
                    return btnBgColor.value
                }
                return themeData.fontColor
            }
            )
            // Only "solid" and "filled" get a fill. "outlined" and any unknown variant both fall
            // through to transparent.
            val btnBackgroundColor = computed(fun(): String? {
                if (props.variant == "solid") {
                    return btnBgColor.value
                }
                if (props.variant == "filled") {
                    return themeData.borderColor
                }
                if (props.variant == "outlined") {
                    return "transparent"
                }
                return "transparent"
            }
            )
            // The three known variants all share btnBgColor as their border color. Only an
            // unrecognised variant gets a transparent border.
            val btnBorderColor = computed(fun(): String? {
                if (props.variant == "solid") {
                    return btnBgColor.value
                }
                if (props.variant == "outlined") {
                    return btnBgColor.value
                }
                if (props.variant == "filled") {
                    return btnBgColor.value
                }
                return "transparent"
            }
            )
            val btnInlineStyle = computed(fun(): Map<String, Any?> {
                // A fresh map is built on each re-evaluation, so keys from earlier states, such as
                // an old padding or line-height, never linger.
                var style = Map<String, Any?>();
                // width and height default to 0, which leaves the size out so the native button
                // sizes itself. width=120 instead adds the result of addUnit(120).
                if (!numberEquals(props.width, 0)) {
                    style[("width" as String)] = addUnit(props.width)
                }
                if (!numberEquals(props.height, 0)) {
                    style[("height" as String)] = addUnit(props.height)
                }
                // The border entry is written on every evaluation, built from btnBorderColor.
                style[("border" as String)] = "1px solid" + " " + btnBorderColor.value
                // A solid primary button gets a fixed gradient in place of background-color, so
                // btnBackgroundColor is not applied in that case.
                if (props.variant == "solid" && props.theme == "primary") {
                    style[("background-image" as String)] = "linear-gradient(to right, #11AA35, #79C647)"
                } else {
                    style[("background-color" as String)] = btnBackgroundColor.value
                }
                style[("cursor" as String)] = if (props.disabled) "not-allowed" else "pointer"
                style[("border-radius" as String)] = addUnit(themeData.radius)
                style[("font-size" as String)] = addUnit(themeData.buttonTheme.fontSize)
                style[("color" as String)] = btnFontColor.value
                // Only "medium" and "large" add a padding entry. Any other size string leaves
                // padding to the native button.
                if (props.size == "medium") {
                    style[("padding" as String)] = "2px 2px"
                }
                if (props.size == "large") {
                    style[("padding" as String)] = "4px 4px"
                }
                if (props.lineHeight != null) {
                    // The non-null assertion relies on the null check on the same getter just
                    // above.
                    style[("line-height" as String)] = addUnit(props.lineHeight!!)
                }
                return style
            }
            )
            // Forwards the event name and arguments to the instance's emit, so listeners receive
            // the original event object.
            fun emitEvent(event: String, vararg args: Any?) {
                vm.emit(event, *args)
            }
            fun genClickFn(event: UniPointerEvent) {
                // A click is emitted only when the button is neither disabled nor loading.
                // stopPropagation is called only after an emit, so blocked clicks still propagate.
                if (!props.disabled && !props.loading) {
                    emitEvent("click", event)
                    if (props.stopPropagation) {
                        event.stopPropagation()
                    }
                }
            }
            fun genLongpressFn(event: UniTouchEvent) {
                // Long press is blocked only by disabled. A loading button still emits
                // "longpress".
                if (props.disabled) {
                    return
                }
                emitEvent("longpress", event)
            }
            // The handlers are bound once as function references, so every render passes the same
            // handler objects to onClick and onLongpress.
            val click = ::genClickFn
            val longpress = ::genLongpressFn
            // The native button always gets loading set to false. The loading prop acts only
            // through the click guard above. hover-class "none" turns off the press feedback while
            // the button is disabled or the hover prop is false.
            return fun(): Any? {
                // The computed style map is unwrapped with unref before being passed as the style
                // attribute. The text prop becomes the button's content. Hover timings and
                // openType are read through `$ctx`, the same props the setup parameter reads.
                return _cE("button", _uM("class" to "ux-button", "style" to _nS(_uA(
                    unref(btnInlineStyle)
                )), "hover-class" to if (props.disabled || !props.hover) {
                    "none"
                } else {
                    "ux-button__hover"
                }
                , "hover-start-time" to `$ctx`.hoverStartTime, "hover-stay-time" to `$ctx`.hoverStayTime, "open-type" to `$ctx`.openType, "loading" to false, "onClick" to click, "onLongpress" to longpress
                ), _tD(`$ctx`.text), 45, _uA(
                    "hover-class",
                    "hover-start-time",
                    "hover-stay-time",
                    "open-type"
                ))
            }
        }
        ;
        /**
         * The tag name under which this component is registered.
         */
        var name = "ux-button"
        /**
         * Built from styles0 the first time styles is read and cached afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The hover-class named in the render function lowers opacity to 0.7 while the
                // button is pressed.
                return _uM("ux-button__hover" to _pS(_uM("opacity" to 0.7)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events emitted by emitEvent, so listeners for click and longpress bind
         * as component events.
         */
        var emits: Map<String, Any?> = _uM("click" to null, "longpress" to null)
        /**
         * Defaults: theme "info", variant "outlined", size "medium", border, hover true, disabled,
         * loading and stopPropagation false, and width, height and both hover times 0. lineHeight
         * and openType are optional with no default.
         */
        var props = _nP(_uM("theme" to _uM("type" to "String", "required" to true, "default" to "info"), "variant" to _uM("type" to "String", "required" to true, "default" to "outlined"), "text" to _uM("type" to "String", "required" to true, "default" to ""), "width" to _uM("type" to "Number", "required" to true, "default" to 0), "height" to _uM("type" to "Number", "required" to true, "default" to 0), "size" to _uM("type" to "String", "required" to true, "default" to "medium"), "border" to _uM("type" to "Boolean", "required" to true, "default" to true), "hoverStartTime" to _uM("type" to "Number", "required" to true, "default" to 0), "hoverStayTime" to _uM("type" to "Number", "required" to true, "default" to 0), "lineHeight" to _uM("type" to "Number", "required" to false), "hover" to _uM("type" to "Boolean", "required" to true, "default" to true), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "loading" to _uM("type" to "Boolean", "required" to true, "default" to false), "stopPropagation" to _uM("type" to "Boolean", "required" to true, "default" to false), "openType" to _uM("type" to "String", "required" to false)))
        /**
         * Lists every declared prop except the two optional ones, lineHeight and openType.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "theme",
            "variant",
            "text",
            "width",
            "height",
            "size",
            "border",
            "hoverStartTime",
            "hoverStayTime",
            "hover",
            "disabled",
            "loading",
            "stopPropagation"
        )
        /**
         * No child components are registered. The template uses only the native button.
         */
        var components = _uM<String, CreateVueComponent>()
    }
}
