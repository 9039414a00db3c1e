/*
 * Renders a native list-view from the list prop, with header, default, per-item cell and footer
 * slots, plus a final item holding a load-more indicator and an empty-state view. Every property
 * reads and writes the component's shared $props map through a cast. The companion setup derives
 * the direction and style, and keeps local refs that follow the scrollTop, scrollLeft and
 * refresherTriggered props through watchers. It then returns the render function, which re-emits
 * the list-view's events to the parent, and its scroll handler also updates a scrollY ref that
 * setup provides to descendants.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.runtime.UniScrollToUpperEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

/**
 * Each property below has its own delegate field, but all of them point at the same $props map, so
 * a prop's value lives in one place whichever accessor reaches it.
 */
open class GenComponentsUxListUxList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Holds the same map as every other delegate field in this class, not a copy made for this
     * prop.
     */
    private val listDelegate: Map<String, Any?> = `$props`
    open var list: UTSArray<UTSJSONObject>
        get() {
            // The unchecked cast throws when the stored value is null or is not an array. The
            // getters below likewise throw on a null or wrongly typed value.
            return listDelegate.get("list") as UTSArray<UTSJSONObject>
        }
        set(value) {
            // Writes straight into the props map, so the new value is what every later read of
            // list sees, the render function included.
            listDelegate.put("list", value)
        }
    private val directionDelegate: Map<String, Any?> = `$props`
    open var direction: String
        get() {
            return directionDelegate.get("direction") as String
        }
        set(value) {
            directionDelegate.put("direction", value)
        }
    private val associativeContainerDelegate: Map<String, Any?> = `$props`
    open var associativeContainer: String
        get() {
            return associativeContainerDelegate.get("associativeContainer") as String
        }
        set(value) {
            associativeContainerDelegate.put("associativeContainer", value)
        }
    private val bouncesDelegate: Map<String, Any?> = `$props`
    open var bounces: Boolean
        get() {
            return bouncesDelegate.get("bounces") as Boolean
        }
        set(value) {
            bouncesDelegate.put("bounces", value)
        }
    private val disabledDelegate: Map<String, Any?> = `$props`
    open var disabled: Boolean
        get() {
            return disabledDelegate.get("disabled") as Boolean
        }
        set(value) {
            disabledDelegate.put("disabled", value)
        }
    private val upperThresholdDelegate: Map<String, Any?> = `$props`
    open var upperThreshold: Number
        get() {
            return upperThresholdDelegate.get("upperThreshold") as Number
        }
        set(value) {
            upperThresholdDelegate.put("upperThreshold", value)
        }
    private val lowerThresholdDelegate: Map<String, Any?> = `$props`
    open var lowerThreshold: Number
        get() {
            return lowerThresholdDelegate.get("lowerThreshold") as Number
        }
        set(value) {
            lowerThresholdDelegate.put("lowerThreshold", value)
        }
    private val scrollTopDelegate: Map<String, Any?> = `$props`
    open var scrollTop: Number
        get() {
            return scrollTopDelegate.get("scrollTop") as Number
        }
        set(value) {
            scrollTopDelegate.put("scrollTop", value)
        }
    private val scrollLeftDelegate: Map<String, Any?> = `$props`
    open var scrollLeft: Number
        get() {
            return scrollLeftDelegate.get("scrollLeft") as Number
        }
        set(value) {
            scrollLeftDelegate.put("scrollLeft", value)
        }
    private val scrollIntoViewDelegate: Map<String, Any?> = `$props`
    open var scrollIntoView: String
        get() {
            return scrollIntoViewDelegate.get("scrollIntoView") as String
        }
        set(value) {
            scrollIntoViewDelegate.put("scrollIntoView", value)
        }
    private val scrollWithAnimationDelegate: Map<String, Any?> = `$props`
    open var scrollWithAnimation: Boolean
        get() {
            return scrollWithAnimationDelegate.get("scrollWithAnimation") as Boolean
        }
        set(value) {
            scrollWithAnimationDelegate.put("scrollWithAnimation", value)
        }
    private val refresherEnabledDelegate: Map<String, Any?> = `$props`
    open var refresherEnabled: Boolean
        get() {
            return refresherEnabledDelegate.get("refresherEnabled") as Boolean
        }
        set(value) {
            refresherEnabledDelegate.put("refresherEnabled", value)
        }
    private val refresherTriggeredDelegate: Map<String, Any?> = `$props`
    open var refresherTriggered: Boolean
        get() {
            return refresherTriggeredDelegate.get("refresherTriggered") as Boolean
        }
        set(value) {
            refresherTriggeredDelegate.put("refresherTriggered", value)
        }
    private val loadmoreEnabledDelegate: Map<String, Any?> = `$props`
    open var loadmoreEnabled: Boolean
        get() {
            return loadmoreEnabledDelegate.get("loadmoreEnabled") as Boolean
        }
        set(value) {
            loadmoreEnabledDelegate.put("loadmoreEnabled", value)
        }
    private val loadmoreStateDelegate: Map<String, Any?> = `$props`
    /**
     * A value of 0 combined with an empty list makes the render show the empty-state view. The
     * default of 1 keeps that view hidden until the parent sets 0.
     */
    open var loadmoreState: Number
        get() {
            return loadmoreStateDelegate.get("loadmoreState") as Number
        }
        set(value) {
            loadmoreStateDelegate.put("loadmoreState", value)
        }
    private val showScrollbarDelegate: Map<String, Any?> = `$props`
    open var showScrollbar: Boolean
        get() {
            return showScrollbarDelegate.get("showScrollbar") as Boolean
        }
        set(value) {
            showScrollbarDelegate.put("showScrollbar", value)
        }
    private val customNestedScrollDelegate: Map<String, Any?> = `$props`
    open var customNestedScroll: Boolean
        get() {
            return customNestedScrollDelegate.get("customNestedScroll") as Boolean
        }
        set(value) {
            customNestedScrollDelegate.put("customNestedScroll", value)
        }
    private val backgroundDelegate: Map<String, Any?> = `$props`
    open var background: String
        get() {
            return backgroundDelegate.get("background") as String
        }
        set(value) {
            backgroundDelegate.put("background", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUxListUxList) -> Any? = fun(__props): Any? {
            // The non-null assertion throws when no component instance is current, so setup must
            // run inside the component's setup phase.
            val __ins = getCurrentInstance()!!
            val __the_ctx = __ins.proxy as GenComponentsUxListUxList
            val __ctx = __ins.renderCache
            // Starts at 0 and changes only in the scroll handler, which copies the event's
            // detail.scrollTop into it.
            val scrollY = ref<Number>(0);
            // Starts false rather than from the prop. It becomes true when a refresherrefresh
            // event arrives, and it follows the prop again only when the prop's value changes.
            val refresherTriggeredState = ref(false);
            // A local copy is needed so that toTop can drive the scroll position without writing
            // to a prop. It is seeded once here and then kept in step by the watcher below.
            val scrollTopRef = ref<Number>(__props.scrollTop);
            val scrollLeftRef = ref<Number>(__props.scrollLeft);
            // Descendants can inject the live scroll offset under the key "scrollY".
            provide("scrollY", scrollY);
            // When disabled is true the list-view gets "none" whatever the direction prop says.
            // For example, disabled true with direction "horizontal" yields "none".
            val directionComputed = computed<String>(fun(): String {
                if (__props.disabled) {
                    return "none"
                }
                return __props.direction
            }
            );
            // A new map is built on each recomputation. background-color is always set, while
            // flex-direction is set only for "horizontal".
            val styleComputed = computed<Map<String, String>>(fun(): Map<String, String> {
                val s = Map<String, String>();
                // This checks the raw direction prop, not directionComputed, so a disabled
                // horizontal list still lays out as a row.
                if (__props.direction == "horizontal") s.set("flex-direction", "row");
                s.set("background-color", __props.background);
                return s;
            }
            );
            // Wrapping the prop in a computed gives the watcher below a reactive source, so a
            // parent change overwrites any value toTop has left in scrollTopRef.
            val scrollTopComputed = computed<Number>(fun(): Number {
                return __props.scrollTop
            }
            );
            // The watcher fires only when the value changes. If the parent sets the same number
            // again, the local ref keeps whatever it currently holds.
            watch(scrollTopComputed, fun() {
                scrollTopRef.value = scrollTopComputed.value
            }
            );
            val scrollLeftComputed = computed<Number>(fun(): Number {
                return __props.scrollLeft
            }
            );
            watch(scrollLeftComputed, fun() {
                scrollLeftRef.value = scrollLeftComputed.value
            }
            );
            // The refresher state is mirrored the same way as the scroll offsets, so the parent
            // ends a refresh by changing refresherTriggered.
            val refresherTriggeredComputed = computed<Boolean>(fun(): Boolean {
                return __props.refresherTriggered
            }
            );
            // Since the watcher fires only on change, a prop that stays false does not clear a
            // true state set by a pull-to-refresh.
            watch(refresherTriggeredComputed, fun() {
                refresherTriggeredState.value = refresherTriggeredComputed.value
            }
            );
            // Only "vertical" resets the vertical offset. Any other value, including "none" when
            // disabled, resets scrollLeftRef.
            fun toTop() {
                if (directionComputed.value == "vertical") {
                    // The ref is first set to -1 and then to 0 on the next tick. This makes the
                    // bound value change even when it is already 0, e.g. 0 → -1 → 0, so the
                    // list-view receives a new scroll-top.
                    scrollTopRef.value = -1;
                    nextTick(fun() {
                        scrollTopRef.value = 0
                    }
                    );
                } else {
                    scrollLeftRef.value = -1;
                    nextTick(fun() {
                        scrollLeftRef.value = 0
                    }
                    );
                }
            }
            // Runs on each render. It reads the refs through unref and the remaining props through
            // the proxy, so changes to either lead to a re-render.
            return fun(): Any? {
                // Both child components are resolved by tag name here, which is why the components
                // map in the companion object can stay empty.
                val _component_ux_loadmore = resolveEasyComponent("ux-loadmore", GenComponentsUxLoadmoreUxLoadmoreClass);
                val _component_ux_empty = resolveEasyComponent("ux-empty", GenComponentsUxEmptyUxEmptyClass);
                // Refresher style and background are fixed values, while every other list-view
                // attribute comes from a prop or a local ref. The handlers re-emit each native
                // event under the lower-case name declared in emits.
                return _cE("list-view", _uM("class" to "flex-1", "style" to _nS(unref(styleComputed)), "direction" to unref(directionComputed), "associative-container" to __the_ctx.associativeContainer, "bounces" to __the_ctx.bounces, "upper-threshold" to __the_ctx.upperThreshold, "lower-threshold" to __the_ctx.lowerThreshold, "scroll-top" to unref(scrollTopRef), "scroll-left" to unref(scrollLeftRef), "scroll-into-view" to __the_ctx.scrollIntoView, "scroll-with-animation" to __the_ctx.scrollWithAnimation, "refresher-enabled" to __the_ctx.refresherEnabled, "refresher-default-style" to "black", "refresher-background" to "transparent", "refresher-triggered" to unref(refresherTriggeredState), "show-scrollbar" to __the_ctx.showScrollbar, "custom-nested-scroll" to __the_ctx.customNestedScroll, "onRefresherrefresh" to fun(e: UniRefresherEvent){
                    __ins.emit("refresherrefresh", e);
                    // The emit happens before the state is set to true. The indicator then stays
                    // shown until the refresherTriggered prop changes.
                    refresherTriggeredState.value = true;
                }, "onRefresherrestore" to fun(e: UniRefresherEvent){
                    __ins.emit("refresherrestore", e);
                }, "onRefresherabort" to fun(e: UniRefresherEvent){
                    __ins.emit("refresherabort", e);
                }, "onScrolltoupper" to fun(e: UniScrollToUpperEvent){
                    __ins.emit("scrolltoupper", e);
                }, "onScrolltolower" to fun(e: UniScrollToLowerEvent){
                    // When loadmoreEnabled is true, one scroll-to-lower event yields two emits,
                    // loadmore first and then scrolltolower. Otherwise only scrolltolower is
                    // emitted.
                    if (__props.loadmoreEnabled) {
                        __ins.emit("loadmore", e);
                    }
                    __ins.emit("scrolltolower", e);
                }, "onScroll" to fun(e: UniScrollEvent){
                    // The vertical offset is stored even for a horizontal list, so the value
                    // provided as scrollY is always detail.scrollTop.
                    scrollY.value = e.detail.scrollTop;
                    __ins.emit("scroll", e);
                }, "onScrollend" to fun(e: UniScrollEvent){
                    __ins.emit("scrollend", e);
                }), _uA(
                    _cE("list-item", _uM("ref" to "cell-header", "id" to "cell-header"), _uA(
                        renderSlot(__the_ctx.`$slots`, "header")
                    ), 512),
                    renderSlot(__the_ctx.`$slots`, "default"),
                    _cE(Fragment, null, RenderHelpers.renderList(__the_ctx.list, fun(item, index, __index, _cached): Any {
                        // Items are keyed by index, so inserting at the front makes each position
                        // reuse the previous occupant's item. The cell slot receives both the
                        // element and its index.
                        return _cE("list-item", _uM("key" to index), _uA(renderSlot(__the_ctx.`$slots`, "cell", GenComponentsUxListUxListSlotDataCell(item, index))))
                    }), 128),
                    _cE("list-item", _uM("ref" to "cell-footer", "id" to "cell-footer"), _uA(
                        renderSlot(__the_ctx.`$slots`, "footer")
                    ), 512),
                    _cE("list-item", _uM("type" to 9998), _uA(
                        if (isTrue(__the_ctx.loadmoreEnabled)) {
                            // The loadmore component is keyed 0 and the empty view is keyed 1, so
                            // each keeps its identity when the other one toggles. Both can show at
                            // once.
                            _cV(_component_ux_loadmore, _uM("key" to 0, "state" to __the_ctx.loadmoreState), null, 8, _uA(
                                "state"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(numberEquals(__the_ctx.loadmoreState, 0) && numberEquals(__the_ctx.list.length, 0))) {
                            // Shown only when loadmoreState equals 0 and the list has length 0.
                            // For example, state 0 with three items shows nothing here.
                            _cV(_component_ux_empty, _uM("key" to 1, "image" to "empty", "description" to "该地区暂无商品"))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ), 44, _uA(
                    "direction",
                    "associative-container",
                    "bounces",
                    "upper-threshold",
                    "lower-threshold",
                    "scroll-top",
                    "scroll-left",
                    "scroll-into-view",
                    "scroll-with-animation",
                    "refresher-enabled",
                    "refresher-triggered",
                    "show-scrollbar",
                    "custom-nested-scroll"
                ))
            }
            ;
        }
        /**
         * This is the tag name under which the component is registered and resolved.
         */
        var name = "ux-list";
        /**
         * Built lazily from an empty array, so the component has no style rules of its own and
         * relies on the flex-1 class and the inline style.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(UTSArray()) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the eight event names that the render handlers emit, with no validators.
         */
        var emits: Map<String, Any?> = _uM("refresherrefresh" to null, "refresherrestore" to null, "refresherabort" to null, "loadmore" to null, "scrolltoupper" to null, "scrolltolower" to null, "scroll" to null, "scrollend" to null)
        /**
         * Every prop is marked required yet also has a default. The list default is a factory, so
         * each instance gets its own new empty array instead of sharing one.
         */
        var props = _nP(_uM("list" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<UTSJSONObject> {
            return UTSArray<UTSJSONObject>()
        }
        ), "direction" to _uM("type" to "String", "required" to true, "default" to "vertical"), "associativeContainer" to _uM("type" to "String", "required" to true, "default" to ""), "bounces" to _uM("type" to "Boolean", "required" to true, "default" to true), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "upperThreshold" to _uM("type" to "Number", "required" to true, "default" to 50), "lowerThreshold" to _uM("type" to "Number", "required" to true, "default" to 50), "scrollTop" to _uM("type" to "Number", "required" to true, "default" to 0), "scrollLeft" to _uM("type" to "Number", "required" to true, "default" to 0), "scrollIntoView" to _uM("type" to "String", "required" to true, "default" to ""), "scrollWithAnimation" to _uM("type" to "Boolean", "required" to true, "default" to true), "refresherEnabled" to _uM("type" to "Boolean", "required" to true, "default" to true), "refresherTriggered" to _uM("type" to "Boolean", "required" to true, "default" to false), "loadmoreEnabled" to _uM("type" to "Boolean", "required" to true, "default" to true), "loadmoreState" to _uM("type" to "Number", "required" to true, "default" to 1), "showScrollbar" to _uM("type" to "Boolean", "required" to true, "default" to false), "customNestedScroll" to _uM("type" to "Boolean", "required" to true, "default" to false), "background" to _uM("type" to "String", "required" to true, "default" to "transparent")))
        /**
         * Names all eighteen props, matching the eighteen typed accessors above that cast values
         * read from $props.
         */
        var propsNeedCastKeys = _uA(
            "list",
            "direction",
            "associativeContainer",
            "bounces",
            "disabled",
            "upperThreshold",
            "lowerThreshold",
            "scrollTop",
            "scrollLeft",
            "scrollIntoView",
            "scrollWithAnimation",
            "refresherEnabled",
            "refresherTriggered",
            "loadmoreEnabled",
            "loadmoreState",
            "showScrollbar",
            "customNestedScroll",
            "background"
        )
        /**
         * Left empty because the only child components are resolved by name inside the render
         * function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
