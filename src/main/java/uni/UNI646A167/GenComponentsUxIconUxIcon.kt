/*
 * Draws one icon glyph as a text element in the "iconfont" font face, taking the glyph from the
 * iconfont map by the icon prop. A computed color, which comes from useThemeColor when a theme is
 * set and from the color prop otherwise, feeds a second computed style map with size, family and
 * width. The caller's style prop is passed alongside that map. A click can stop propagation before
 * it is re-emitted, and a default slot, when given, replaces the glyph.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsUxIconUxIcon : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUxIconUxIcon) -> Any? =
            fun(__props: GenComponentsUxIconUxIcon): Any? {
                var __ins = getCurrentInstance()!!
                var __ctx = __ins.proxy!! as GenComponentsUxIconUxIcon
                var __cache = __ins.renderCache
                // A set theme takes precedence over the plain color prop.
                val color = computed(fun(): String? {
                    return if (__props.theme != null) {
                        useThemeColor(__props.theme!!)
                    } else {
                        __props.color
                    }
                }
                )
                // Width and font-size both come from fontSize through addUnit, so the box is as
                // wide as the glyph size.
                val styles = computed(fun(): Map<String, Any?> {
                    val map = Map<String, Any?>()
                    map.set("color", color.value)
                    map.set("font-size", addUnit(__props.fontSize))
                    map.set("font-family", "iconfont")
                    map.set("width", addUnit(__props.fontSize))
                    return map
                }
                )
                // Propagation is stopped before the emit, so this component's own click listener
                // still receives the event when stopPropagation is true.
                fun click(event: UniPointerEvent) {
                    if (__props.stopPropagation) {
                        event.stopPropagation()
                    }
                    __ins.emit("click", event)
                }
                return fun(): Any? {
                    // The computed map comes first in the style array and the caller's style prop
                    // second.
                    return _cE("text", _uM("style" to _nS(_uA(
                        unref(styles),
                        __ctx.style
                    )), "onClick" to ::click), _uA(
                        renderSlot(__ctx.`$slots`, "default", UTSJSONObject(), fun(): UTSArray<Any> {
                            // Fallback content: the glyph string is looked up in iconfont by the
                            // icon name and rendered as text.
                            return _uA(
                                _tD(unref(iconfont)[__ctx.icon])
                            )
                        }
                        )
                    ), 4)
                }
            }
        var name: String = "ux-icon"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            val styles: Map<String, Map<String, Map<String, Any>>> = _nCS(
                _uA(
                    styles0
                )
            )
            styles
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("@FONT-FACE" to _uM("0" to _uM("fontFamily" to "iconfont", "src" to "url('/static/iconfont.ttf')")))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        // The defaults for color and fontSize are read from themeData.iconTheme when this map is
        // built. The theme prop has no default, so when it is left out the color prop is used.
        var props = _nP(_uM("theme" to _uM("type" to "String", "required" to false), "icon" to _uM("type" to "String", "required" to true, "default" to ""), "color" to _uM("type" to "String", "required" to true, "default" to themeData.iconTheme.color), "fontSize" to _uM("type" to "Number", "required" to true, "default" to themeData.iconTheme.fontSize), "stopPropagation" to _uM("type" to "Boolean", "required" to true, "default" to false), "style" to _uM("required" to false)))
        // Lists only the four props that have defaults; theme and style are not in it.
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "icon",
            "color",
            "fontSize",
            "stopPropagation"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Each property reads from and writes to the instance's props.
     */
    open var theme: String? by `$props`
    open var icon: String by `$props`
    open var color: String by `$props`
    open var fontSize: Number by `$props`
    open var stopPropagation: Boolean by `$props`
    open var style: Any? by `$props`
}
