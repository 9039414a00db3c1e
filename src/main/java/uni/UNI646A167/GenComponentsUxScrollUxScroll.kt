/*
 * Wraps a native scroll-view in a Vue component that forwards most of its props, re-emits its
 * scroll, refresher and nested-scroll events, and runs two small numeric state machines for
 * pull-to-refresh and load-more. Setup builds reactive state, wires watchers from props into local
 * copies, and returns a render function that reads that state on every render. Native events
 * update the state first and then emit to the parent. The parent reports paging results back
 * through the exposed loadSuccess, which is the only code that moves load-more state off 1. The
 * latest vertical offset is provided to descendants under "scrollY".
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniNestedPreScrollEvent
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.runtime.UniScrollToUpperEvent
import io.dcloud.uniapp.runtime.UniStartNestedScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

open class GenComponentsUxScrollUxScroll : VueComponent, ScrollProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Each of these delegate fields is the component's `$props`, so reading or writing the
     * overriding property goes straight through the props map; there is one delegate per
     * ScrollProps member.
     */
    private val typeDelegate = `$props`
    override var type: String by typeDelegate
    private val directionDelegate = `$props`
    override var direction: String by directionDelegate
    private val associativeContainerDelegate = `$props`
    override var associativeContainer: String by associativeContainerDelegate
    private val disabledDelegate = `$props`
    override var disabled: Boolean by disabledDelegate
    private val enableBackToTopDelegate = `$props`
    override var enableBackToTop: Boolean by enableBackToTopDelegate
    private val bouncesDelegate = `$props`
    override var bounces: Boolean by bouncesDelegate
    private val upperThresholdDelegate = `$props`
    override var upperThreshold: Number by upperThresholdDelegate
    private val lowerThresholdDelegate = `$props`
    override var lowerThreshold: Number by lowerThresholdDelegate
    private val scrollTopDelegate = `$props`
    override var scrollTop: Number by scrollTopDelegate
    private val scrollLeftDelegate = `$props`
    override var scrollLeft: Number by scrollLeftDelegate
    private val scrollIntoViewDelegate = `$props`
    override var scrollIntoView: String by scrollIntoViewDelegate
    private val scrollWithAnimationDelegate = `$props`
    override var scrollWithAnimation: Boolean by scrollWithAnimationDelegate
    private val refresherEnabledDelegate = `$props`
    override var refresherEnabled: Boolean by refresherEnabledDelegate
    private val refresherThresholdDelegate = `$props`
    override var refresherThreshold: Number by refresherThresholdDelegate
    private val refresherMaxDragDistanceDelegate = `$props`
    override var refresherMaxDragDistance: Number by refresherMaxDragDistanceDelegate
    private val refresherBackgroundDelegate = `$props`
    override var refresherBackground: String by refresherBackgroundDelegate
    private val refresherTriggeredDelegate = `$props`
    override var refresherTriggered: Boolean by refresherTriggeredDelegate
    private val loadmoreEnabledDelegate = `$props`
    override var loadmoreEnabled: Boolean by loadmoreEnabledDelegate
    private val showScrollbarDelegate = `$props`
    override var showScrollbar: Boolean by showScrollbarDelegate
    private val customNestedScrollDelegate = `$props`
    override var customNestedScroll: Boolean by customNestedScrollDelegate
    private val nestedScrollChildDelegate = `$props`
    override var nestedScrollChild: String by nestedScrollChildDelegate
    private val openStartnestedscrollDelegate = `$props`
    override var openStartnestedscroll: Boolean by openStartnestedscrollDelegate
    private val backtopDelegate = `$props`
    override var backtop: Boolean by backtopDelegate
    private val placeholderDelegate = `$props`
    override var placeholder: Boolean by placeholderDelegate
    private val backgroundDelegate = `$props`
    override var background: String by backgroundDelegate
    private val paddingTopDelegate = `$props`
    override var paddingTop: Number by paddingTopDelegate
    private val widthAutoDelegate = `$props`
    override var widthAuto: Boolean by widthAutoDelegate
    private val widthDelegate = `$props`
    /**
     * The only nullable prop; style adds a width entry only when it is set, and it is the one prop
     * left out of propsNeedCastKeys.
     */
    override var width: Number? by widthDelegate
    /**
     * Reads the function that setup exposes and unwraps it with unref before the cast, so it only
     * works once setup has run expose; the setter replaces that exposed entry.
     */
    var loadSuccess: (lastPage: Boolean) -> Unit
        get() {
            return unref(`$exposed`["loadSuccess"]) as (lastPage: Boolean) -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "loadSuccess", value)
        }
    companion object {
        /**
         * Runs once per instance; everything declared here lives in the closures of the returned
         * render function and the event handlers.
         */
        var setup: (GenComponentsUxScrollUxScroll, SetupContext) -> Any? = fun(props: GenComponentsUxScrollUxScroll, __ctx: SetupContext): Any? {
            val expose = __ctx.expose
            val instance = getCurrentInstance()!!
            // The proxy sees the same props as `props`; the render function reads props through
            // it.
            val _ctx = instance.proxy as GenComponentsUxScrollUxScroll
            @Suppress("NAME_SHADOWING") val _cache = instance.renderCache;
            // data
            val uuid = "ux-scroll-${randomUtil.uuid()}"
            // Holds the scrollTop of the latest scroll event; it starts at 0 and nothing resets
            // it.
            val scrollY = ref<Number>(0)
            // Pull-to-refresh state: 0 idle, 1 dragged past the threshold, 2 refreshing, 3 set
            // when the parent clears refresherTriggered; refresherStates has one label for each of
            // these four values.
            val refresherState = ref<Number>(0)
            // Load-more state: 0 ready, 1 loading, 2 last page reached; loadmoreStates has three
            // labels to match.
            val loadmoreState = ref<Number>(0)
            // Local copies of scrollTop and scrollLeft feed the scroll-view, so toTop can move it
            // without writing the props; the watchers below copy a prop in only when the prop
            // itself changes.
            val scrollTopState = ref<Number>(props.scrollTop)
            val scrollLeftState = ref<Number>(props.scrollLeft)
            val refresherStates = _uA<String>("下拉刷新", "释放刷新", "刷新中...", "刷新成功")
            val loadmoreStates = _uA<String>("已加载", "加载中...", "-- 我也是有底线的 --")
            // methods
            fun emit(event: String, vararg args: Any?) {
                instance.emit(event, *args)
            }
            // setup
            provide<Number>("scrollY", scrollY)
            // disabled overrides the direction prop: with disabled true the scroll-view gets
            // "none" even when direction is "vertical".
            val direction = computed(fun(): String {
                return if (props.disabled) {
                    "none"
                } else {
                    props.direction
                }
            }
            )
            // Rebuilt whenever a prop it reads changes. Example: direction "horizontal", width
            // 100, widthAuto false, paddingTop 0, background "transparent" gives flex-direction
            // row, width addUnit(100), flex none, padding-top addUnit(0) and background-color
            // transparent.
            val style = computed<Map<String, String>>(fun(): Map<String, String> {
                val style = Map<String, String>()
                if (props.direction == "horizontal") {
                    style["flex-direction"] = "row"
                }
                if (props.width != null) {
                    style["width"] = addUnit(props.width!!)
                }
                if (!props.widthAuto) {
                    style["flex"] = "none"
                }
                style["padding-top"] = addUnit(props.paddingTop)
                style["background-color"] = props.background
                return style
            }
            )
            val scrollTopComputed = computed(fun(): Number {
                return props.scrollTop
            }
            )
            // Fires only when the prop value changes, so after toTop has reset scrollTopState, the
            // state stays at 0 until the parent passes a different scrollTop.
            watch(scrollTopComputed, fun() {
                scrollTopState.value = scrollTopComputed.value
            }
            )
            val scrollLeftComputed = computed(fun(): Number {
                return props.scrollLeft
            }
            )
            watch(scrollLeftComputed, fun() {
                scrollLeftState.value = scrollLeftComputed.value
            }
            )
            val refresherTriggeredComputed = computed(fun(): Boolean {
                return props.refresherTriggered
            }
            )
            // Only a true to false transition sets state 3; false to true changes nothing here,
            // since state 2 comes from the refresherrefresh event.
            watch(refresherTriggeredComputed, fun(rtn: Boolean, rto: Boolean){
                if (!rtn && rto) {
                    refresherState.value = 3
                }
            }
            )
            // Records the offset before emitting, so a parent handler already sees the new
            // scrollY.
            fun scrollFn(e: UniScrollEvent) {
                scrollY.value = e.detail.scrollTop
                emit("scroll", e)
            }
            val onScroll = ::scrollFn
            fun scrollendFn(e: UniScrollEvent) {
                emit("scrollend", e)
            }
            val onScrollend = ::scrollendFn
            // Only states 0 and 1 follow the drag; during 2 or 3 pulling leaves the state alone.
            // With threshold 45, dy 50 gives 1, dy 30 gives 0, and dy 45 gives 0 because the
            // comparison is strict.
            fun refresherpullingFn(e: UniRefresherEvent) {
                if (numberEquals(refresherState.value, 0) || numberEquals(refresherState.value, 1)) {
                    if (compareTo(e.detail.dy, props.refresherThreshold) > 0) {
                        refresherState.value = 1
                    } else {
                        refresherState.value = 0
                    }
                }
                emit("refresherpulling", e)
            }
            val onRefresherpulling = ::refresherpullingFn
            // Release past the threshold starts the refresh; the state stays 2 until the parent
            // sets refresherTriggered back to false.
            fun refresherrefreshFn(e: UniRefresherEvent) {
                refresherState.value = 2
                emit("refresherrefresh", e)
            }
            val onRefresherrefresh = ::refresherrefreshFn
            // The parent is notified at once, but the state returns to 0 only after a 50 ms timer,
            // so state 3 stays in place until then.
            fun refresherrestoreFn(e: UniRefresherEvent) {
                emit("refresherrestore", e)
                setTimeout(fun(){
                    refresherState.value = 0
                }, 50)
            }
            val onRefresherrestore = ::refresherrestoreFn
            // Same deferred reset to 0 as restore, after emitting refresherabort.
            fun refresherabortFn(e: UniRefresherEvent) {
                emit("refresherabort", e)
                setTimeout(fun(){
                    refresherState.value = 0
                }, 50)
            }
            val onRefresherabort = ::refresherabortFn
            fun scrolltoupperFn(e: UniScrollToUpperEvent) {
                emit("scrolltoupper", e)
            }
            val onScrolltoupper = ::scrolltoupperFn
            // loadmore fires only from state 0 and moves to 1, so further hits at the bottom while
            // loading or after the last page emit only scrolltolower; scrolltolower is emitted on
            // every call, after loadmore.
            fun scrolltolowerFn(e: UniScrollToLowerEvent) {
                if (props.loadmoreEnabled && numberEquals(loadmoreState.value, 0)) {
                    loadmoreState.value = 1
                    emit("loadmore", e)
                }
                emit("scrolltolower", e)
            }
            val onScrolltolower = ::scrolltolowerFn
            // lastPage true moves to 2 and stops further loadmore events; false returns to 0 and
            // re-arms them. It sets the state whatever it was before, even when no load was
            // pending.
            fun loadSuccessFn(lastPage: Boolean) {
                loadmoreState.value = if (lastPage) {
                    2
                } else {
                    0
                }
            }
            val loadSuccess = ::loadSuccessFn
            // The return value goes back to the scroll-view and comes only from
            // openStartnestedscroll; the emitted event has no effect on it.
            fun startnestedscrollFn(e: UniStartNestedScrollEvent): Boolean {
                emit("startnestedscroll", e)
                return props.openStartnestedscroll
            }
            val onStartnestedscroll = ::startnestedscrollFn
            fun nestedprescrollFn(e: UniNestedPreScrollEvent) {
                emit("nestedprescroll", e)
            }
            val onNestedprescroll = ::nestedprescrollFn
            fun stopnestedscrollFn(e: UniEvent) {
                emit("stopnestedscroll", e)
            }
            val onStopnestedscroll = ::stopnestedscrollFn
            // Writing -1 and then 0 on the next tick makes the bound value change twice, so the
            // scroll-view is told to move even when the state already holds 0. Any direction other
            // than "vertical", including "none" when disabled, resets scrollLeft instead.
            fun toTopFn() {
                if (direction.value == "vertical") {
                    scrollTopState.value = -1
                    nextTick(fun(){
                        scrollTopState.value = 0
                    })
                } else {
                    scrollLeftState.value = -1
                    nextTick(fun(){
                        scrollLeftState.value = 0
                    })
                }
            }
            val toTop = ::toTopFn
            // loadSuccess is the only function exposed to a parent holding a ref to this
            // component.
            expose(_uM("loadSuccess" to loadSuccess))
            // Render function: rebuilt output reads the refs and computed values above, so
            // changing any of them re-renders.
            return fun(): Any? {
                val _component_ux_loadmore = resolveEasyComponent("ux-loadmore", GenComponentsUxLoadmoreUxLoadmoreClass)
                val _component_ux_refresher = resolveEasyComponent("ux-refresher", GenComponentsUxRefresherUxRefresherClass)
                // refresher-default-style is fixed to "none", so the refresher shown is the
                // ux-refresher child below; refresher-triggered reads the computed copy of the
                // prop, and every handler routes through the functions above.
                return _cE("scroll-view", _uM("id" to uuid, "class" to "ux-scroll", "style" to _nS(_uA(
                    unref(style)
                )), "type" to _ctx.type, "direction" to direction.value, "associative-container" to _ctx.associativeContainer, "enable-back-to-top" to _ctx.enableBackToTop, "bounces" to _ctx.bounces, "upper-threshold" to _ctx.upperThreshold, "lower-threshold" to _ctx.lowerThreshold, "scroll-top" to scrollTopState.value, "scroll-left" to scrollLeftState.value, "scroll-into-view" to _ctx.scrollIntoView, "scroll-with-animation" to _ctx.scrollWithAnimation, "refresher-enabled" to _ctx.refresherEnabled, "refresher-threshold" to _ctx.refresherThreshold, "refresher-max-drag-distance" to _ctx.refresherMaxDragDistance, "refresher-default-style" to "none", "refresher-background" to _ctx.refresherBackground, "refresher-triggered" to refresherTriggeredComputed.value, "show-scrollbar" to _ctx.showScrollbar, "custom-nested-scroll" to _ctx.customNestedScroll, "nested-scroll-child" to _ctx.nestedScrollChild, "onRefresherpulling" to onRefresherpulling, "onRefresherrefresh" to onRefresherrefresh, "onRefresherrestore" to onRefresherrestore, "onRefresherabort" to onRefresherabort, "onScrolltoupper" to onScrolltoupper, "onScrolltolower" to onScrolltolower, "onStartnestedscroll" to onStartnestedscroll, "onNestedprescroll" to onNestedprescroll, "onStopnestedscroll" to onStopnestedscroll, "onScroll" to onScroll, "onScrollend" to onScrollend), _uA(
                    renderSlot(_ctx.`$slots`, "default"),
                    if (isTrue(_ctx.loadmoreEnabled)) {
                        // Shown only with loadmoreEnabled; key 0 and key 1 keep the two
                        // conditional children apart, and only "state" is marked as a changing
                        // prop.
                        _cV(_component_ux_loadmore, _uM("key" to 0, "states" to loadmoreStates, "state" to loadmoreState.value), null, 8 /* PROPS */, _uA(
                            "state"
                        ))
                    } else {
                        // A comment placeholder keeps the child position when the branch is off.
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(_ctx.refresherEnabled)) {
                        // Placed in the scroll-view's "refresher" slot and given the state number
                        // with its four labels.
                        _cV(_component_ux_refresher, _uM("key" to 1, "slot" to "refresher", "states" to refresherStates, "state" to refresherState.value), null, 8 /* PROPS */, _uA(
                            "state"
                        ))
                    } else {
                        _cC("v-if", true)
                    }

                ), 44, _uA(
                    "type",
                    "direction",
                    "associative-container",
                    "enable-back-to-top",
                    "bounces",
                    "upper-threshold",
                    "lower-threshold",
                    "scroll-top",
                    "scroll-left",
                    "scroll-into-view",
                    "scroll-with-animation",
                    "refresher-enabled",
                    "refresher-threshold",
                    "refresher-max-drag-distance",
                    "refresher-background",
                    "refresher-triggered",
                    "show-scrollbar",
                    "custom-nested-scroll",
                    "nested-scroll-child"
                ))
            }
        }
        ;
        /**
         * Component name registered for the template.
         */
        var name: String = "ux-scroll"
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares every event name that the handlers above emit, each without a validator.
         */
        var emits: Map<String, Any?> = _uM("refresherpulling" to null, "refresherrefresh" to null, "refresherrestore" to null, "refresherabort" to null, "loadmore" to null, "scrolltoupper" to null, "scrolltolower" to null, "scroll" to null, "scrollend" to null, "startnestedscroll" to null, "nestedprescroll" to null, "stopnestedscroll" to null)
        /**
         * Prop types and defaults; every prop except width is marked required with a default, so
         * an omitted value falls back to the default, for example direction "vertical",
         * refresherThreshold 45 and widthAuto true.
         */
        var props = _nP(_uM("type" to _uM("type" to "String", "required" to true, "default" to ""), "direction" to _uM("type" to "String", "required" to true, "default" to "vertical"), "associativeContainer" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "enableBackToTop" to _uM("type" to "Boolean", "required" to true, "default" to false), "bounces" to _uM("type" to "Boolean", "required" to true, "default" to false), "upperThreshold" to _uM("type" to "Number", "required" to true, "default" to 50), "lowerThreshold" to _uM("type" to "Number", "required" to true, "default" to 50), "scrollTop" to _uM("type" to "Number", "required" to true, "default" to 0), "scrollLeft" to _uM("type" to "Number", "required" to true, "default" to 0), "scrollIntoView" to _uM("type" to "String", "required" to true, "default" to ""), "scrollWithAnimation" to _uM("type" to "Boolean", "required" to true, "default" to true), "refresherEnabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "refresherThreshold" to _uM("type" to "Number", "required" to true, "default" to 45), "refresherMaxDragDistance" to _uM("type" to "Number", "required" to true, "default" to 80), "refresherBackground" to _uM("type" to "String", "required" to true, "default" to "transparent"), "refresherTriggered" to _uM("type" to "Boolean", "required" to true, "default" to false), "loadmoreEnabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "showScrollbar" to _uM("type" to "Boolean", "required" to true, "default" to false), "customNestedScroll" to _uM("type" to "Boolean", "required" to true, "default" to false), "nestedScrollChild" to _uM("type" to "String", "required" to true, "default" to ""), "openStartnestedscroll" to _uM("type" to "Boolean", "required" to true, "default" to false), "backtop" to _uM("type" to "Boolean", "required" to true, "default" to false), "placeholder" to _uM("type" to "Boolean", "required" to true, "default" to false), "background" to _uM("type" to "String", "required" to true, "default" to "transparent"), "paddingTop" to _uM("type" to "Number", "required" to true, "default" to 0), "widthAuto" to _uM("type" to "Boolean", "required" to true, "default" to true), "width" to _uM("type" to "Number", "required" to false)))
        /**
         * Lists the props that are cast to their declared types; width, the nullable one, is not
         * in it.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "type",
            "direction",
            "associativeContainer",
            "disabled",
            "enableBackToTop",
            "bounces",
            "upperThreshold",
            "lowerThreshold",
            "scrollTop",
            "scrollLeft",
            "scrollIntoView",
            "scrollWithAnimation",
            "refresherEnabled",
            "refresherThreshold",
            "refresherMaxDragDistance",
            "refresherBackground",
            "refresherTriggered",
            "loadmoreEnabled",
            "showScrollbar",
            "customNestedScroll",
            "nestedScrollChild",
            "openStartnestedscroll",
            "backtop",
            "placeholder",
            "background",
            "paddingTop",
            "widthAuto"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The ux-scroll class makes the view grow and shrink inside a flex parent at full width;
         * the inline flex none from style takes over when widthAuto is false.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ux-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")))
            }
    }
}
