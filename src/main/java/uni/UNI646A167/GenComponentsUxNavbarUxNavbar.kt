/*
 * Defines a navigation bar component that lays out an optional back button, a left slot, a
 * centered title and an actions slot in one flex row. Its seven props are read through the
 * `$props` delegate. The setup function runs once per instance: it builds two computed style maps
 * and a back handler, then returns a render closure that reads them on every render. The bar's
 * inline style comes from the height, zIndex, paddingLeft and color props plus themeData.interval.
 * The static class styles are built once and shared by all instances.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsUxNavbarUxNavbar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Each prop property reads and writes the `$props` map under its own name, so it must match a
     * key in props and propsNeedCastKeys below.
     */
    open var title: String by `$props`
    open var color: String by `$props`
    open var fontColor: String by `$props`
    open var height: Number by `$props`
    open var paddingLeft: Number by `$props`
    open var goback: Boolean by `$props`
    open var zIndex: Number by `$props`

    companion object {
        /**
         * The returned closure is the render function; setup itself is not rerun, so per-instance
         * values must live in computed refs or closures like the ones created here.
         */
        var setup: (__props: GenComponentsUxNavbarUxNavbar) -> Any? = fun(__props): Any? {
            var __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxNavbarUxNavbar
            var _cache = __ins.renderCache
            // This recomputes whenever height, zIndex, paddingLeft or color changes. Right padding
            // comes from themeData.interval, not from a prop, so with the default paddingLeft both
            // sides share that same interval value.
            val containerStyle = computed(fun(): Map<String, Any> {
                return _uM(
                    "height" to addUnit(__props.height),
                    "z-index" to __props.zIndex,
                    "padding-left" to addUnit(__props.paddingLeft),
                    "padding-right" to addUnit(themeData.interval),
                    "background-color" to __props.color
                )
            }
            )
            val contentStyle = computed(fun(): Map<String, Any> {
                return _uM("color" to __props.fontColor)
            }
            )
            // This is wired to the built-in back button only. A custom left slot must handle its
            // own navigation.
            val onBack = fun(){
                router.back(null)
            }
            return fun(): Any? {
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                val _component_ux_navbar_title = resolveEasyComponent("ux-navbar-title", GenComponentsUxNavbarTitleUxNavbarTitleClass)
                return _cE("view", _uM("class" to "ux-navbar", "style" to _nS(unref(containerStyle))), _uA(
                    if (isTrue(_ctx.`$slots`["left"] == null && __props.goback)) {
                        _cE("view", _uM("key" to 0, "id" to "goback", "class" to "ux-navbar__goback", "onClick" to fun(){
                            onBack()
                        }
                        ), _uA(
                            _cV(_component_ux_icon, _uM("icon" to "arrow-left-line-outline", "fontSize" to 24, "color" to _ctx.fontColor), null, 8, _uA(
                                "color"
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    } else {
                        // This placeholder comment node keeps the child position in place when the
                        // branch is not rendered, so the later children keep their order.
                        _cC("v-if", true)
                    }

                    ,
                    if (_ctx.`$slots`["left"] != null) {
                        // Keys 0 and 1 mark the two conditional views as different nodes, so the
                        // renderer does not reuse one for the other.
                        _cE("view", _uM("key" to 1, "class" to "ux-navbar__goback"), _uA(
                            renderSlot(_ctx.`$slots`, "left")
                        ))
                    } else {
                        _cC("v-if", true)
                    }

                    ,
                    _cE("view", _uM("class" to "ux-navbar__title"), _uA(
                        renderSlot(_ctx.`$slots`, "title", UTSJSONObject(), fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_ux_navbar_title, _uM("title" to _ctx.title, "color" to _ctx.fontColor), null, 8, _uA(
                                    "title",
                                    "color"
                                ))
                            )
                        }
                        )
                    )),
                    _cE("view", _uM("class" to "ux-navbar__actions"), _uA(
                        renderSlot(_ctx.`$slots`, "actions")
                    ))
                ), 4)
            }
        }
        var name = "ux-navbar"
        /**
         * The merged styles are built from styles0 once, on first access, while the styles0 getter
         * builds a new map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Child classes are nested under ".ux-navbar " so they apply only inside the bar.
                // The title's flex-grow of 1 with a 0% basis lets it take the leftover width,
                // which pushes the actions to the right edge.
                return _uM("ux-navbar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "width" to "100%")), "ux-navbar__goback" to _uM(".ux-navbar " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start")), "ux-navbar__title" to _uM(".ux-navbar " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "ux-navbar__actions" to _uM(".ux-navbar " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end")))
            }

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Every prop is marked required yet still has a default. The theme-based defaults are read
         * once, when this map is built.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "required" to true, "default" to ""), "color" to _uM("type" to "String", "required" to true, "default" to themeData.navBarTheme.color), "fontColor" to _uM("type" to "String", "required" to true, "default" to themeData.navBarTheme.fontColor), "height" to _uM("type" to "Number", "required" to true, "default" to themeData.navBarTheme.height), "paddingLeft" to _uM("type" to "Number", "required" to true, "default" to themeData.interval), "goback" to _uM("type" to "Boolean", "required" to true, "default" to true), "zIndex" to _uM("type" to "Number", "required" to true, "default" to themeData.navBarTheme.zIndex)))
        /**
         * All seven props are listed here as needing a cast.
         */
        var propsNeedCastKeys = _uA(
            "title",
            "color",
            "fontColor",
            "height",
            "paddingLeft",
            "goback",
            "zIndex"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
