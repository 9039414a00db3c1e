/*
 * Renders a centred "load more" footer row whose content follows the numeric `state` prop. The row
 * holds an optional spinner, an `ux-interval` spacer and a caption. The caption is read from
 * `states` at index `state`, so the two props work together: `state` picks both whether the
 * spinner shows and which caption appears. The setup function captures the component proxy once.
 * It returns a render closure that re-reads both props on every render.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class GenComponentsUxLoadmoreUxLoadmore : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var state: Number by `$props`
    open var states: UTSArray<String> by `$props`
    companion object {
        var setup: (__props: GenComponentsUxLoadmoreUxLoadmore) -> Any? = fun(__props: GenComponentsUxLoadmoreUxLoadmore): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy!! as GenComponentsUxLoadmoreUxLoadmore
            val __res = __ins.renderCache
            return fun(): Any? {
                val _component_ux_loading = resolveEasyComponent("ux-loading", GenComponentsUxLoadingUxLoadingClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                // `state` is used directly as the index into `states`, so it must lie within that
                // array; with the defaults, state 2 shows the third entry and no spinner.
                return _cE("view", _uM("class" to "ux-loadmore flex flex-row align-center justify-center"), _uA(
                    if (numberEquals(__ctx.state, 1)) {
                        _cV(_component_ux_loading, _uM("key" to 0))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(_component_ux_interval, _uM("size" to "small")),
                    _cE("text", _uM("style" to _nS(unref(themeData).textTheme.labelSmall)), _tD(__ctx.states[__ctx.state]), 5 /* TEXT, STYLE */)
                ))
            }
        }
        ;
        var name: String = "ux-loadmore";
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Fixes the footer at full width and 50 units tall.
                return _uM("ux-loadmore" to _pS(_uM("width" to "100%", "height" to 50)))
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM()
        /**
         * Both props are marked required, yet each has a default; the default state 1 pairs with
         * the second default entry, the loading caption.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("state" to _uM("type" to "Number", "required" to true, "default" to 1), "states" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<String> {
            return _uA("", "加载中...", "-- 我也是有底线的 --");
        }
        )));
        /**
         * Both props are listed for value casting before they reach the component.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA("state", "states");
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
