/*
 * Renders a navbar title as a single text element: the title prop is its text, and a computed
 * style map combines the color prop with the theme's navbar font size. Class styles in styles0 add
 * centered text and ellipsis overflow on top of that inline style.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus

open class GenComponentsUxNavbarTitleUxNavbarTitle : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){}
    open var title: String by `$props`
    open var color: String by `$props`
    companion object {
        var setup: (GenComponentsUxNavbarTitleUxNavbarTitle) -> Any? = fun(__props: GenComponentsUxNavbarTitleUxNavbarTitle): Any? {
            val __ins = getCurrentInstance()!!
            // The render function reads title through this proxy, while titleStyle reads color
            // from __props.
            val _ctx = __ins.proxy as GenComponentsUxNavbarTitleUxNavbarTitle
            val _cache = __ins.renderCache
            val titleStyle = computed(fun(): Map<String, Any?> {
                // Height is the font size plus 4, passed through addUnit. For example, a theme
                // font size of 16 gives addUnit(16) for font-size and addUnit(20) for height. The
                // "" + prefix turns the height into a string.
                return _uM("color" to __props.color, "font-size" to addUnit(themeData.navBarTheme.fontSize), "height" to "" + addUnit((themeData.navBarTheme.fontSize + 4)))
            }
            )
            // The render function unwraps titleStyle with unref, so each render uses the current
            // computed style.
            return fun(): Any? {
                return _cE("text", _uM("class" to "ux-navbar__title__content", "style" to _nS(_uA(
                    unref(titleStyle)
                ))), _tD(_ctx.title), 5 /* TEXT, STYLE */)
            }
        }
        var name = "ux-navbar-title"
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("ux-navbar__title__content" to _pS(_uM("textOverflow" to "ellipsis", "textAlign" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Both props are required Strings that default to an empty string.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("title" to _uM("type" to "String", "required" to true, "default" to ""), "color" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Lists the same two keys declared in props.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "title",
            "color"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
