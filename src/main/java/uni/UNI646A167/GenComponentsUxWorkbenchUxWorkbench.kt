/*
 * A uni-app Vue component that wraps page content in a pull-to-refresh scroll container with a
 * header area drawn behind it. Setup builds two computed style maps from the props, the theme
 * spacing and the window's status bar height. It returns a render function that places a
 * transparent placeholder, an absolutely positioned header slot and the default slot inside a
 * padded column. Refresh events are passed on to the parent, and a local flag drives the scroll
 * view's triggered state until a one-second timer clears it.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout

open class GenComponentsUxWorkbenchUxWorkbench : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Both accessors read and write the component's $props map, and the cast expects the declared
     * Number prop, which defaults to 45 here and 150 for headerHeight.
     */
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var paddingTop: Number
        get() {
            return this.`$props`["paddingTop"] as Number
        }
        set(value) {
            this.`$props`["paddingTop"] = value
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var headerHeight: Number
        get() {
            return this.`$props`["headerHeight"] as Number
        }
        set(value) {
            this.`$props`["headerHeight"] = value
        }
    companion object {
        var setup: (__props: GenComponentsUxWorkbenchUxWorkbench) -> Any = fun(__props: GenComponentsUxWorkbenchUxWorkbench): Any {
    val __ins = getCurrentInstance()!!;
    val __ctx = __ins.proxy as GenComponentsUxWorkbenchUxWorkbench;
    val _cache = __ins.renderCache;
    val refreshing = ref(false);
    val wpStyle = computed(fun(): Map<String, String> {
        val style = Map<String, String>()
        // Set padding first so that the later padding-top entry overrides only the top edge;
        // swapping the order would let the shorthand replace the prop-driven top value.
        style.set("padding", addUnit(themeData.interval))
        style.set("padding-top", addUnit(__props.paddingTop))
        return style
    }
    );
    val headerViewStyle = computed(fun(): Map<String, String> {
        val style = Map<String, String>()
        style.set("background-image", "linear-gradient(to bottom, #C4EFD1, #F5F6F7)")
        // The status bar height becomes both top padding and extra height, so the header slot
        // starts below the status bar. For example, headerHeight 150 and a status bar of 24 give a
        // height of 174.
        style.set("padding-top", addUnit(getWindowInfo().statusBarHeight))
        style.set("height", addUnit(__props.headerHeight + getWindowInfo().statusBarHeight))
        return style
    }
    );
    fun onRefresherrefresh(event: UniRefresherEvent) {
        __ins.emit("refresherrefresh", event);
        // The flag is set after the event is emitted and is cleared by the timer after 1000 ms,
        // whatever the parent does with the event.
        refreshing.value = true;
        setTimeout(fun() {
            refreshing.value = false;
        }, 1000);
    }
    fun onRefresherrestore(event: UniRefresherEvent) {
        __ins.emit("refresherrestore", event);
    }
    return fun(): Any? {
        val _component_ux_placeholder = resolveEasyComponent("ux-placeholder", GenComponentsUxPlaceholderUxPlaceholderClass)
        // refresherTriggered is bound to the refreshing ref and is listed as the one dynamic prop
        // under the PROPS patch flag, so only that value is diffed on re-render.
        return _cV(resolveEasyComponent("ux-scroll", GenComponentsUxScrollUxScrollClass), _uM("refresherEnabled" to true, "refresherTriggered" to unref(refreshing), "onRefresherrefresh" to ::onRefresherrefresh, "onRefresherrestore" to ::onRefresherrestore, "background" to "#F5F6F7"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "flex flex-column relative", "style" to _nS(_uA(
                    unref(wpStyle)
                ))), _uA(
                    _cV(_component_ux_placeholder, _uM("color" to "transparent")),
                    _cE("view", _uM("class" to "absolute w-full top-0 left-0 hidden", "style" to _nS(_uA(
                        unref(headerViewStyle)
                    ))), _uA(
                        renderSlot(__ctx.`$slots`, "header")
                    ), 4 /* STYLE */),
                    renderSlot(__ctx.`$slots`, "default")
                ), 4 /* STYLE */)
            )
        }
        ), "_" to 3), 8 /* PROPS */, _uA(
            "refresherTriggered"
        ))
    }
}
;
        open var name = "ux-workbench"
        open val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA()) }
        open var inheritAttrs = true
        open var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * These event names match the two handlers that forward the scroll view's refresher
         * events.
         */
        open var emits: Map<String, Any?> = _uM("refresherrefresh" to null, "refresherrestore" to null)
        open var props: Map<String, Map<String, Any?>> = _nP(_uM("paddingTop" to _uM("type" to "Number", "required" to true, "default" to 45), "headerHeight" to _uM("type" to "Number", "required" to true, "default" to 150)))
        open var propsNeedCastKeys: UTSArray<String> = _uA(
        "paddingTop",
        "headerHeight"
        )
        open var components: Map<String, CreateVueComponent> = _uM()
    }
}
