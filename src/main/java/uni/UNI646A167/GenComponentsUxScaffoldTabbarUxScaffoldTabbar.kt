/*
 * Hosts five tab pages, filled from slots named "0" to "4", stacked on top of each other inside a
 * ux-page, with a ux-tabbar below them. A tabbar click runs tabChange, which stores the new
 * tabIndex and emits "change". A watch on tabIndex then marks that page as initialised. Each page
 * uses two layers of state: vShow keeps a page out of display until its init flag is set, and the
 * visibility style hides every initialised page except the selected one. Once a page has been
 * visited, it stays in the layout.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.ref as createRef
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals
import io.dcloud.uts.minus
import io.dcloud.uts.compareTo

/**
 * Exposes the items and statusbar props through the `$props` delegate. The companion object holds
 * the setup function and the component options that the runtime reads.
 */
open class GenComponentsUxScaffoldTabbarUxScaffoldTabbar(__ins: ComponentInternalInstance): VueComponent(__ins) {
    open var items: UTSArray<UTSJSONObject> by `$props`
    open var statusbar: Boolean by `$props`
    companion object {
        /**
         * Builds the reactive state and the tab handler once per instance, then returns the render
         * function that reads them.
         */
        var setup: (__props: GenComponentsUxScaffoldTabbarUxScaffoldTabbar) -> Any? = fun(__props: GenComponentsUxScaffoldTabbarUxScaffoldTabbar): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxScaffoldTabbarUxScaffoldTabbar
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Starts at 0, which matches the only page that is created with init already true.
            val tabIndex: Ref<Number> = createRef(0)
            // Holds one entry per page slot, in slot order. Only the first entry starts
            // initialised, because the watch below runs only when tabIndex changes, not on
            // creation.
            val pages: Ref<UTSArray<Pages>> = createRef(_uA(
                Pages(0, true),
                Pages(1, false),
                Pages(2, false),
                Pages(3, false),
                Pages(4, false)
            ))
            // Mark the selected page as initialised so its content gets shown
            watch(tabIndex, fun(){
                // Guards against indexes past the end. For example, index 7 with five pages gives
                // 7 <= 4, which is false, so no page is flagged.
                if (tabIndex.value <= pages.value.length - 1) {
                    pages.value[tabIndex.value].`init` = true
                }
            }
            )
            // Sets the index before emitting, so listeners of "change" see the same value that the
            // watch will use to flag the page.
            fun gen_tabChange_fn(index: Number) {
                tabIndex.value = index
                emit("change", index)
            }
            // Passed as onClick to ux-tabbar, which must therefore call it with the numeric index
            // of the tapped item.
            val tabChange = ::gen_tabChange_fn
            // Renders a ux-page with the tabbar on and the navbar off. Its default slot holds the
            // five stacked pages, then the caller's default slot, then the tabbar. For example,
            // after visiting tabs 0 and 2 with 2 selected: page 0 is displayed but has hidden
            // visibility, page 2 is visible, and pages 1, 3 and 4 are not displayed.
            return fun(): Any? {
                val _component_ux_tabbar = resolveEasyComponent("ux-tabbar", GenComponentsUxTabbarUxTabbarClass)
                return _cV(resolveEasyComponent("ux-page", GenComponentsUxPageUxPageClass), _uM("tabbar" to true, "navbar" to false, "statusbar" to _ctx.statusbar), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "ux-scaffold-tabbar-index"), _uA(
                            withDirectives(_cE("view", _uM("class" to "ux-scaffold-tabbar-index__item", "style" to _nS(_uM("visibility" to if (numberEquals(unref(tabIndex), 0)) {
                                "visible"
                            } else {
                                "hidden"
                            }
                            ))), _uA(
                                renderSlot(_ctx.`$slots`, "0")
                            ), 4), _uA(
                                _uA(
                                    vShow,
                                    unref(pages)[0].`init`
                                )
                            )),
                            withDirectives(_cE("view", _uM("class" to "ux-scaffold-tabbar-index__item", "style" to _nS(_uM("visibility" to if (numberEquals(unref(tabIndex), 1)) {
                                "visible"
                            } else {
                                "hidden"
                            }
                            ))), _uA(
                                renderSlot(_ctx.`$slots`, "1")
                            ), 4), _uA(
                                _uA(
                                    vShow,
                                    unref(pages)[1].`init`
                                )
                            )),
                            withDirectives(_cE("view", _uM("class" to "ux-scaffold-tabbar-index__item", "style" to _nS(_uM("visibility" to if (numberEquals(unref(tabIndex), 2)) {
                                "visible"
                            } else {
                                "hidden"
                            }
                            ))), _uA(
                                renderSlot(_ctx.`$slots`, "2")
                            ), 4), _uA(
                                _uA(
                                    vShow,
                                    unref(pages)[2].`init`
                                )
                            )),
                            withDirectives(_cE("view", _uM("class" to "ux-scaffold-tabbar-index__item", "style" to _nS(_uM("visibility" to if (numberEquals(unref(tabIndex), 3)) {
                                "visible"
                            } else {
                                "hidden"
                            }
                            ))), _uA(
                                renderSlot(_ctx.`$slots`, "3")
                            ), 4), _uA(
                                _uA(
                                    vShow,
                                    unref(pages)[3].`init`
                                )
                            )),
                            withDirectives(_cE("view", _uM("class" to "ux-scaffold-tabbar-index__item", "style" to _nS(_uM("visibility" to if (numberEquals(unref(tabIndex), 4)) {
                                "visible"
                            } else {
                                "hidden"
                            }
                            ))), _uA(
                                renderSlot(_ctx.`$slots`, "4")
                            ), 4), _uA(
                                _uA(
                                    vShow,
                                    unref(pages)[4].`init`
                                )
                            ))
                        )),
                        renderSlot(_ctx.`$slots`, "default"),
                        _cV(_component_ux_tabbar, _uM("items" to _ctx.items, "onClick" to tabChange), null, 8, _uA(
                            "items"
                        ))
                    );
                }
                ), "_" to 3), 8, _uA(
                    "statusbar"
                ));
            }
        }
        /**
         * Component options follow. Both props are marked required and also carry defaults.
         */
        var name = "ux-scaffold-tabbar"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The items default is a factory, so each instance gets its own empty array and no
         * instance shares it.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("items" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<UTSJSONObject> {
            return UTSArray<UTSJSONObject>();
        }
        ), "statusbar" to _uM("type" to "Boolean", "required" to true, "default" to false)))
        /**
         * Lists the props whose incoming values the runtime casts to the declared Kotlin types.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "items",
            "statusbar"
        )
        /**
         * "change" is the only declared event, and it carries the selected tab index.
         */
        var emits: Map<String, Any?> = _uM("change" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalises styles0 on first access and caches the result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS<String, Map<String, Map<String, Any>>>(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each item is absolutely positioned with all four offsets at 0, so all five pages
                // fill the same box. Only visibility and vShow decide which page the user sees.
                return _uM("ux-scaffold-tabbar-index" to _pS(_uM("width" to "100%", "height" to "100%")), "ux-scaffold-tabbar-index__item" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "bottom" to 0, "left" to 0)))
            }
    }
}
