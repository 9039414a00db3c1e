/*
 * Implements a swipe-to-reveal row. Touch handlers drag a content view sideways to uncover an
 * optional left or right menu slot, and a release snaps the row open or shut. The touch wrappers
 * pass the first changed touch's clientX to _touchstart, _touchmove and _touchend, which share the
 * refs startX, status, opened, isOpen and isMove. _touchstart must come first, because it records
 * startX, picks the side and enables moves. _open and _close animate by setting
 * transition-duration and then, on nextTick, the left offsets of the content and menu views, and
 * they emit open or close. The exposed open(right) and close let callers switch sides, closing the
 * other side first.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.unaryMinus
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Vue component class whose typed props are delegated to $props; all behaviour lives in the
 * companion's setup closure, which returns the render function.
 */
open class GenComponentsUxSwipeactionUxSwipeaction : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Props as used below: threshold is a drag distance in px, duration is the transition length
     * in ms, background styles the outer view, and disabled blocks dragging but not the tap click.
     */
    open var threshold: Number by `$props`;
    open var duration: Number by `$props`;
    open var background: String by `$props`;
    open var disabled: Boolean by `$props`;
    companion object {
        var setup: (props: GenComponentsUxSwipeactionUxSwipeaction) -> Any? = fun(props: GenComponentsUxSwipeactionUxSwipeaction): Any? {
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy as GenComponentsUxSwipeactionUxSwipeaction;
            val __renderCache = __ins.renderCache;
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            val uuid = getRandomUtil().uuid();
            // Element refs bound in the render function; a menu ref stays null when its slot is
            // not supplied, which _open, _close and _touchmove check for.
            val uxSwipeactionRef = ref<UniElement?>(null);
            val uxSwipeactionContentRef = ref<UniElement?>(null);
            val uxSwipeactionLeftMenuRef = ref<UniElement?>(null);
            val uxSwipeactionRightMenuRef = ref<UniElement?>(null);
            // opened records the committed state set by _open and _close, while isOpen is the
            // tentative decision recomputed on every move and read at touchend.
            val opened = ref(false);
            // clientX where the current touch began; _close resets it to 0.
            val startX = ref<Number>(0);
            // Active side: empty string when idle, otherwise "left" or "right"; it is set by
            // touchstart or open and cleared only in _close.
            val status = ref("");
            val isOpen = ref(false);
            // True between touchstart and touchend; moves outside that window are ignored.
            val isMove = ref(false);
            // Style for the outer view, built from the background prop.
            val contentStyle = computed(fun(): Map<String, String> {
                val style = Map<String, String>();
                style.set("background", props.background);
                return style;
            }
            );
            // Style for the content view, taken from the theme's cardColor.
            val menuStyle = computed(fun(): Map<String, String> {
                val style = Map<String, String>();
                style.set("background", getThemeData().cardColor);
                return style;
            }
            );
            // Slides the content aside so the menu on the current side becomes visible
            fun gen__open_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend suspend@{
                    if (status.value == "right") {
                        // A missing right menu gives width 0 and returns without marking opened.
                        // For example, a 375px row with a 120px menu puts the content at -120px
                        // and the menu at 255px, flush with the right edge.
                        val thisWidth = await(uxSwipeactionRef.value?.getBoundingClientRectAsync()!!).width;
                        val rightWidth = uxSwipeactionRightMenuRef.value?.getBoundingClientRectAsync()?.let { await(it).width } ?: 0;
                        if (numberEquals(rightWidth, 0)) {
                            return@suspend;
                        }
                        // Durations are set first and the offsets go in nextTick, so the change of
                        // left animates over props.duration instead of jumping.
                        uxSwipeactionContentRef.value?.style?.setProperty("transition-duration", "" + props.duration.toString(10) + "ms");
                        uxSwipeactionRightMenuRef.value?.style?.setProperty("transition-duration", "" + props.duration.toString(10) + "ms");
                        nextTick(fun() {
                            uxSwipeactionContentRef.value?.style?.setProperty("left", "" + (-rightWidth).toString(10) + "px");
                            uxSwipeactionRightMenuRef.value?.style?.setProperty("left", "" + (thisWidth - rightWidth).toString(10) + "px");
                        }
                        );
                        emit("open");
                        opened.value = true;
                        isOpen.value = true;
                    } else if (status.value == "left") {
                        // Opening the left side puts the menu at 0 and shifts the content right by
                        // the menu width, e.g. 100px for a 100px menu.
                        val leftWidth = uxSwipeactionLeftMenuRef.value?.getBoundingClientRectAsync()?.let { await(it).width } ?: 0;
                        if (numberEquals(leftWidth, 0)) {
                            return@suspend;
                        }
                        uxSwipeactionContentRef.value?.style?.setProperty("transition-duration", "" + props.duration.toString(10) + "ms");
                        uxSwipeactionLeftMenuRef.value?.style?.setProperty("transition-duration", "" + props.duration.toString(10) + "ms");
                        nextTick(fun() {
                            uxSwipeactionContentRef.value?.style?.setProperty("left", "" + leftWidth.toString(10) + "px");
                            uxSwipeactionLeftMenuRef.value?.style?.setProperty("left", "0px");
                        }
                        );
                        emit("open");
                        opened.value = true;
                        isOpen.value = true;
                    } else {
                        opened.value = true;
                        isOpen.value = true;
                    }
                });
            }
            val _open = ::gen__open_fn;
            // Moves content and menus back to their resting positions and resets the swipe state
            fun gen__close_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Only the content transition is set unconditionally; a menu's duration is
                    // set, and close emitted, only when that menu measures a non-zero width.
                    uxSwipeactionContentRef.value?.style?.setProperty("transition-duration", "" + props.duration.toString(10) + "ms");
                    if (status.value == "left") {
                        val leftWidth = uxSwipeactionLeftMenuRef.value?.getBoundingClientRectAsync()?.let { await(it).width } ?: 0;
                        if (!numberEquals(leftWidth, 0)) {
                            uxSwipeactionLeftMenuRef.value?.style?.setProperty("transition-duration", "" + props.duration.toString(10) + "ms");
                            nextTick(fun() {
                                uxSwipeactionContentRef.value?.style?.setProperty("left", "0px");
                                uxSwipeactionLeftMenuRef.value?.style?.setProperty("left", "" + (-leftWidth).toString(10) + "px");
                            }
                            );
                            emit("close");
                        }
                    } else if (status.value == "right") {
                        val thisWidth = await(uxSwipeactionRef.value?.getBoundingClientRectAsync()!!).width;
                        val rightWidth = uxSwipeactionRightMenuRef.value?.getBoundingClientRectAsync()?.let { await(it).width } ?: 0;
                        if (!numberEquals(rightWidth, 0)) {
                            uxSwipeactionRightMenuRef.value?.style?.setProperty("transition-duration", "" + props.duration.toString(10) + "ms");
                            nextTick(fun() {
                                uxSwipeactionContentRef.value?.style?.setProperty("left", "0px");
                                // With a 375px row and a 120px menu, the menu is parked at 375px,
                                // at the row's right edge.
                                uxSwipeactionRightMenuRef.value?.style?.setProperty("left", "" + thisWidth.toString(10) + "px");
                            }
                            );
                            emit("close");
                        }
                    }
                    // The reset runs for every status, even when nothing moved, so the next
                    // touchstart chooses a side from scratch.
                    startX.value = 0;
                    opened.value = false;
                    isOpen.value = false;
                    status.value = "";
                });
            }
            val _close = ::gen__close_fn;
            // Public open: right=false targets the left menu. Switching sides first awaits _close,
            // which clears status, and then sets the new side. Requesting a side that is already
            // open returns early.
            fun gen_open_fn(right: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend suspend@{
                    if (!right) {
                        if (status.value == "right") {
                            await(_close());
                        } else if (status.value == "left" && opened.value) {
                            return@suspend;
                        }
                        status.value = "left";
                    } else {
                        if (status.value == "right" && opened.value) {
                            return@suspend;
                        }
                        if (status.value == "left") {
                            await(_close());
                        }
                        status.value = "right";
                    }
                    await(_open());
                });
            }
            val open = ::gen_open_fn;
            // Public close; it only awaits _close.
            fun gen_close_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(_close());
                });
            }
            val close = ::gen_close_fn;
            fun gen__touchstart_fn(x: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend suspend@{
                    // startX is stored before the disabled check, so touchend still measures tap
                    // distance while disabled.
                    startX.value = x;
                    if (props.disabled) {
                        return@suspend;
                    }
                    // The touched half decides which menu is swiped in
                    if (status.value == "") {
                        // The half test compares clientX with half the content width: with width
                        // 375 and x=200, 200 >= 187.5 selects right. A side that is already set,
                        // such as after open(), is kept.
                        val thisWidth = await(uxSwipeactionContentRef.value?.getBoundingClientRectAsync()!!).width;
                        if (x >= thisWidth / 2) {
                            status.value = "right";
                        } else {
                            status.value = "left";
                        }
                    }
                    isMove.value = true;
                    // Transitions are zeroed so the views follow the finger without lag; _open and
                    // _close restore props.duration.
                    uxSwipeactionContentRef.value?.style?.setProperty("transition-duration", "0ms");
                    uxSwipeactionLeftMenuRef.value?.style?.setProperty("transition-duration", "0ms");
                    uxSwipeactionRightMenuRef.value?.style?.setProperty("transition-duration", "0ms");
                });
            }
            val _touchstart = ::gen__touchstart_fn;
            fun gen__touchmove_fn(x: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend suspend@{
                    if (props.disabled) {
                        return@suspend;
                    }
                    if (!(isMove.value)) {
                        return@suspend;
                    }
                    if (status.value == "right") {
                        // Without a right menu the status switches to left and this move is
                        // dropped; the next move runs the left branch.
                        if (uxSwipeactionRightMenuRef.value == null) {
                            status.value = "left";
                            return@suspend;
                        }
                        val thisWidth = await(uxSwipeactionRef.value?.getBoundingClientRectAsync()!!).width;
                        val rightWidth = await(uxSwipeactionRightMenuRef.value?.getBoundingClientRectAsync()!!).width;
                        if (numberEquals(rightWidth, 0)) {
                            return@suspend;
                        }
                        // left is the content offset, from -rightWidth (fully open) to 0. When
                        // closed, startX 300 and x 220 give -80, and with threshold 80 the test 80
                        // < 80 fails, so isOpen is true. When opened, the drag is measured from
                        // -rightWidth, so dragging back +30 with a 120px menu gives -90.
                        var left: Number = x - startX.value;
                        if (opened.value) {
                            left = -(rightWidth - left);
                        }
                        if (left > 0) {
                            left = 0;
                        } else if (left < -rightWidth) {
                            left = -rightWidth;
                        }
                        left = Math.min(0, left);
                        left = Math.max(-rightWidth, left);
                        // When opened, staying open needs more than rightWidth - threshold hidden.
                        // With a 120px menu, 90 > 40 keeps it open, while a +90 drag (left -30)
                        // closes on release.
                        if (opened.value) {
                            isOpen.value = Math.abs(left) > rightWidth - props.threshold;
                        } else {
                            isOpen.value = !(Math.abs(left) < props.threshold);
                        }
                        uxSwipeactionContentRef.value?.style?.setProperty("left", "" + left.toString(10) + "px");
                        // The menu follows the content: in a 375px row, left -80 places the menu
                        // at 295px.
                        uxSwipeactionRightMenuRef.value?.style?.setProperty("left", "" + (thisWidth + left).toString(10) + "px");
                    } else if (status.value == "left") {
                        // Without a left menu the status switches to right and this move is
                        // dropped.
                        if (uxSwipeactionLeftMenuRef.value == null) {
                            status.value = "right";
                            return@suspend;
                        }
                        val leftWidth = await(uxSwipeactionLeftMenuRef.value?.getBoundingClientRectAsync()!!).width;
                        if (numberEquals(leftWidth, 0)) {
                            return@suspend;
                        }
                        // Here left is the menu offset, from -leftWidth (hidden) to 0 (fully
                        // shown), and the content sits at leftWidth + left. Closed with a 100px
                        // menu, a +60 drag gives -40, and 60 < 80 makes isOpen false; a +90 drag
                        // gives -10 and isOpen true.
                        var left: Number = -leftWidth + (x - startX.value);
                        if (opened.value) {
                            left = x - startX.value;
                        }
                        if (left < -leftWidth) {
                            left = -leftWidth;
                        } else if (left > 0) {
                            left = 0;
                        }
                        left = Math.min(0, left);
                        left = Math.max(-leftWidth, left);
                        // When opened the offset starts at 0, so a -30 drag stays open (30 < 80)
                        // and a -90 drag closes on release.
                        if (opened.value) {
                            isOpen.value = Math.abs(left) < props.threshold;
                        } else {
                            isOpen.value = !(leftWidth + left < props.threshold);
                        }
                        uxSwipeactionContentRef.value?.style?.setProperty("left", "" + (leftWidth + left).toString(10) + "px");
                        uxSwipeactionLeftMenuRef.value?.style?.setProperty("left", "" + left.toString(10) + "px");
                    }
                });
            }
            val _touchmove = ::gen__touchmove_fn;
            fun gen__touchend_fn(x: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend suspend@{
                    // isMove is cleared first so moves arriving after release are ignored.
                    isMove.value = false;
                    // A short movement counts as a tap
                    if (Math.abs(x - startX.value) < 10) {
                        // This runs before the disabled check, so a tap under 10px emits click
                        // even when disabled and leaves position and status unchanged.
                        emit("click");
                        return@suspend;
                    }
                    if (props.disabled) {
                        return@suspend;
                    }
                    // The snap follows the last move's decision; a touch without moves uses isOpen
                    // as left by the last _open or _close.
                    if (isOpen.value) {
                        await(_open());
                    } else {
                        await(_close());
                    }
                });
            }
            val _touchend = ::gen__touchend_fn;
            fun gen_touchstart_fn(e: UniTouchEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Each wrapper passes the first changed touch's clientX; onTouchcancel is also
                    // routed to touchend, so a cancelled gesture snaps like a release.
                    await(_touchstart(e.changedTouches[0].clientX));
                });
            }
            val touchstart = ::gen_touchstart_fn;
            fun gen_touchmove_fn(e: UniTouchEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(_touchmove(e.changedTouches[0].clientX));
                });
            }
            val touchmove = ::gen_touchmove_fn;
            fun gen_touchend_fn(e: UniTouchEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(_touchend(e.changedTouches[0].clientX));
                });
            }
            val touchend = ::gen_touchend_fn;
            return fun(): Any? {
                // The outer view carries the touch handlers. Each menu view renders only when its
                // slot exists and otherwise becomes a v-if comment placeholder.
                return _cE("view", _uM("ref_key" to "uxSwipeactionRef", "ref" to uxSwipeactionRef, "class" to "ux-swipeaction", "style" to _nS(_uA(
                    unref(contentStyle)
                )), "onTouchstart" to touchstart, "onTouchmove" to touchmove, "onTouchend" to touchend, "onTouchcancel" to touchend), _uA(
                    if (__ctx.`$slots`["left"] != null) {
                        // The left and right slots receive opened as a slot prop, so menu content
                        // can react to the committed state.
                        _cE("view", _uM("key" to 0, "ref_key" to "uxSwipeactionLeftMenuRef", "ref" to uxSwipeactionLeftMenuRef, "class" to "ux-swipeaction__menus--left"), _uA(
                            renderSlot(__ctx.`$slots`, "left", _uM("opened" to unref(opened)))
                        ), 512);
                    } else {
                        _cC("v-if", true);
                    },
                    _cE("view", _uM("ref_key" to "uxSwipeactionContentRef", "ref" to uxSwipeactionContentRef, "class" to "ux-swipeaction__content", "style" to _nS(_uA(
                        unref(menuStyle)
                    ))), _uA(
                        renderSlot(__ctx.`$slots`, "default")
                    ), 4),
                    if (__ctx.`$slots`["right"] != null) {
                        _cE("view", _uM("key" to 1, "ref_key" to "uxSwipeactionRightMenuRef", "ref" to uxSwipeactionRightMenuRef, "class" to "ux-swipeaction__menus--right"), _uA(
                            renderSlot(__ctx.`$slots`, "right", _uM("opened" to unref(opened)))
                        ), 512);
                    } else {
                        _cC("v-if", true);
                    }
                ), 36);
            }
            ;
        }
        ;
        /**
         * Registered component name.
         */
        var name = "ux-swipeaction";
        /**
         * Merges styles0 once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The menus start absolutely positioned just outside the row, at -100% and 100%.
                // Every part transitions only left, at 0ms until the code sets
                // transition-duration.
                return _uM("ux-swipeaction" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start")), "ux-swipeaction__content" to _pS(_uM("width" to "100%", "transitionProperty" to "left", "transitionDuration" to "0ms", "transitionTimingFunction" to "linear")), "ux-swipeaction__menus--left" to _pS(_uM("position" to "absolute", "left" to "-100%", "height" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "transitionProperty" to "left", "transitionDuration" to "0ms", "transitionTimingFunction" to "linear")), "ux-swipeaction__menus--right" to _pS(_uM("position" to "absolute", "left" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "transitionProperty" to "left", "transitionDuration" to "0ms", "transitionTimingFunction" to "linear")), "@TRANSITION" to _uM("ux-swipeaction__content" to _uM("property" to "left", "duration" to "0ms", "timingFunction" to "linear"), "ux-swipeaction__menus--left" to _uM("property" to "left", "duration" to "0ms", "timingFunction" to "linear"), "ux-swipeaction__menus--right" to _uM("property" to "left", "duration" to "0ms", "timingFunction" to "linear")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * open and close come from _open and _close, and click comes from a tap.
         */
        var emits: Map<String, Any?> = _uM("open" to null, "close" to null, "click" to null);
        /**
         * All four props are marked required yet carry defaults: threshold 80 px, duration 200 ms,
         * background from the theme's errorColor, and disabled false.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("threshold" to _uM("type" to "Number", "required" to true, "default" to 80), "duration" to _uM("type" to "Number", "required" to true, "default" to 200), "background" to _uM("type" to "String", "required" to true, "default" to getThemeData().errorColor), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false)));
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "threshold",
            "duration",
            "background",
            "disabled"
        );
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
