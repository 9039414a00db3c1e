/*
 * Renders an empty-state block: an optional status image, an optional description line, and a
 * container for the default slot, stacked in a centred column. The `image`, `width` and
 * `description` props are read through `$props`. Setup builds two computed values, the image width
 * style and the resolved image path, and returns a render function that reads them through
 * `unref`. Class styles are built by the `styles0` getter and normalised once, lazily, into
 * `styles`.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsUxEmptyUxEmpty : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var image: String by `$props`
    open var width: Number by `$props`
    open var description: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUxEmptyUxEmpty) -> Any? = fun(__props: GenComponentsUxEmptyUxEmpty): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsUxEmptyUxEmpty
            val _cache = __ins.renderCache
            // Despite its name, this style is applied to the image element, not the outer view. It
            // sets only `width`, which is passed through `addUnit`, so a numeric width such as the
            // default 250 becomes whatever string `addUnit` produces.
            val rootStyle = computed(fun(): Map<String, String> {
                val style = Map<String, String>()
                style.set("width", addUnit(__props.width))
                return style
            }
            )
            // built-in status names map to bundled images, anything else is used as the image path
            val imgSource = computed(fun(): String {
                var url: String = __props.image
                // An empty `image` yields an empty path, and the render function then leaves out
                // the image element entirely.
                if (__props.image == "") return ""
                // The match is exact: `image = "404"` becomes `"/static/images/status/404.png"`,
                // while `"/a/b.png"` or `"404 "` falls to the else branch and is used unchanged.
                if (_uA("empty", "404", "error", "disabled", "success", "fail", "qrcode", "bluetooth_disabled", "bluetooth_disconnect", "bluetooth_permission", "bluetooth_scan").includes(__props.image)) {
                    url = "/static/images/status/" + url + ".png"
                } else {
                    url = __props.image
                }
                return url
            }
            )
            return fun(): Any? {
                return _cE("view", _uM("class" to "ux-empty"), _uA(
                    if (unref(imgSource) != "") {
                        _cE("image", _uM("key" to 0, "class" to "ux-empty__image", "style" to _nS(unref(rootStyle)), "mode" to "widthFix", "src" to unref(imgSource)), null, 12, _uA(
                            "src"
                        ))
                    } else {
                        // When the image is hidden, this comment node takes its place, so the
                        // description and bottom view keep the same child positions.
                        _cC("v-if", true)
                    }
                    ,
                    if (__ctx.description != "") {
                        // The description is shown only when it is non-empty, which makes the
                        // default of `""` hide it. Its text style comes from the theme's
                        // `bodyMedium` style rather than from the class styles.
                        _cE("text", _uM("key" to 1, "class" to "ux-empty__description", "style" to _nS(unref(getThemeData()).textTheme.bodyMedium)), _tD(__ctx.description), 5)
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cE("view", _uM("class" to "ux-empty__bottom"), _uA(
                        renderSlot(__ctx.`$slots`, "default")
                    ))
                ))
            }
        }
        var name = "ux-empty"
        /**
         * Evaluated on first access only. `styles0` builds a fresh map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ux-empty" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "boxSizing" to "border-box", "paddingTop" to 32, "paddingRight" to 0, "paddingBottom" to 32, "paddingLeft" to 0)), "ux-empty__image" to _pS(_uM("width" to 200)), "ux-empty__description" to _pS(_uM("paddingTop" to 0, "paddingRight" to 60, "paddingBottom" to 0, "paddingLeft" to 60)), "ux-empty__bottom" to _pS(_uM("marginTop" to 24)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * Each prop is flagged as required but still has a default. With no props given, `image`
         * becomes `"empty"`, the bundled `empty.png` is shown at width 250, and no description
         * appears.
         */
        var props = _nP(_uM("image" to _uM("type" to "String", "required" to true, "default" to "empty"), "width" to _uM("type" to "Number", "required" to true, "default" to 250), "description" to _uM("type" to "String", "required" to true, "default" to "")))
        var propsNeedCastKeys = _uA(
            "image",
            "width",
            "description"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
