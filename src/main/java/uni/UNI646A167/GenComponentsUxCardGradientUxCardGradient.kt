/*
 * Renders a card with a gradient header band, an optional padded title slot and a default body
 * slot. The setup function builds three computed style maps from the props and the shared theme
 * from getThemeData, then returns a render function that applies those maps to nested views. The
 * header view is absolutely positioned with a fixed height, so it overlaps the top of the title
 * area instead of pushing it down in the flex column. Class styles are defined in styles0 and
 * exposed through the lazily built styles property.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsUxCardGradientUxCardGradient : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    // Props are read from and written to the component's props map
    open var colorTop: String by `$props`
    open var colorBottom: String by `$props`
    open var showTitle: Boolean by `$props`
    open var radius: Number by `$props`

    companion object {
        var name = "ux-card-gradient"
        var setup: (__props: GenComponentsUxCardGradientUxCardGradient) -> Any? = fun(props: GenComponentsUxCardGradientUxCardGradient): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxCardGradientUxCardGradient
            val _cache = __ins.renderCache
            // Recomputes when radius changes; the background and margin come from the theme at
            // each evaluation, and the radius goes through the same addUnit conversion as the
            // margin.
            val rootStyle = computed(fun(): Map<String, Any> {
                val style = Map<String, Any>()
                style.set("background-color", getThemeData().cardTheme.background)
                style.set("margin-bottom", addUnit(getThemeData().cardTheme.margin))
                style.set("box-shadow", "0 0 10px 5px rgba(216, 216, 216, 0.1)")
                style.set("border-radius", addUnit(props.radius))
                return style
            }
            )
            val headerStyle = computed(fun(): Map<String, Any> {
                val style = Map<String, Any>()
                // Colors are joined as given, so "#f00" and "#fff" produce "linear-gradient(to
                // bottom, #f00, #fff)".
                style.set("background-image", "linear-gradient(to bottom, " + props.colorTop + ", " + props.colorBottom + ")")
                // Only the top corners are rounded, matching the card's upper edge, because the
                // header sits flush against it.
                style.set("border-top-left-radius", addUnit(props.radius))
                style.set("border-top-right-radius", addUnit(props.radius))
                return style
            }
            )
            val titleStyle = computed(fun(): Map<String, Any> {
                val style = Map<String, Any>()
                // When showTitle is false the map stays empty, so the title slot still renders but
                // without padding.
                if (props.showTitle) {
                    style.set("padding", addUnit(getThemeData().cardTheme.margin))
                }
                return style
            }
            )
            return fun(): Any? {
                // Children are ordered header, title slot, then default slot; the header has no
                // children and serves only as a painted background.
                return _cE("view", _uM("class" to "ux-card-gradient", "style" to _nS(_uA(unref(rootStyle)))), _uA(_cE("view", _uM("class" to "ux-card-gradient__header", "style" to _nS(_uA(unref(headerStyle)))), null, 4), _cE("view", _uM("class" to "ux-card-gradient__title w-full", "style" to _nS(_uA(unref(titleStyle)))), _uA(renderSlot(_ctx.`$slots`, "title")), 4), _cE("view", _uM("class" to "ux-card-gradient__body"), _uA(renderSlot(_ctx.`$slots`, "default")))), 4)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Defaults for colorBottom and radius call getThemeData once, when the companion object is
         * initialized, so later theme changes do not alter them.
         */
        var props = _nP(_uM("colorTop" to _uM("type" to "String", "required" to true, "default" to ""), "colorBottom" to _uM("type" to "String", "required" to true, "default" to getThemeData().cardTheme.background), "showTitle" to _uM("type" to "Boolean", "required" to true, "default" to true), "radius" to _uM("type" to "Number", "required" to true, "default" to getThemeData().cardTheme.radius)))
        var propsNeedCastKeys = _uA(
            "colorTop",
            "colorBottom",
            "showTitle",
            "radius"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built on first access only, then reused for every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter returns a new map on each call, which is why it is read through the cached
         * styles property.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "ux-card-gradient" to _pS(_uM("display" to "flex", "flexDirection" to "column", "justifyContent" to "flex-start", "alignItems" to "flex-start", "position" to "relative")),
                    "ux-card-gradient__header" to _pS(_uM("width" to "100%", "height" to 40, "position" to "absolute")),
                    "ux-card-gradient__body" to _pS(_uM("width" to "100%"))
                )
            }
    }
}
