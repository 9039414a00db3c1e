/*
 * Implements a drawer that slides a slotted panel in from one edge of the window over a clickable
 * mask, driven by the `open` prop. A watcher on that prop, plus a check on mount, calls openDrawer
 * or close. openDrawer mounts the tree by setting opened, then on the next tick sets the mask
 * color and panel opacity. close fades both out and keeps a timer; when it fires after 400 ms, the
 * component emits "close" and unmounts the tree. The closeTimer variable, shared by both handlers,
 * lets a reopen during the fade cancel the pending unmount.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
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
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.div
import io.dcloud.uts.includes
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toLowerCase

/**
 * Props are read through the `$props` delegate. All reactive state and logic live in the setup
 * closure of the companion object.
 */
open class GenComponentsUxDrawerUxDrawer : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var open: Boolean by `$props`
    open var direction: String by `$props`
    open var width: String by `$props`
    open var height: String by `$props`
    open var zIndex: Number by `$props`
    open var maskClose: Boolean by `$props`
    open var interceptBack: Boolean by `$props`
    open var disabled: Boolean by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render function. Every handler and computed value
         * closes over the same locals, so closeTimer is a plain variable rather than a ref, since
         * nothing renders from it.
         */
        var setup: (__props: GenComponentsUxDrawerUxDrawer) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsUxDrawerUxDrawer;
            val _cache = __ins.renderCache;
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // opened alone decides whether anything is rendered. markColorRef and slotOpacity hold
            // the mask color and panel opacity, and only the open and close handlers change them.
            val opened = ref(false);
            val markColorRef = ref("");
            val slotOpacity = ref<Number>(0);
            var closeTimer: Number? = null;
            // Window dimensions are read once when setup runs and feed drawerSize for percentage
            // sizes.
            val windowWidth = ref(getWindowInfo().windowWidth);
            val windowHeight = ref(getWindowInfo().windowHeight);
            // Drawer size in px: a "%" value is relative to the window, a "px" value is taken as is
            val drawerSize = computed<Number>(fun(): Number {
                var size = "";
                var total = 0 as Number;
                if (__props.direction == "right" || __props.direction == "left") {
                    size = (__props.width).toString().toLowerCase();
                    total = windowWidth.value;
                } else if (__props.direction == "top" || __props.direction == "bottom") {
                    size = (__props.height).toString().toLowerCase();
                    total = windowHeight.value;
                }
                // Example: direction "right", width "85%", window width 400 gives parseInt("85") =
                // 85, 85 / 100 = 0.85 and 400 * 0.85 = 340. "120px" yields 120. A value with
                // neither suffix returns the full window dimension.
                if (size.includes("%")) {
                    return total.times((parseInt(size.replace("%", ""))).div(100));
                }
                if (size.includes("px")) {
                    return parseInt(size.replace("px", ""));
                }
                return total;
            });
            // Stacking order: the outer container sits at zIndex, the ux-mask at zIndex + 1 and
            // the panel at zIndex + 2, so the panel is always above the mask.
            val maskStyle = computed<Map<String, Any>>(fun(): Map<String, Any> {
                val style = Map<String, Any>();
                style.set("z-index", __props.zIndex);
                return style;
            });
            val maskZIndex = computed<Number>(fun(): Number {
                return __props.zIndex + 1;
            });
            val drawerStyle = computed<Map<String, Any>>(fun(): Map<String, Any> {
                val style = Map<String, Any>();
                style.set("z-index", __props.zIndex + 2);
                // Horizontal drawers get an inline width and every other direction gets a height.
                // This inline size takes precedence over the class defaults in styles0.
                if (__props.direction == "right" || __props.direction == "left") {
                    style.set("width", addUnit(drawerSize.value));
                } else {
                    style.set("height", addUnit(drawerSize.value));
                }
                return style;
            });
            val masketStyle = computed<Map<String, Any>>(fun(): Map<String, Any> {
                val style = Map<String, Any>();
                style.set("z-index", __props.zIndex + 2);
                style.set("height", addUnit(drawerSize.value));
                return style;
            });
            // Wraps the prop in a computed so watch can observe changes to it.
            val open = computed(fun(): Boolean {
                return __props.open;
            });
            val openDrawer = fun(){
                if (__props.disabled) {
                    return;
                }
                // Repeated open requests are no-ops while the drawer is shown; a pending fade-out is
                // cancelled and the drawer is shown again.
                val pendingClose = closeTimer;
                if (pendingClose != null) {
                    clearTimeout(pendingClose);
                    closeTimer = null;
                } else if (opened.value) {
                    return;
                }
                // Setting opened first mounts the elements. The color and opacity change is
                // deferred to nextTick, so it is applied after those elements have rendered with
                // their starting values.
                opened.value = true;
                nextTick(fun(){
                    markColorRef.value = getThemeData().drawerTheme.maskColor;
                    slotOpacity.value = 1;
                });
            };
            val close = fun(){
                if (__props.disabled) {
                    return;
                }
                // Ignored when already closed or when a fade-out is already pending, so repeated
                // close calls never start a second timer.
                if (!opened.value || closeTimer != null) {
                    return;
                }
                markColorRef.value = "transparent";
                slotOpacity.value = 0;
                // Keep the drawer mounted until the fade-out has finished
                closeTimer = setTimeout(fun(){
                    // The timer is cleared before emitting, so an openDrawer triggered by the
                    // "close" listener takes the normal path instead of cancelling a timer that
                    // has already fired.
                    closeTimer = null;
                    emit("close");
                    opened.value = false;
                }, 400);
            };
            // Handles clicks on the mask. The event is stopped and its default prevented even when
            // maskClose is false, so taps never reach content under the mask.
            val onClose = fun(e: UniPointerEvent){
                if (__props.maskClose) {
                    close();
                }
                e.stopPropagation();
                e.preventDefault();
            };
            // Fires only on changes to the prop, not on its initial value. The onMounted hook
            // below handles an `open` that starts as true.
            watch(open, fun(){
                if (open.value) {
                    openDrawer();
                } else {
                    close();
                }
            });
            onMounted(fun(){
                if (__props.open) {
                    openDrawer();
                }
            });
            return fun(): Any? {
                val _component_ux_mask = resolveEasyComponent("ux-mask", GenComponentsUxMaskUxMaskClass);
                // While opened is false, only a v-if comment placeholder is rendered, so the slot
                // content is not mounted at all.
                return if (isTrue(unref(opened))) {
                    // The panel's class is built from direction, so "ux-drawer__slot--left" and
                    // similar classes from styles0 pin it to the matching edge. The opacity is
                    // merged into drawerStyle inline.
                    _cE("view", _uM("key" to 0, "class" to "w-full fixed h-full top-0 left-0", "style" to _nS(unref(maskStyle))), _uA(
                        _cV(_component_ux_mask, _uM("z-index" to unref(maskZIndex), "background-color" to unref(markColorRef), "onClick" to onClose), null, 8, _uA(
                            "z-index",
                            "background-color"
                        )),
                        _cE("view", _uM("class" to _nC(_uA(
                            "fixed ux-drawer__transform bottom-0",
                            _uA(
                                "ux-drawer__slot--" + _ctx.direction
                            )
                        )), "style" to _nS(_uA(
                            unref(drawerStyle),
                            _uM("opacity" to unref(slotOpacity))
                        ))), _uA(
                            renderSlot(_ctx.`$slots`, "default")
                        ), 6)
                    ), 4)
                } else {
                    _cC("v-if", true)
                };
            };
        }
        
        var name = "ux-drawer"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM("close" to null)
        /**
         * Every prop is marked required yet has a default except `open`. The zIndex default is
         * read from the theme data when the companion object is initialized, not for each
         * instance.
         */
        var props = _nP(_uM("open" to _uM(
    "type" to "Boolean",
    "required" to true
)
, "direction" to _uM(
    "type" to "String",
    "required" to true,
    "default" to "right"
)
, "width" to _uM(
    "type" to "String",
    "required" to true,
    "default" to "85%"
)
, "height" to _uM(
    "type" to "String",
    "required" to true,
    "default" to "40%"
)
, "zIndex" to _uM(
    "type" to "Number",
    "required" to true,
    "default" to getThemeData().drawerTheme.zIndex
)
, "maskClose" to _uM(
    "type" to "Boolean",
    "required" to true,
    "default" to true
)
, "interceptBack" to _uM(
    "type" to "Boolean",
    "required" to true,
    "default" to true
)
, "disabled" to _uM(
    "type" to "Boolean",
    "required" to true,
    "default" to false
)
))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "open",
            "direction",
            "width",
            "height",
            "zIndex",
            "maskClose",
            "interceptBack",
            "disabled"
        )
        
        var components: Map<String, CreateVueComponent> = _uM()
        
        /**
         * Built lazily from styles0 on first access and then reused by all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                        styles0
            ))
        }
        
        //style
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The right and left slots get a default width from these classes, which the inline
                // drawerStyle overrides with the computed size.
                return _uM("ux-drawer__slot--right" to _pS(_uM("left" to 0, "top" to 0, "bottom" to 0, "width" to "85%")), "ux-drawer__slot--top" to _pS(_uM("left" to 0, "right" to 0)), "ux-drawer__slot--left" to _pS(_uM("right" to 0, "top" to 0, "bottom" to 0, "width" to "85%")), "ux-drawer__slot--bottom" to _pS(_uM("left" to 0, "right" to 0, "top" to 0, "height" to "100%")), "ux-drawer__transform" to _pS(_uM("transitionDuration" to "0.2s", "transitionTimingFunction" to "ease-in")), "ux-drawer__masktransform" to _pS(_uM("transitionProperty" to "backgroundColor", "transitionDuration" to "0.4s", "transitionTimingFunction" to "ease")), "@TRANSITION" to _uM("ux-drawer__transform" to _uM("duration" to "0.2s", "timingFunction" to "ease-in"), "ux-drawer__masktransform" to _uM("property" to "backgroundColor", "duration" to "0.4s", "timingFunction" to "ease")))
            }
    }
    
}
