/*
 * Draws a fixed, full-screen overlay whose stacking level and colour come from two required props.
 * A computed style map turns those props into CSS and is recomputed whenever either prop changes.
 * The render closure applies that map to a single view, with no children. A stylesheet transition
 * animates changes to the background colour.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class GenComponentsUxMaskUxMask : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var zIndex: Number by `$props`
    open var backgroundColor: String by `$props`
    companion object {
        var setup: (__props: GenComponentsUxMaskUxMask) -> Any? = fun(__props: GenComponentsUxMaskUxMask): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy!! as GenComponentsUxMaskUxMask
            val __res = __ins.renderCache
            // Sets z-index one above the given prop, for example a zIndex of 99 yields 100,
            // alongside the given background colour.
            val maskStyle = computed(fun(): Map<String, Any> {
                val css = Map<String, Any>()
                css.set("z-index", __props.zIndex + 1)
                css.set("background-color", __props.backgroundColor)
                return css
            }
            );
            return fun(): Any? {
                // The fixed, bottom-0, left-0 and full width and height classes make the view
                // cover the viewport; patch flag 4 marks style as the only dynamic part.
                return _cE("view", _uM("class" to "bottom-0 left-0 fixed w-full h-full ux-drawer__masktransform", "style" to _nS(_uA(
                    unref(maskStyle)
                ))), null, 4 /* STYLE */)
            }
        }
        ;
        var name: String = "ux-mask";
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The same 0.4 second ease transition on backgroundColor is declared twice, as
                // style properties and again under the `@TRANSITION` key.
                return _uM("ux-drawer__masktransform" to _pS(_uM("transitionProperty" to "backgroundColor", "transitionDuration" to "0.4s", "transitionTimingFunction" to "ease")), "@TRANSITION" to _uM("ux-drawer__masktransform" to _uM("property" to "backgroundColor", "duration" to "0.4s", "timingFunction" to "ease")))
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM("close" to null);
        /**
         * Neither prop has a default, so a caller must supply both.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("zIndex" to _uM("type" to "Number", "required" to true), "backgroundColor" to _uM("type" to "String", "required" to true)));
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
