/*
 * Defines a divider component that draws one line, or two lines around slotted content, laid out
 * in a row or a column. Setup picks the border color from the theme prop or the shared theme data,
 * then builds a container style and a per-line border style as computed values. The returned
 * render function applies both styles and puts the default slot between the two line views.
 * Companion fields hold the static style sheet, prop definitions and event names that the
 * framework reads when it creates the component.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsUxDividerUxDivider : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){}

    companion object {
        
        var setup: (GenComponentsUxDividerUxDivider) -> Any? = fun(props: GenComponentsUxDividerUxDivider): Any? {
            
            // The non-null assertion throws if setup runs without a current component instance.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsUxDividerUxDivider;
            
            val _cache = __ins.renderCache;
            // An empty theme, which is the default, falls back to themeData.borderColor; any other
            // theme name is passed to useThemeColor.
            val borderColor = computed<String>(fun(): String {
                return if (props.theme != "") {
                    useThemeColor(props.theme as String) as String;
                } else {
                    themeData.borderColor;
                }
            }
            );
            val dynamicStyle = computed<Map<String, Any>>(fun(): Map<String, Any> {
                val style = Map<String, Any>();
                // Any direction other than "row", such as "col", gives a column container, so the
                // lines and the slot stack vertically.
                style.set("flex-direction", if (props.direction != "row") {
                    "column";
                } else {
                    "row";
                });
                return style;
            }
            );
            val dashBorderStyle = computed<Map<String, Any>>(fun(): Map<String, Any> {
                val style = Map<String, Any>();
                // A "row" line is 1px tall, fills the width and draws a bottom border; for
                // example, dashed=true with color #ddd gives "1px dashed #ddd".
                if (props.direction == "row") {
                    style.set("width", "100%");
                    style.set("height", "1px");
                    style.set("border-bottom", "1px " + (if (props.dashed) {
                        "dashed";
                    } else {
                        "solid";
                    }) + " " + borderColor.value);
                    return style;
                }
                // Every other direction gives a vertical line that is 1px wide and full height,
                // with a left border instead.
                style.set("width", "1px");
                style.set("height", "100%");
                style.set("border-left", "1px " + (if (props.dashed) {
                    "dashed";
                } else {
                    "solid";
                }) + " " + borderColor.value);
                return style;
            }
            );
            // When a default slot is present, each line gets the class "ux-divider__" + direction
            // + "--left" or "--right"; for "row" these add an 8 margin on the side facing the
            // content. With no slot, neither class is added and the two lines meet.
            return fun(): Any? {
                return _cE("view", _uM("class" to "ux-divider", "style" to _nS(_uA(
                    unref(dynamicStyle)
                ))), _uA(
                    _cE("view", _uM("class" to _nC(_uA("ux-divider__line", _uA(if (_ctx.`$slots`["default"] != null) {
                        "ux-divider__" + _ctx.direction + "--left";
                    } else {
                        "";
                    }
                    ))), "style" to _nS(_uA(
                        unref(dashBorderStyle)
                    ))), null, 6),
                    renderSlot(_ctx.`$slots`, "default"),
                    _cE("view", _uM("class" to _nC(_uA("ux-divider__line", _uA(if (_ctx.`$slots`["default"] != null) {
                        "ux-divider__" + _ctx.direction + "--right";
                    } else {
                        "";
                    }
                    ))), "style" to _nS(_uA(
                        unref(dashBorderStyle)
                    ))), null, 6)
                ), 4);
            }
            ;
        }
        ;
        var name = "ux-divider";
        /**
         * The normalized sheet is built from styles0 once, on first access, while the styles0
         * getter builds a new map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Margin classes are defined only for the "row" and "col" direction values.
                return _uM("ux-divider" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "ux-divider__line" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "ux-divider__row--left" to _pS(_uM("marginRight" to 8)), "ux-divider__row--right" to _pS(_uM("marginLeft" to 8)), "ux-divider__col--left" to _pS(_uM("marginBottom" to 8)), "ux-divider__col--right" to _pS(_uM("marginTop" to 8)));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM("click" to null);
        /**
         * The defaults mean a plain divider is a solid row line in the theme-data border color.
         */
        var props = _nP(_uM("theme" to _uM("type" to "String", "required" to true, "default" to ""), "color" to _uM("type" to "String", "required" to true, "default" to ""), "direction" to _uM("type" to "String", "required" to true, "default" to "row"), "hairline" to _uM("type" to "Boolean", "required" to true, "default" to true), "dashed" to _uM("type" to "Boolean", "required" to true, "default" to false)));
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "theme",
            "color",
            "direction",
            "hairline",
            "dashed"
        );
        var components: Map<String, CreateVueComponent> = _uM();
    }
    /**
     * Each prop property delegates to $props, so props.direction in setup and _ctx.direction in
     * render read the same value.
     */
    open var theme: String by `$props`
    open var color: String by `$props`
    open var direction: String by `$props`
    open var hairline: Boolean by `$props`
    open var dashed: Boolean by `$props`
}
