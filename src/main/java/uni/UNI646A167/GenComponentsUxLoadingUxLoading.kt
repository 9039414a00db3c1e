/*
 * Renders a loading indicator: a flex row holding a canvas spinner and, when a default slot is
 * given, a text label in the theme's primary color. Setup builds a per-instance canvas id, a
 * computed text style and a mount hook. The hook asynchronously fetches the canvas context, sizes
 * it to the device pixel ratio and starts a CircularAnimation. On unmount a flag blocks any late
 * context callback, and the running animation is stopped and dropped.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.createCanvasContextAsync
import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.times
import uts.sdk.modules.DCloudUniCanvas.CanvasContext
import uts.sdk.modules.DCloudUniCanvas.CreateCanvasContextAsyncOptions

@Suppress("UNCHECKED_CAST")
open class GenComponentsUxLoadingUxLoading : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Required number prop with a default of 14; it only feeds the label's inline font-size
     * through addUnit.
     */
    open var fontSize: Number by `$props`
    companion object {
        var name = "ux-loading"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = (_uM())
        var emits: Map<String, Any?> = (_uM())
        var props = _nP(_uM("fontSize" to _uM("type" to "Number", "required" to true, "default" to 14)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "fontSize"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized once on first access, while the styles0 getter builds a fresh map on every
         * call.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "ux-loading" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "ux-loading__text" to _pS(_uM("marginLeft" to 8, "fontSize" to 14)),
                    "ux-loading__canvas" to _pS(_uM("width" to 20, "height" to 20))
                )
            }
        var setup = fun(props: GenComponentsUxLoadingUxLoading): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxLoadingUxLoading
            val _cache = __ins.renderCache
            // Null until the context callback runs, and reset to null on unmount.
            var animation: CircularAnimation? = null
            // The context arrives asynchronously, so without this flag a callback landing after
            // unmount would start an animation that nothing stops.
            var isUnmounted = false
            // A uuid suffix gives each instance its own canvas id, so the context lookup targets
            // this component's canvas.
            val canvasLoadingId = "ux-loading-" + getRandomUtil().uuid()
            val primaryColor = computed(fun(): String {
                return getThemeData().primaryColor
            }
            )
            // Recomputed when the theme color or fontSize changes.
            val loadingStyle = computed(fun(): Map<String, Any?> {
                return _uM("color" to primaryColor.value, "font-size" to addUnit(props.fontSize))
            }
            )
            // Sizes the canvas to the device pixel ratio and starts the spinner animation
            fun gen_anim_fn() {
                createCanvasContextAsync(CreateCanvasContextAsyncOptions(canvasLoadingId, getCurrentInstance()!!.proxy, fun(context: CanvasContext) {
                    if (isUnmounted) {
                        return
                    }
                    val ctx = context.getContext("2d")!!
                    val canvas = ctx.canvas
                    // Falls back to 1 when the device reports no ratio.
                    val dpr: Number = getDeviceInfo(null).devicePixelRatio ?: 1
                    // With offsetWidth 20 and dpr 2 the backing width becomes 40, and scale(2, 2)
                    // keeps drawing in 20-unit coordinates.
                    canvas.width = canvas.offsetWidth * dpr
                    canvas.height = canvas.offsetHeight * dpr
                    ctx.scale(dpr, dpr)
                    // The color is read once here, so the animation keeps the value it had when it
                    // was created.
                    animation = CircularAnimation(context, primaryColor.value)
                    animation?.start()
                }
                ))
            }
            val anim = ::gen_anim_fn
            onMounted(fun(){
                anim()
            }
            )
            // The flag is set first so a still-pending context callback returns instead of
            // creating a new animation.
            onUnmounted(fun(){
                isUnmounted = true
                animation?.stop()
                animation = null
            }
            )
            return fun(): Any {
                return _cE("view", _uM("class" to "ux-loading"), _uA(
                    _cE("canvas", _uM("class" to "ux-loading__canvas", "id" to canvasLoadingId)),
                    if (_ctx.`$slots`["default"] != null) {
                        _cE("text", _uM("key" to 0, "class" to "ux-loading__text", "style" to _nS(unref(loadingStyle))), _uA(
                            renderSlot(_ctx.`$slots`, "default")
                        ), 4 /* STYLE */)
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        ;
    }
}
