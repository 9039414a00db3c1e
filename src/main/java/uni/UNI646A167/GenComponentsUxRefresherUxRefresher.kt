/*
 * Draws the pull-to-refresh header, a full-width row 50 high. The row holds a spinner that shows
 * only while refreshing, a small gap and a status label. The caller drives it by passing state as
 * an index into states. The component holds no state of its own and emits nothing.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class GenComponentsUxRefresherUxRefresher : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var state: Number by `$props`
    open var states: UTSArray<String> by `$props`
    companion object {
        var setup: (__props: GenComponentsUxRefresherUxRefresher) -> Any? = fun(__props: GenComponentsUxRefresherUxRefresher): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy!! as GenComponentsUxRefresherUxRefresher
            val __res = __ins.renderCache
            return fun(): Any? {
                val _component_ux_loading = resolveEasyComponent("ux-loading", GenComponentsUxLoadingUxLoadingClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                // The spinner shows only while refreshing (state 2); the text is states[state].
                return _cE("view", _uM("class" to "ux-refresher flex flex-row align-center justify-center"), _uA(
                    if (numberEquals(__ctx.state, 2)) {
                        // The key, together with the v-if comment in the else branch, gives the
                        // spinner slot a stable place in the child list whichever branch renders.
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
        var name: String = "ux-refresher";
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The height is fixed at 50, and the flex classes on the root centre the spinner
                // and label inside it.
                return _uM("ux-refresher" to _pS(_uM("width" to "100%", "height" to 50)))
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM()
        /**
         * The default labels at indexes 0 to 3 read as pull down to refresh, release to refresh,
         * refreshing and refresh succeeded. A custom states array must keep that order and hold an
         * entry for every state value passed in, since states[state] is read directly.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("state" to _uM("type" to "Number", "required" to true, "default" to 0), "states" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<String> {
            return _uA("下拉刷新", "释放刷新", "刷新中...", "刷新成功");
        }
        )));
        var propsNeedCastKeys: UTSArray<String> = _uA("state", "states");
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
