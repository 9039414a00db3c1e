/*
 * Builds a page scaffold that puts its content inside a `ux-scroll` with pull-to-refresh. The
 * refresh and restore events from the scroll are passed on to the parent. `setup` runs once per
 * instance and creates the refresh flag, the header style and the two handlers. The render
 * function it returns captures those values and reads them again on every render. The layout is a
 * column: a transparent placeholder, then an absolutely positioned header filled by the `header`
 * slot, then the `default` slot.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout

open class GenComponentsUxScaffoldHomeUxScaffoldHome : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var paddingTop: Number
        get() {
            return this.`$props`["paddingTop"] as Number
        }
        set(value) {
            this.`$props`["paddingTop"] = value
        }
    open var headerHeight: Number
        get() {
            return this.`$props`["headerHeight"] as Number
        }
        set(value) {
            this.`$props`["headerHeight"] = value
        }
    open var refresherEnabled: Boolean
        get() {
            return this.`$props`["refresherEnabled"] as Boolean
        }
        set(value) {
            this.`$props`["refresherEnabled"] = value
        }
    companion object {
        /**
         * Locals created here live as long as the component instance, because the returned render
         * closure keeps them.
         */
        var setup = fun(__props: GenComponentsUxScaffoldHomeUxScaffoldHome): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxScaffoldHomeUxScaffoldHome
            val _cache = __ins.renderCache
            // This flag feeds the scroll's `refresherTriggered` prop. It starts false, so no
            // refresh animation shows on mount.
            val refresherTriggered: Ref<Boolean> = ref(false)
            // The style is recomputed whenever the reactive values it reads change. The second
            // gradient stop comes from index 1 of the theme's background list. The top padding
            // equals the status bar height, which moves the header slot's content below the status
            // bar.
            val headerStyle: ComputedRef<Map<String, Any>> = computed(fun(): Map<String, Any> {
                return _uM(
                    "background-image" to "linear-gradient(to bottom, #2a641e, ${themeData.scaffoldHome.background[1]})",
                    "padding-top" to addUnit(getWindowInfo().statusBarHeight),
                    "height" to addUnit(themeData.scaffoldHome.backgroundHeight)
                )
            }
            )
            // The event is emitted before the flag changes, so the parent sees the event first.
            // The flag is then set to true and reset to false 10 ms later, so the refresher is
            // released without waiting for the parent to finish loading.
            val onRefresherrefresh = fun(e: UniRefresherEvent){
                __ins.emit("refresherrefresh", e)
                refresherTriggered.value = true
                setTimeout(fun(){
                    refresherTriggered.value = false
                }
                , 10)
            }
            // This handler only forwards the event and does not touch the refresh flag.
            val onRefresherrestore = fun(e: UniRefresherEvent){
                __ins.emit("refresherrestore", e)
                }
            
            // The child components are resolved inside the render function, so the lookup runs on
            // every render.
            return fun(): Any? {
                val _component_ux_placeholder = resolveEasyComponent("ux-placeholder", GenComponentsUxPlaceholderUxPlaceholderClass)
                val _component_ux_scroll = resolveEasyComponent("ux-scroll", GenComponentsUxScrollUxScrollClass)
                // The trailing 8 and the name list mark `refresherTriggered` as the only prop the
                // scroll needs to compare when it re-renders.
                return _cV(_component_ux_scroll, _uM("refresherEnabled" to true, "refresherTriggered" to unref(refresherTriggered), "onRefresherrefresh" to onRefresherrefresh, "onRefresherrestore" to onRefresherrestore), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "ux-scaffold-home"), _uA(
                            _cV(_component_ux_placeholder, _uM("color" to "transparent")),
                            _cE("view", _uM("class" to "ux-scaffold-home__header", "style" to _nS(_uA(unref(headerStyle)))), _uA(
                                renderSlot(_ctx.`$slots`, "header")
                            ), 4 /* STYLE */),
                            renderSlot(_ctx.`$slots`, "default")
                        ))
                    )
                }
                ), "_" to 3), 8, _uA(
                    "refresherTriggered"
                ))
            }
        }
        
        /**
         * Parents use this name to refer to the component.
         */
        var name = "ux-scaffold-home"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * Only the two refresher events are declared; both carry the scroll's `UniRefresherEvent`
         * unchanged.
         */
        var emits: Map<String, Any?> = _uM("refresherrefresh" to null, "refresherrestore" to null)
        /**
         * All three props are required, and each has a default: paddingTop 45, headerHeight 150,
         * refresherEnabled false.
         */
        var props = _nP(_uM("paddingTop" to _uM("type" to "Number", "required" to true, "default" to 45), "headerHeight" to _uM("type" to "Number", "required" to true, "default" to 150), "refresherEnabled" to _uM("type" to "Boolean", "required" to true, "default" to false)))
        var propsNeedCastKeys = _uA(
            "paddingTop",
            "headerHeight",
            "refresherEnabled"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The style table is built only once, on first access, from `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The header is taken out of the column flow and pinned at the top-left at full
                // width. `overflow: hidden` clips its content to the height taken from the theme.
                return _uM("ux-scaffold-home" to _pS(_uM("display" to "flex", "flexDirection" to "column", "position" to "relative")), "ux-scaffold-home__header" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "overflow" to "hidden")))
            }
        
    }
}
