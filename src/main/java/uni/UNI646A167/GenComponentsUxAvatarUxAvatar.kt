/*
 * Renders a round placeholder avatar holding a mine-outline icon. The ux-avatar class in styles0
 * gives the 48 by 48 box, and the theme colours are read on each render. It takes no props, emits
 * nothing and registers no local components.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class GenComponentsUxAvatarUxAvatar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup: (__props: GenComponentsUxAvatarUxAvatar) -> Any? = fun(__props: GenComponentsUxAvatarUxAvatar): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy!! as GenComponentsUxAvatarUxAvatar
            val __res = __ins.renderCache
            return fun(): Any? {
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                // The background and icon colours come through unref(themeData) inside the render
                // function, so a theme change repaints them.
                return _cE("view", _uM("class" to "ux-avatar flex align-center justify-center", "style" to _nS(_uM("background-color" to unref(themeData).primaryFixedVariant))), _uA(
                    _cV(_component_ux_icon, _uM("icon" to "mine-outline", "color" to unref(themeData).primaryColor, "fontSize" to 26))
                ), 4 /* STYLE */)
            }
        }
        ;
        var name: String = "ux-avatar";
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each corner radius is half of the 48 width and height, which makes the box a
                // circle. Resizing it needs all four radii changed to match.
                return _uM("ux-avatar" to _pS(_uM("width" to 48, "height" to 48, "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24)))
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
