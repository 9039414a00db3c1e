/*
 * Defines an icon-and-text button component whose colors, border and background come from its
 * theme, variant and disabled props. Typed properties read and write the shared `$props` map.
 * `setup` builds a chain of computed values: a base color feeds the content, background and border
 * colors, and those feed one inline style map. It then returns a render function that draws a view
 * with an optional icon and optional text. Clicks pass through disabled, loading, confirmation and
 * login gates before "click" is emitted, while a long press only checks disabled.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await

/**
 * Each prop has a property whose getter casts the entry from `$props` to its declared type, and
 * whose setter writes the value back into that same map.
 */
open class GenComponentsUxButtonIconUxButtonIcon : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * All the delegate fields hold the same `$props` map, so each accessor pair only differs in
     * the key it reads and writes.
     */
    private val themeDelegate: Map<String, Any?> = `$props`
    open var theme: String
        get() {
            // The cast throws if the entry is not a String; the defaults declared in `props` below
            // give every prop except openType a value when the parent passes none.
            return this.themeDelegate.get("theme") as String
        }
        set(value) {
            this.themeDelegate.put("theme", value)
        }
    private val variantDelegate: Map<String, Any?> = `$props`
    open var variant: String
        get() {
            return this.variantDelegate.get("variant") as String
        }
        set(value) {
            this.variantDelegate.put("variant", value)
        }
    private val textDelegate: Map<String, Any?> = `$props`
    open var text: String
        get() {
            return this.textDelegate.get("text") as String
        }
        set(value) {
            this.textDelegate.put("text", value)
        }
    private val iconDelegate: Map<String, Any?> = `$props`
    open var icon: String
        get() {
            return this.iconDelegate.get("icon") as String
        }
        set(value) {
            this.iconDelegate.put("icon", value)
        }
    private val widthDelegate: Map<String, Any?> = `$props`
    open var width: Number
        get() {
            return this.widthDelegate.get("width") as Number
        }
        set(value) {
            this.widthDelegate.put("width", value)
        }
    private val heightDelegate: Map<String, Any?> = `$props`
    open var height: Number
        get() {
            return this.heightDelegate.get("height") as Number
        }
        set(value) {
            this.heightDelegate.put("height", value)
        }
    private val sizeDelegate: Map<String, Any?> = `$props`
    open var size: String
        get() {
            return this.sizeDelegate.get("size") as String
        }
        set(value) {
            this.sizeDelegate.put("size", value)
        }
    private val borderDelegate: Map<String, Any?> = `$props`
    open var border: Boolean
        get() {
            return this.borderDelegate.get("border") as Boolean
        }
        set(value) {
            this.borderDelegate.put("border", value)
        }
    private val confirmDelegate: Map<String, Any?> = `$props`
    open var confirm: Boolean
        get() {
            return this.confirmDelegate.get("confirm") as Boolean
        }
        set(value) {
            this.confirmDelegate.put("confirm", value)
        }
    private val needLoginDelegate: Map<String, Any?> = `$props`
    open var needLogin: Boolean
        get() {
            return this.needLoginDelegate.get("needLogin") as Boolean
        }
        set(value) {
            this.needLoginDelegate.put("needLogin", value)
        }
    private val confirmTipDelegate: Map<String, Any?> = `$props`
    open var confirmTip: String
        get() {
            return this.confirmTipDelegate.get("confirmTip") as String
        }
        set(value) {
            this.confirmTipDelegate.put("confirmTip", value)
        }
    private val hoverStartTimeDelegate: Map<String, Any?> = `$props`
    open var hoverStartTime: Number
        get() {
            return this.hoverStartTimeDelegate.get("hoverStartTime") as Number
        }
        set(value) {
            this.hoverStartTimeDelegate.put("hoverStartTime", value)
        }
    private val hoverStayTimeDelegate: Map<String, Any?> = `$props`
    open var hoverStayTime: Number
        get() {
            return this.hoverStayTimeDelegate.get("hoverStayTime") as Number
        }
        set(value) {
            this.hoverStayTimeDelegate.put("hoverStayTime", value)
        }
    private val hoverDelegate: Map<String, Any?> = `$props`
    open var hover: Boolean
        get() {
            return this.hoverDelegate.get("hover") as Boolean
        }
        set(value) {
            this.hoverDelegate.put("hover", value)
        }
    private val disabledDelegate: Map<String, Any?> = `$props`
    open var disabled: Boolean
        get() {
            return this.disabledDelegate.get("disabled") as Boolean
        }
        set(value) {
            this.disabledDelegate.put("disabled", value)
        }
    private val loadingDelegate: Map<String, Any?> = `$props`
    open var loading: Boolean
        get() {
            return this.loadingDelegate.get("loading") as Boolean
        }
        set(value) {
            this.loadingDelegate.put("loading", value)
        }
    private val stopPropagationDelegate: Map<String, Any?> = `$props`
    open var stopPropagation: Boolean
        get() {
            return this.stopPropagationDelegate.get("stopPropagation") as Boolean
        }
        set(value) {
            this.stopPropagationDelegate.put("stopPropagation", value)
        }
    private val openTypeDelegate: Map<String, Any?> = `$props`
    /**
     * openType is the one prop that is not required and has no default, so it is read with a
     * nullable cast and may be null.
     */
    open var openType: String?
        get() {
            return this.openTypeDelegate.get("openType") as String?
        }
        set(value) {
            this.openTypeDelegate.put("openType", value)
        }
    companion object {
        /**
         * Runs once per component instance: it creates the computed style and color values and the
         * event handlers, then returns the render function that uses them.
         */
        var setup: (props: GenComponentsUxButtonIconUxButtonIcon) -> Any? = fun(props: GenComponentsUxButtonIconUxButtonIcon): Any? {
            val __ins = getCurrentInstance()!!
            // The render function reads props through `_ctx`, while the computed values and
            // handlers read them through `props`.
            val _ctx = __ins.proxy as GenComponentsUxButtonIconUxButtonIcon
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val themeRef = computed(fun(): String {
                return props.theme
            }
            )
            // Disabled wins over everything, then the "info" theme uses the border color; any
            // other theme is resolved by useThemeColor, e.g. theme "primary", enabled, gives
            // useThemeColor("primary").
            val baseColorRef = computed(fun(): String {
                if (props.disabled == true) {
                    return themeData.disabledColor
                }
                if (props.theme == "info") {
                    return themeData.borderColor
                }
                return useThemeColor(themeRef.value)
            }
            )
            // Solid buttons draw icon and text in onPrimaryColor on top of the filled base color.
            // Otherwise only the "primary" theme tints the content, e.g. outlined + primary gives
            // the base color and outlined + info gives fontColor.
            val contentColorRef = computed(fun(): String {
                if (props.variant == "solid") {
                    return themeData.onPrimaryColor
                }
                if (props.theme == "primary") {
                    return baseColorRef.value
                }
                return themeData.fontColor
            }
            )
            // Only "solid" and "filled" paint a background; "outlined" and any unrecognized
            // variant are transparent.
            val backgroundRef = computed(fun(): String {
                if (props.variant == "solid") {
                    return baseColorRef.value
                }
                if (props.variant == "filled") {
                    return themeData.primaryFixedVariant
                }
                if (props.variant == "outlined") {
                    return "transparent"
                }
                return "transparent"
            }
            )
            // Outlined shares the solid border color, so the two variants differ only in
            // background; filled blends its border into its fill, and other variants show a
            // transparent border.
            val borderColorRef = computed(fun(): String {
                if (props.variant == "solid") {
                    return baseColorRef.value
                }
                if (props.variant == "outlined") {
                    return baseColorRef.value
                }
                if (props.variant == "filled") {
                    return themeData.primaryFixedVariant
                }
                return "transparent"
            }
            )
            // Builds a new map on each recompute. Width or height 0, the defaults, are left out so
            // the view sizes to its content. Example: height 32, outlined, info, medium gives
            // height addUnit(32), border "1px solid " plus the border color, background-color
            // "transparent", cursor "pointer" and padding "6px 10px".
            val styleRef = computed(fun(): Map<String, Any> {
                val map: Map<String, Any> = Map()
                if (!numberEquals(props.width, 0)) {
                    map.set("width", addUnit(props.width))
                }
                if (!numberEquals(props.height, 0)) {
                    map.set("height", addUnit(props.height))
                }
                // A 1px border is always present (transparent when the variant has none), so
                // switching variants does not change the button's outer size.
                map.set("border", "1px solid "+borderColorRef.value)
                // Solid primary buttons get a gradient instead of background-color, so
                // backgroundRef is not applied in that case.
                if (props.variant == "solid" && props.theme == "primary") {
                    map.set("background-image", "linear-gradient(to right, #11AA35, #79C647)")
                } else {
                    map.set("background-color", backgroundRef.value)
                }
                map.set("cursor", if (props.disabled == true) "not-allowed" else "pointer")
                map.set("border-radius", addUnit(themeData.radius))
                // Only "medium" and "small" set padding; any other size value leaves padding
                // unset.
                if (props.size == "medium") {
                    map.set("padding", "6px 10px")
                }
                if (props.size == "small") {
                    map.set("padding", "3px 5px")
                }
                return map
            }
            )
            // Emits "click" after an optional confirmation, or after login when login is required
            fun gen_click_fn(e: UniPointerEvent): UTSPromise<Unit> {
                // The suspend block runs inside a promise so the dialog awaits don't block the
                // caller; `return@w` ends the block early without emitting.
                return wrapUTSPromise(suspend w@{
                    // The disabled and loading checks come before stopPropagation, so a click on a
                    // disabled or loading button still bubbles to its parents.
                    if (props.disabled) {
                        return@w
                    }
                    if (props.loading) {
                        return@w
                    }
                    if (props.stopPropagation) {
                        e.stopPropagation()
                    }
                    // When confirm is set, the handler emits right after the confirm dialog and
                    // never checks needLogin.
                    if (props.confirm) {
                        await(dialogHelper.showConfirm(props.confirmTip, null))
                        emit("click", e)
                        return@w
                    }
                    // Without needLogin, or with an existing authorization on httpClient, the
                    // click is emitted at once with no dialogs.
                    if (!props.needLogin || httpClient.hasAuthorization) {
                        emit("click", e)
                        return@w
                    }
                    // The tip dialog's result decides whether to go on to the login dialog;
                    // declining either dialog ends the handler silently.
                    val goLogin = await(dialogHelper.showTip("请先登录后再进行操作"))
                    if (!goLogin) {
                        return@w
                    }
                    val loggedIn = await(dialogHelper.showLogin())
                    if (!loggedIn) {
                        return@w
                    }
                    // Reached only after the login dialog resolves true, so the original event is
                    // emitted as if login had been in place from the start.
                    emit("click", e)
                })
            }
            val click = ::gen_click_fn
            // Unlike click, long press ignores loading and stopPropagation and has no confirm or
            // login gates.
            fun gen_longpress_fn(e: UniTouchEvent) {
                if (props.disabled) {
                    return
                }
                emit("longpress", e)
            }
            val longpress = ::gen_longpress_fn
            // The render function is called again whenever the reactive values it reads change.
            return fun(): Any? {
                // Child components are resolved here by tag name, so the `components` map below
                // can stay empty.
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                // Disabled buttons, or hover false, get hover-class "none", so no press feedback is shown.
                return _cE("view", _uM("class" to "flex flex-row justify-center align-center", "style" to _nS(_uA(unref(styleRef))), "hover-class" to if (props.disabled == true || !props.hover) {
                            "none"
                        } else {
                            "ux-button__hover"
                        }, "hover-start-time" to _ctx.hoverStartTime, "hover-stay-time" to _ctx.hoverStayTime, "onClick" to click, "onLongpress" to longpress), _uA(
                        if (_ctx.icon != "") {
                            // The icon appears only for a non-empty icon prop and shares
                            // contentColorRef with the text so both stay the same color; keys 0
                            // and 1 tell the two optional children apart.
                            _cV(_component_ux_icon, _uM("key" to 0, "icon" to _ctx.icon, "color" to unref(contentColorRef), "size" to _ctx.size), null, 8 /* PROPS */, _uA(
                                "icon",
                                "color",
                                "size"
                            ))
                        } else {
                            // A placeholder comment node takes the slot of an absent child, so the
                            // icon and text keep fixed positions in the child list.
                            _cC("v-if", true)
                        },
                        if (_ctx.text != "") {
                            // The size string is passed through unchanged, so the text and the
                            // icon get the same size value the padding was picked from.
                            _cV(_component_ux_text, _uM("key" to 1, "text" to _ctx.text, "color" to unref(contentColorRef), "size" to _ctx.size), null, 8 /* PROPS */, _uA(
                                "text",
                                "color",
                                "size"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 44, _uA(
                        "hover-class",
                        "hover-start-time",
                        "hover-stay-time"
                    ))
            }
        }
        /**
         * The tag name the component is registered and resolved under.
         */
        var name: String = "ux-button-icon"
        /**
         * Computed lazily on first access and then kept; styles0 builds a new map on each read,
         * but `by lazy` reads it only once.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
                styles0
            )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The hover class the render function applies while pressed; it is replaced by
                // "none" when disabled or when hover is false.
                return _uM("ux-button__hover" to _pS(_uM("opacity" to 0.7)))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Only "click" and "longpress" are declared, both without validators; they match the two
         * emit calls in setup.
         */
        var emits: Map<String, Any?> = _uM("click" to null, "longpress" to null)
        /**
         * The confirmTip default is computed by locale__1.t when the companion object is
         * initialized, so it is fixed from that moment rather than looked up on each render.
         */
        var props = _nP(_uM("theme" to _uM("type" to "String", "required" to true, "default" to "info"), "variant" to _uM("type" to "String", "required" to true, "default" to "outlined"), "text" to _uM("type" to "String", "required" to true, "default" to ""), "icon" to _uM("type" to "String", "required" to true, "default" to ""), "width" to _uM("type" to "Number", "required" to true, "default" to 0), "height" to _uM("type" to "Number", "required" to true, "default" to 0), "size" to _uM("type" to "String", "required" to true, "default" to "medium"), "border" to _uM("type" to "Boolean", "required" to true, "default" to true), "confirm" to _uM("type" to "Boolean", "required" to true, "default" to false), "needLogin" to _uM("type" to "Boolean", "required" to true, "default" to false), "confirmTip" to _uM("type" to "String", "required" to true, "default" to locale__1.t("components.button.confirmTip")), "hoverStartTime" to _uM("type" to "Number", "required" to true, "default" to 0), "hoverStayTime" to _uM("type" to "Number", "required" to true, "default" to 0), "hover" to _uM("type" to "Boolean", "required" to true, "default" to true), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "loading" to _uM("type" to "Boolean", "required" to true, "default" to false), "stopPropagation" to _uM("type" to "Boolean", "required" to true, "default" to true), "openType" to _uM("type" to "String", "required" to false)))
        /**
         * Lists every declared prop except openType, the only optional one with no default.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "theme",
            "variant",
            "text",
            "icon",
            "width",
            "height",
            "size",
            "border",
            "confirm",
            "needLogin",
            "confirmTip",
            "hoverStartTime",
            "hoverStayTime",
            "hover",
            "disabled",
            "loading",
            "stopPropagation"
        )
        /**
         * Empty, because ux-icon and ux-text are resolved inside the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
