/*
 * Lays out its default slot in a row that pushes the content to the right edge. It has no props,
 * events or logic; layout comes only from the flex classes on the root and the padding rule in
 * styles0.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class GenComponentsUxSafeHeadAreaUxSafeHeadArea : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup: (__props: GenComponentsUxSafeHeadAreaUxSafeHeadArea) -> Any? = fun(__props: GenComponentsUxSafeHeadAreaUxSafeHeadArea): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy!! as GenComponentsUxSafeHeadAreaUxSafeHeadArea
            val __res = __ins.renderCache
            return fun(): Any? {
                // justify-end places the slot children at the right, and align-center centres them
                // vertically.
                return _cE("view", _uM("class" to "ux-safe-head-area flex flex-row align-center justify-end"), _uA(
                    renderSlot(__ctx.`$slots`, "default")
                ))
            }
        }
        ;
        var name: String = "ux-safe-head-area";
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Only the right padding is set, so the height follows the slot content.
                return _uM("ux-safe-head-area" to _pS(_uM("paddingRight" to 12)))
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
