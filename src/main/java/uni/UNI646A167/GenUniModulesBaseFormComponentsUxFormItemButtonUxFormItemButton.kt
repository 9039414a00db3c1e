/*
 * Renders a form button cell as a `ux-grid-item`. Its children are the caller's default slot, a
 * small vertical `ux-interval` spacer, and the injected field's title in the `bodySmall` text
 * style from `themeData`. Setup needs an ancestor to provide "field" as a `Field`, and the title
 * is read from it on each render.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesBaseFormComponentsUxFormItemButtonUxFormItemButton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegated to `$props`, so reads return the current value of the `icon` prop declared below.
     */
    open var icon: String by `$props`
    companion object {
        var name = "ux-form-item-button"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
            ))
         }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * Declared required, with an empty-string default for when no value is bound.
         */
        var props = _nP(_uM("icon" to _uM("type" to "String", "required" to true, "default" to "")))
        var propsNeedCastKeys = _uA(
            "icon"
        )
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBaseFormComponentsUxFormItemButtonUxFormItemButton) -> Any? = fun(__props): Any? { 
                    val __ins = getCurrentInstance()!!
                    val _ctx = __ins.proxy as GenUniModulesBaseFormComponentsUxFormItemButtonUxFormItemButton
                    val _cache = __ins.renderCache
            // If no ancestor provides "field", or it is not a `Field`, this cast throws and the
            // component cannot set up.
            val field = injectWithoutGeneric("field") as Field
            return fun(): Any? {
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_grid_item = resolveEasyComponent("ux-grid-item", GenComponentsUxGridItemUxGridItemClass)
                // Child order is fixed: slot content first, then the spacer, then the title text
                // below it.
                return _cV(_component_ux_grid_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        renderSlot(_ctx.`$slots`, "default"),
                        _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                        _cE("text", _uM("style" to _nS(unref(themeData).textTheme.bodySmall)), _tD(unref(field).title), 5 /* TEXT, STYLE */)
                    )
                }
                ), "_" to 3))
            }
        };
    }
}
