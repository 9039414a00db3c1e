/*
 * A text component for the uni-app runtime that draws one native text element whose look and
 * content come from its props. The setup function builds three computed values: a color map, a
 * style map and the string to show. It returns a render function that merges the two maps into one
 * style and displays the string. Content is changed per mode (phone, name, date, link), and failed
 * checks only log to the console; the text still renders. Clicks may stop propagation, may warn
 * about a missing link path, and then emit "click" with the pointer event.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.substring

/**
 * Each prop is declared as a property delegated to `$props`, so reads and writes go through the
 * component's prop store and follow the declarations in the companion's props map.
 */
open class GenComponentsUxTextUxText : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var selectable:  Boolean by `$props`
    open var decode: Boolean by `$props`
    open var space:  String by `$props`
    open var text:  String by `$props`
    open var theme:  String by `$props`
    open var color:  String? by `$props`
    open var fontSize:  Number by `$props`
    open var textAlign:  String by `$props`
    open var bold: Boolean by `$props`
    open var lines:  Number by `$props`
    open var decoration:  String by `$props`
    open var mode:  String by `$props`
    open var format:  String by `$props`
    open var lineHeight:  Number by `$props`
    open var call: Boolean by `$props`
    open var stopPropagation: Boolean by `$props`
    open var path:  String by `$props`
    open var size:  String by `$props`
    companion object {
        var name = "ux-text"
        var inheritAttrs = true
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Every prop except color is required and has a default. Color is nullable with no
         * default, and null means the theme color is used. The fontSize default is read from
         * themeData.textTheme when this companion is initialized.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("selectable" to _uM("type" to "Boolean", "required" to true, "default" to false), "decode" to _uM("type" to "Boolean", "required" to true, "default" to false), "space" to _uM("type" to "String", "required" to true, "default" to ""), "text" to _uM("type" to "String", "required" to true, "default" to ""), "theme" to _uM("type" to "String", "required" to true, "default" to ""), "color" to _uM("type" to "String", "required" to false), "fontSize" to _uM("type" to "Number", "required" to true, "default" to themeData.textTheme.fontSize), "textAlign" to _uM("type" to "String", "required" to true, "default" to "left"), "bold" to _uM("type" to "Boolean", "required" to true, "default" to false), "lines" to _uM("type" to "Number", "required" to true, "default" to 1), "decoration" to _uM("type" to "String", "required" to true, "default" to "none"), "mode" to _uM("type" to "String", "required" to true, "default" to "text"), "format" to _uM("type" to "String", "required" to true, "default" to ""), "lineHeight" to _uM("type" to "Number", "required" to true, "default" to 1.2), "call" to _uM("type" to "Boolean", "required" to true, "default" to false), "stopPropagation" to _uM("type" to "Boolean", "required" to true, "default" to false), "path" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to "medium")))
        /**
         * Lists every prop in the props map except color, which is the only prop without a
         * default.
         */
        var propsNeedCastKeys = _uA(
            "selectable",
            "decode",
            "space",
            "text",
            "theme",
            "fontSize",
            "textAlign",
            "bold",
            "lines",
            "decoration",
            "mode",
            "format",
            "lineHeight",
            "call",
            "stopPropagation",
            "path",
            "size"
        )
        var components = _uM<String, CreateVueComponent>()
        /**
         * Built lazily from an empty array, so the component has no scoped style rules of its own
         * and all styling comes from the inline maps in setup.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                )
            )
        }
        var setup = fun(__props: GenComponentsUxTextUxText): Any {
            // The `!!` means setup must run while a component instance is current; otherwise it
            // throws.
            var __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsUxTextUxText;
            val _cache = __ins.renderCache;
            // Later assignments override earlier ones: the theme text color first, then the named
            // theme, then an explicit color. For example, theme "primary" with color "#f00" yields
            // "#f00".
            val colorClass = computed(fun(): Map<String, Any?> {
                val res = Map<String, Any?>()
                res["color"] = themeData.textTheme.color;
                if (__props.theme != "") {
                    res["color"] = useThemeColor(__props.theme)
                }
                // Only null skips this override, so an explicit empty string still replaces the
                // theme color.
                if (__props.color !== null) {
                    res["color"] = __props.color
                }
                return res
            }
            );
            val styleClass = computed(fun(): Map<String, Any?> {
                val res = Map<String, Any?>()
                // The size presets "small" and "large" take priority over the fontSize prop. Any
                // other size value, including the default "medium", uses fontSize passed through
                // addUnit.
                if (__props.size == "small") {
                    res["font-size"] = addUnit(themeData.textTheme.fontSizeSmall)
                }
                else 					if (__props.size == "large") {
                    res["font-size"] = addUnit(themeData.textTheme.fontSizeLarge)
                }
                else {
                    res["font-size"] = addUnit(__props.fontSize)
                }
                res["font-weight"] = if (__props.bold) {
                    "bold"
                }
                else {
                    "normal"
                }
                res["text-align"] = __props.textAlign
                // Link mode always underlines and ignores the decoration prop.
                if (__props.mode == "link") {
                    res["text-decoration-line"] = "underline"
                }
                else {
                    res["text-decoration-line"] = __props.decoration
                }
                // With lines at 0 or below, no line limit or ellipsis is set. The default of 1
                // truncates to a single line.
                if (__props.lines > 0) {
                    res["lines"] = __props.lines
                    res["text-overflow"] = "ellipsis"
                }
                res["line-height"] = __props.lineHeight
                // A pointer cursor marks text that reacts to taps: call is on or mode is link.
                // Otherwise the cursor is set to an empty string.
                res["cursor"] = if ((__props.call == true || __props.mode == "link")) {
                    "pointer"
                }
                else {
                    ""
                }
                return res
            }
            );
            val textInfo = computed(fun(): String {
                var text = __props.text
                // In "text" mode, and for any mode not matched below, the text is returned
                // unchanged.
                if (__props.mode != "text") {
                    if (__props.mode == "phone") {
                        // Both "verify" and "encrypt" run the check, but a failure only logs. The
                        // text is still shown and, for encrypt, still masked.
                        if ((__props.format == "verify" || __props.format == "encrypt")) {
                            if (!Verify.isPhone(text)) {
                                console.error("[ux-text]手机号验证失败")
                            }
                        }
                        if (__props.format == "encrypt") {
                            // Keeps the first three characters and everything from index 7 on. For
                            // example, "13812345678" becomes "138****5678".
                            text = text.substring(0, 3) + "****" + text.substring(7)
                        }
                    }
                    else 						if (__props.mode == "name") {
                        if ((__props.format == "verify" || __props.format == "encrypt")) {
                            // The only name check is length, so any name of two or more characters
                            // passes.
                            if (text.length <= 1) {
                                console.error("[ux-text]姓名验证失败")
                            }
                        }
                        if (__props.format == "encrypt") {
                            text = FormatHelper.encryptText(text)
                        }
                    }
                    else 							if (__props.mode == "date") {
                        // An empty format falls back to dayus.FORMAT_DAY; any other format string
                        // is passed through to fmtDate.
                        text = dayus.fmtDate(text, if (__props.format == "") {
                            dayus.FORMAT_DAY
                        }
                        else {
                            __props.format
                        }
                        )
                    }
                    else 							if (__props.mode == "link") {
                        // Link mode only validates, and only when format is "verify". The text
                        // itself is never altered here.
                        if (__props.format == "verify") {
                            if (!Verify.isURL(text)) {
                                console.error("[ux-text]超链接验证失败")
                            }
                        }
                    }
                }
                return text
            }
            );
            // Forwards the event name and arguments to the instance, which delivers them to the
            // listener registered for the declared "click" event.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            fun gen_click_fn(e: UniPointerEvent) {
                // Stopping propagation happens before any other handling, so parent handlers never
                // see the tap even though "click" is still emitted.
                if (__props.stopPropagation) {
                    e.stopPropagation()
                }
                if (__props.call == true) {
                    if (__props.mode == "phone") {

                    }
                }
                if (__props.mode == "link") {
                    // An empty path only produces a warning. No navigation happens in this
                    // handler, and the click event is emitted regardless.
                    if (__props.path == "") {
                        console.warn("[ux-text]请配置页面跳转路径 path ")
                    }
                }
                emit("click", e)
            }
            val click = ::gen_click_fn
            // styleClass is listed before colorClass in the style array, and _nS merges them into
            // one style object. The string from textInfo is rendered through _tD.
            return fun(): Any? {
                return _cE("text", _uM("selectable" to __props.selectable, "space" to __props.space, "decode" to __props.decode, "style" to _nS(_uA(
                        unref(styleClass),
                        unref(colorClass),
                    )), "onClick" to click
                ), _tD(unref(textInfo)), 13, _uA(
                    "selectable",
                    "space",
                    "decode"
                ))
            }
        }
        ;
        var inject = _uM<String, Map<String, Any?>>()
    }
}
