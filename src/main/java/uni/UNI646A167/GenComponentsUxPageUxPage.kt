/*
 * Wraps page content in a full-height view whose background comes from a color list or the theme,
 * reserves status-bar and nav-bar space with placeholder components, and pads the bottom when a
 * tab bar is shown. Setup turns the props into computed style maps that the returned render
 * function reads, so style updates follow prop changes. It also registers a back-press handler
 * that runs the dialog and modal sheet helpers in order, then lets an optional caller callback
 * decide the result. The companion object holds the prop table, cast keys and static styles that
 * the framework reads for this component.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/**
 * Properties delegate to `$props`, so each one reads the value passed by the parent or the default
 * from the companion props table.
 */
open class GenComponentsUxPageUxPage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)


















    open var statusbar: Boolean by `$props`
    open var navbar: Boolean by `$props`
    open var tabbar: Boolean by `$props`
    open var safearea: Boolean by `$props`
    open var backgroundImage: String by `$props`
    open var colors: UTSArray<String> by `$props`
    /**
     * When set, its return value becomes the back-press result in place of the modal sheet
     * helper's result.
     */
    open var onNativeBack: (() -> Boolean)? by `$props`
    /**
     * In the render function this caller style comes before the tab bar padding map in the inner
     * view's style list.
     */
    open var style: Any? by `$props`

    companion object {
        var setup: (props: GenComponentsUxPageUxPage) -> Any? = fun(props: GenComponentsUxPageUxPage): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxPageUxPage
            val _cache = __ins.renderCache
            val pageRef = ref<Any?>(null)
            // [css property, value] pair for the page background
            val bgColors = computed<UTSArray<String>>(fun(): UTSArray<String> {
                // An empty list uses the theme's scaffold color, one color gives a solid fill, and
                // more, e.g. ["red","blue"], give "linear-gradient(to bottom, red,blue)" under the
                // "background" property.
                if (numberEquals(props.colors.length, 0)) {
                    return _uA(
                        "background-color",
                        `getThemeData`().scaffoldBackgroundColor
                    )
                }
                if (numberEquals(props.colors.length, 1)) {
                    return _uA(
                        "background-color",
                        props.colors.get(0)
                    )
                }
                return _uA(
                    "background",
                    "linear-gradient(to bottom, " + props.colors.join(",") + ")"
                );
            })
            // Turns the two-element pair from bgColors into a one-entry style map keyed by the
            // property name.
            val pageStyle = computed<Map<String, Any>>(fun(): Map<String, Any> {
                val retStyle = Map<String, Any>();
                retStyle.set(bgColors.value[0], bgColors.value[1]);
                return retStyle;
            }
            )
            val uxPageInnerStyle = computed<Map<String, String>>(fun(): Map<String, String> {
                val retStyle = Map<String, String>();
                // The theme's tab bar height goes through addUnit so the padding value is a CSS
                // length.
                if (props.tabbar) {
                    retStyle.set("padding-bottom", addUnit(`getThemeData`().tabBarTheme.height));
                }
                return retStyle;
            }
            )
            // The dialog helper's result is ignored; only the modal sheet helper's result can be
            // returned.
            onBackPress(fun(options: OnBackPressOptions): Boolean {
                `getDialogHelper`().backPressHandler();
                val theme = `getModalSheetHelper`();
                val back = theme.backPressHandler();
                // Both helpers have already run by this point, so a caller callback adds to their
                // handling rather than skipping it.
                if (props.onNativeBack == null) {
                    return back;
                }
                return props.onNativeBack!!();
            });
            // The outer view holds the background and pageRef, then the status-bar placeholder,
            // then the inner ux-page view with the nav-bar placeholder before the default slot.
            return fun(): Any? {
                val _component_ux_placeholder = resolveEasyComponent("ux-placeholder", GenComponentsUxPlaceholderUxPlaceholderClass)
                return _cE("view", _uM("ref_key" to "pageRef", "ref" to pageRef, "class" to "flex-1", "style" to _nS(_uA(
                    unref(pageStyle)
                ))), _uA(
                    _cV(_component_ux_placeholder, _uM("statusbar" to _ctx.statusbar), null, 8, _uA(
                        "statusbar"
                    )),
                    _cE("view", _uM("class" to "ux-page", "style" to _nS(_uA(
                        _ctx.style,
                        unref(uxPageInnerStyle)
                    ))), _uA(
                        _cV(_component_ux_placeholder, _uM("statusbar" to false, "navbar" to _ctx.navbar), null, 8, _uA(
                            "navbar"
                        )),
                        renderSlot(_ctx.`$slots`, "default")
                    ), 4)
                ), 4);
            }
            ;
        }
        var name = "ux-page"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Every prop but onNativeBack and style is required yet has a default; the colors default
         * is a factory, so each instance gets its own empty array.
         */
        var props = _nP(_uM("statusbar" to _uM("type" to "Boolean", "required" to true, "default" to true), "navbar" to _uM("type" to "Boolean", "required" to true, "default" to false), "tabbar" to _uM("type" to "Boolean", "required" to true, "default" to false), "safearea" to _uM("type" to "Boolean", "required" to true, "default" to false), "backgroundImage" to _uM("type" to "String", "required" to true, "default" to ""), "colors" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<String> {
            return UTSArray();
        }
        ), "onNativeBack" to _uM("type" to "Function", "required" to false), "style" to _uM("required" to false)))
        /**
         * onNativeBack and style are left out of this cast list.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "statusbar",
            "navbar",
            "tabbar",
            "safearea",
            "backgroundImage",
            "colors"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized from styles0 once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                GenComponentsUxPageUxPage.styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() = _uM("ux-page" to _pS(_uM("height" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "transform" to "translateY(0) scale(1)", "transitionProperty" to "transform", "transitionDuration" to "300ms", "transformOrigin" to "bottom", "boxSizing" to "border-box")), "@TRANSITION" to _uM("ux-page" to _uM("property" to "transform", "duration" to "300ms")))
    }
}
