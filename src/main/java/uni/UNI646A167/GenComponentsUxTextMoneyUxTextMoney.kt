/*
 * Renders a number as a money string in a single text element, prefixed with the configured
 * currency symbol and fixed to two decimals. The setup function derives three computed values from
 * the props: a color map, a font and layout map, and the display string. The returned render
 * function merges those maps with the caller's style prop. Clicks are re-emitted as a "click"
 * event, optionally after stopping propagation.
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
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toFixed

open class GenComponentsUxTextMoneyUxTextMoney : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    var selectable: Boolean by `$props`
    var text: Number by `$props`
    var theme: String by `$props`
    var color: String by `$props`
    var fontSize: Number by `$props`
    var decoration: String by `$props`
    var textAlign: String by `$props`
    var lineHeight: Number by `$props`
    var stopPropagation: Boolean by `$props`
    var size: String by `$props`
    var style: Any? by `$props`
    companion object {
        var setup: (__props: GenComponentsUxTextMoneyUxTextMoney) -> Any? = fun(props: GenComponentsUxTextMoneyUxTextMoney): Any? {
            val __temp = getCurrentInstance()!!
            val _ctx = __temp.proxy as GenComponentsUxTextMoneyUxTextMoney
            val _cache = __temp.renderCache
            fun emit(event: String, vararg args: Any?) {
                __temp.emit(event, *args)
            }
            // Theme takes precedence over color. A non-empty theme is resolved through
            // useThemeColor and the color prop is ignored. If both are empty, no color key is set.
            // Because color defaults to themeData.textTheme.color, the map usually holds a color.
            val styleWrap = computed<Map<String, Any?>>(fun(): Map<String, Any?> {
                val ret = Map<String, Any?>();
                if (props.theme != "") {
                    ret.set("color", useThemeColor(props.theme));
                } else if (props.color != "") {
                    ret.set("color", props.color);
                }
                return ret;
            }
            );
            // Only "small" and "large" pick a theme font size. Any other value, including the
            // default "medium", falls back to the fontSize prop, and each size passes through
            // addUnit. Line height is set unitless, as in the default 1.2.
            val styleText = computed<Map<String, Any?>>(fun(): Map<String, Any?> {
                val ret = Map<String, Any?>();
                if (props.size == "small") {
                    ret.set("font-size", addUnit(themeData.textTheme.fontSizeSmall));
                } else if (props.size == "large") {
                    ret.set("font-size", addUnit(themeData.textTheme.fontSizeLarge));
                } else {
                    ret.set("font-size", addUnit(props.fontSize));
                }
                ret.set("text-decoration-line", props.decoration);
                ret.set("line-height", props.lineHeight);
                ret.set("text-align", props.textAlign);
                return ret;
            }
            );
            // The number is rounded to two decimals before formatting. For example, 3.456 becomes
            // "3.46" before FormatHelper.fmtMoney and the symbol prefix are applied.
            val moneyText = computed<String>(fun(): String {
                // 货币显示
                return companyConfig.moneySymbol + FormatHelper.fmtMoney(props.text.toFixed(2), false)
            }
            );
            // Propagation is stopped before emitting, so outer handlers do not receive the same
            // pointer event.
            fun genClickFn(event: UniPointerEvent) {
                if (props.stopPropagation) {
                    event.stopPropagation();
                }
                emit("click", event);
            }
            return fun(): Any? {
                // The style array is ordered as text layout, caller style, then color. Under
                // Vue-style normalization later entries win, so the caller can override size and
                // alignment while the computed color overrides the caller's color.
                return _cE("text", _uM("selectable" to props.selectable, "style" to _nS(_uA(unref(styleText), _ctx.style, unref(styleWrap))), "onClick" to ::genClickFn), _tD(unref(moneyText)), 13 /* TEXT, STYLE, PROPS */, _uA(
                    "selectable"
                ))
            }
        }
        ;
        var name = "ux-text-money"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(UTSArray()) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * Only a click event is declared, and it carries no payload validator.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Every prop except style is marked required yet also given a default. Style is untyped
         * and optional, so any style value the caller passes is accepted.
         */
        var props = _nP(_uM("selectable" to _uM("type" to "Boolean", "required" to true, "default" to false), "text" to _uM("type" to "Number", "required" to true, "default" to 0), "theme" to _uM("type" to "String", "required" to true, "default" to ""), "color" to _uM("type" to "String", "required" to true, "default" to themeData.textTheme.color), "fontSize" to _uM("type" to "Number", "required" to true, "default" to themeData.textTheme.fontSize), "decoration" to _uM("type" to "String", "required" to true, "default" to "none"), "textAlign" to _uM("type" to "String", "required" to true, "default" to "left"), "lineHeight" to _uM("type" to "Number", "required" to true, "default" to 1.2), "stopPropagation" to _uM("type" to "Boolean", "required" to true, "default" to false), "size" to _uM("type" to "String", "required" to true, "default" to "medium"), "style" to _uM("required" to false)))
        /**
         * These are all the declared props except style, the untyped one.
         */
        var propsNeedCastKeys = _uA(
            "selectable",
            "text",
            "theme",
            "color",
            "fontSize",
            "decoration",
            "textAlign",
            "lineHeight",
            "stopPropagation",
            "size"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
