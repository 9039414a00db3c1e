/*
 * Renders a carousel that wraps a native swiper element around one swiper-item per entry of the
 * list prop, filling each item from the caller's cell slot with that entry and its index. Setup
 * runs once per instance and builds a computed height style and the handler references, then
 * returns a render function that reads them along with the live props on every render. Indicator
 * dots stay off and looping stays on whatever the props say.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString

open class GenComponentsUxSwiperUxSwiper : VueComponent {
    @Suppress("USELESS_CAST")
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance) {}

    /**
     * Each prop property reads and writes through the instance's props delegate, so its value
     * follows the declaration in the companion's props map.
     */
    open var list: UTSArray<UTSJSONObject> by `$props`
    open var interval: Number by `$props`
    open var duration: Number by `$props`
    open var height: Number by `$props`
    open var disableTouch: Boolean by `$props`
    open var autoplay: Boolean by `$props`
    companion object {
        /**
         * The non-null assertion means this must run while a component instance is current; its
         * proxy then supplies the props the render function reads.
         */
        var setup: (GenComponentsUxSwiperUxSwiper) -> Any? = fun(props: GenComponentsUxSwiperUxSwiper): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxSwiperUxSwiper
            val _renderCache = __ins.renderCache
            // Recomputed only when props.height changes; for example a height of 100 gives a map
            // holding just the height entry built by addUnit(100).
            val computed_swiperStyle = computed(fun(): Map<String, String> {
                return _uM("height" to addUnit(props.height))
            }
            )
            // the swiper event handlers do nothing
            fun gen_swiperChange_fn() {}
            fun gen_swiperTransition_fn() {}
            fun gen_swiperAnimationfinish_fn() {}
            fun gen_swipertouchStart_fn() {}
            // Binding references once in setup keeps the same handler objects attached on every
            // render.
            val swiperChange = ::gen_swiperChange_fn
            val swiperTransition = ::gen_swiperTransition_fn
            val swiperAnimationfinish = ::gen_swiperAnimationfinish_fn
            val swipertouchStart = ::gen_swipertouchStart_fn
            return render@ fun(): Any? {
                return _cE("swiper", _uM("indicator-dots" to false, "autoplay" to _ctx.autoplay, "interval" to _ctx.interval, "duration" to _ctx.duration, "indicator-color" to "rgba(0, 0, 0, .3)", "indicator-active-color" to "#000000", "disable-touch" to _ctx.disableTouch, "circular" to true, "style" to _nS(unref(computed_swiperStyle)), "class" to "w-full", "onChange" to swiperChange, "onTransition" to swiperTransition, "onAnimationfinish" to swiperAnimationfinish, "onTouchstart" to swipertouchStart), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, index, __index, _cached): Any {
                        return _cE("swiper-item", _uM("id" to "cell-${index.toString(10)}", "key" to "cell-${index.toString(10)}"), _uA(
                            renderSlot(_ctx.`$slots`, "cell", GenComponentsUxSwiperUxSwiperSlotDataCell(item = item, index = index))
                        ), 8, _uA(
                            "id"
                        ))
                    }
                    ), 128)
                ), 44, _uA(
                    "autoplay",
                    "interval",
                    "duration",
                    "disable-touch"
                ))
            }
        }

        var name: String = "ux-swiper"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Defaults are an empty list, interval 5000, duration 500, height 100, touch allowed and
         * autoplay on; the list default is a factory, so each instance gets its own array.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("list" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<Any?> {
            return UTSArray()
        }
        ), "interval" to _uM("type" to "Number", "required" to true, "default" to 5000), "duration" to _uM("type" to "Number", "required" to true, "default" to 500), "height" to _uM("type" to "Number", "required" to true, "default" to 100), "disableTouch" to _uM("type" to "Boolean", "required" to true, "default" to false), "autoplay" to _uM("type" to "Boolean", "required" to true, "default" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "list",
            "interval",
            "duration",
            "height",
            "disableTouch",
            "autoplay"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built from an empty array, so width comes only from the w-full class and height from the
         * computed style.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                UTSArray(
                )
            )
        }
    }
}
