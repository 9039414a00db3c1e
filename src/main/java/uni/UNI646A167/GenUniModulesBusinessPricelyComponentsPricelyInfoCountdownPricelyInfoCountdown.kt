/*
 * Shows a countdown banner of the time left until the expiration time in the shared pricely state,
 * split into days, hours, minutes and seconds over a background image. Setup reads the state
 * provided under "pricelyDetails" and keeps the four zero-padded strings in a reactive ref. It
 * recomputes them once on mount and then every second. The render function reads that ref, so each
 * recompute repaints the digits. The mount hook, the tick and the unmount hook share the interval
 * handle: unmount clears it, and the tick clears it itself once time runs out.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

open class GenUniModulesBusinessPricelyComponentsPricelyInfoCountdownPricelyInfoCountdown : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBusinessPricelyComponentsPricelyInfoCountdownPricelyInfoCountdown) -> Any? = fun(__props: GenUniModulesBusinessPricelyComponentsPricelyInfoCountdownPricelyInfoCountdown): Any? {
            var __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenUniModulesBusinessPricelyComponentsPricelyInfoCountdownPricelyInfoCountdown
            __ins.renderCache
            // The cast assumes an ancestor provided a PricelyDataState under this key; the
            // countdown only reads its expirationTime.
            val state = injectWithoutGeneric("pricelyDetails") as PricelyDataState
            // All four fields start at "00", so the banner shows zeros before the first tick and
            // while no expiration time is set.
            val timeLeft = ref<UTSJSONObject>(object : UTSJSONObject() {
                var days = "00"
                var hours = "00"
                var minutes = "00"
                var seconds = "00"
            })
            // Holds the setInterval handle; the tick sets it back to 0 after clearing it, and
            // unmount clears whatever value is left.
            var timer: Number = 0
            // Recomputes the remaining time until expiration; stops the timer once it has run out.
            val updateCountdown: () -> Unit = fun(){
                // With no expiration time there is nothing to count down to, so timeLeft keeps its
                // last value and the interval keeps running. A time set later is picked up on the
                // next tick.
                if (state.value.expirationTime == "") {
                    return
                }
                val end = dayus.toDate(state.value.expirationTime).getTime()
                val now = Date.now()
                // The clamp makes an expiration in the past take the zero branch below instead of
                // producing negative fields.
                val difference = Math.max(0, end - now)
                if (difference <= 0) {
                    // Stopping here means an expired countdown does no more work each second and
                    // stays at all zeros.
                    clearInterval(timer)
                    timer = 0
                    timeLeft.value = object : UTSJSONObject() {
                        var days = "00"
                        var hours = "00"
                        var minutes = "00"
                        var seconds = "00"
                    }
                    return
                }
                // The fields are peeled off by division and remainder. For a difference of
                // 90061000 ms: days = floor(90061000 / 86400000) = 1 with 3661000 left, hours = 1
                // with 61000 left, minutes = 1, and seconds = floor(1000 / 1000) = 1. That gives
                // "01" for each field.
                val dayCount = Math.floor(difference / (1000 * 60 * 60 * 24))
                val afterDays = difference % (1000 * 60 * 60 * 24)
                val hourCount = Math.floor(afterDays / (1000 * 60 * 60))
                val afterHours = afterDays % (1000 * 60 * 60)
                val minuteCount = Math.floor(afterHours / (1000 * 60))
                val secondCount = Math.floor((afterHours % (1000 * 60)) / 1000)
                timeLeft.value = object : UTSJSONObject() {
                    // padStart only pads up to two characters, so a count of 100 days or more
                    // shows all of its digits.
                    var days = ("" + dayCount.toString(10)).padStart(2, "0")
                    var hours = ("" + hourCount.toString(10)).padStart(2, "0")
                    var minutes = ("" + minuteCount.toString(10)).padStart(2, "0")
                    var seconds = ("" + secondCount.toString(10)).padStart(2, "0")
                }
            }
            // Running the tick once before scheduling fills in the real values at once instead of
            // showing zeros for the first second.
            onMounted(fun(){
                updateCountdown()
                timer = setInterval(updateCountdown, 1000)
            })
            // Clearing on unmount keeps the interval from updating the ref after the component is
            // gone.
            onUnmounted(fun(){
                clearInterval(timer)
            })
            return fun(): Any? {
                val _component_ux_image = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass)
                // The image is the backdrop, and an absolutely positioned row over it is
                // right-aligned. The row holds a leading label and then four red value boxes, each
                // followed by its unit label and fed from one timeLeft field.
                return _cE("view", _uM("class" to "relative", "style" to _nS(_uM("padding-left" to "12px"))), _uA(
                    _cV(_component_ux_image, _uM("src" to "/static/images/pricely/discount.png", "width" to 278, "height" to 25)),
                    _cE("view", _uM("class" to "absolute flex-row justify-end align-center", "style" to _nS(_uM("width" to "252px", "height" to "24px", "left" to "16px", "top" to "1px"))), _uA(
                        _cE("text", _uM("style" to _nS(_uM("color" to "#FFF3C5", "font-size" to "11px"))), "距结束：", 4),
                        _cE("view", _uM("style" to _nS(_uM("background" to "#B9163E", "padding" to "1px 2px"))), _uA(
                            _cE("text", _uM("style" to _nS(_uM("color" to "#FFF3C5", "font-size" to "11px"))), _tD(unref(timeLeft).getString("days")), 5)
                        ), 4),
                        _cE("view", _uM("style" to _nS(_uM("padding" to "0 2px"))), _uA(
                            _cE("text", _uM("style" to _nS(_uM("color" to "#FFF3C5", "font-size" to "11px"))), "天", 4)
                        ), 4),
                        _cE("view", _uM("style" to _nS(_uM("background" to "#B9163E", "padding" to "1px 2px"))), _uA(
                            _cE("text", _uM("style" to _nS(_uM("color" to "#FFF3C5", "font-size" to "11px"))), _tD(unref(timeLeft).getString("hours")), 5)
                        ), 4),
                        _cE("view", _uM("style" to _nS(_uM("padding" to "0 2px"))), _uA(
                            _cE("text", _uM("style" to _nS(_uM("color" to "#FFF3C5", "font-size" to "11px"))), "时", 4)
                        ), 4),
                        _cE("view", _uM("style" to _nS(_uM("background" to "#B9163E", "padding" to "1px 2px"))), _uA(
                            _cE("text", _uM("style" to _nS(_uM("color" to "#FFF3C5", "font-size" to "11px"))), _tD(unref(timeLeft).getString("minutes")), 5)
                        ), 4),
                        _cE("view", _uM("style" to _nS(_uM("padding" to "0 2px"))), _uA(
                            _cE("text", _uM("style" to _nS(_uM("color" to "#FFF3C5", "font-size" to "11px"))), "分", 4)
                        ), 4),
                        _cE("view", _uM("style" to _nS(_uM("background" to "#B9163E", "padding" to "1px 2px"))), _uA(
                            _cE("text", _uM("style" to _nS(_uM("color" to "#FFF3C5", "font-size" to "11px"))), _tD(unref(timeLeft).getString("seconds")), 5)
                        ), 4),
                        _cE("view", _uM("style" to _nS(_uM("padding" to "0 2px"))), _uA(
                            _cE("text", _uM("style" to _nS(_uM("color" to "#FFF3C5", "font-size" to "11px"))), "秒", 4)
                        ), 4)
                    ), 4)
                ), 4);
            }
            ;
        }
        // The inject, emits and props maps stay empty because the component takes its data through
        // the inject call in setup, not through declared options.
        var name = "pricely-info-countdown"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // The component declares no styles of its own, so this lazily builds an empty style map on
        // first access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
    }
}
