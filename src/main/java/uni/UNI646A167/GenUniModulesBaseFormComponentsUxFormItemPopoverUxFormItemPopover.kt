/*
 * Renders a tappable full-width row that shows the caller's default slot content followed by a
 * drop-down arrow icon. setup reads the "field" object provided by the enclosing form item and
 * returns the render function. A tap on the row is passed straight to that field's onClick. The
 * row's minimum height comes from the popover theme.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesBaseFormComponentsUxFormItemPopoverUxFormItemPopover : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenUniModulesBaseFormComponentsUxFormItemPopoverUxFormItemPopover) -> Any? = fun(__props: GenUniModulesBaseFormComponentsUxFormItemPopoverUxFormItemPopover): Any? {
            // setup only works while a component instance is being created, because the non-null
            // assertion throws when no current instance exists.
            val __ins = getCurrentInstance()!!
            val `$ctx` = __ins.proxy as GenUniModulesBaseFormComponentsUxFormItemPopoverUxFormItemPopover
            val _cache = __ins.renderCache
            // the owning form item provides its field state
            val field = injectWithoutGeneric("field") as Field
            // The style map holds a single min-height entry, built from the theme's item height
            // passed through addUnit.
            val formItemClasses: ComputedRef<Map<String, String>> = computed(fun(): Map<String, String> {
                return _uM("min-height" to addUnit(themeData.formItemPopoverTheme.itemHeight))
            })
            // The row does no work of its own on a tap and leaves the popover behaviour to the
            // field.
            fun gen_itemClick_fn() {
                field.onClick()
            }
            val itemClick = ::gen_itemClick_fn
            return fun(): Any? {
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                // Patch flag 4 marks only the style binding as dynamic, so updates re-apply the
                // min-height and leave the static class string alone.
                return _cE("view", _uM("class" to "flex flex-row align-center w-full", "style" to _nS(unref(formItemClasses)), "onClick" to itemClick), _uA(
                    renderSlot(`$ctx`.`$slots`, "default"),
                    _cV(_component_ux_icon, _uM("icon" to "arrow-drop-down-sharp"))
                ), 4)
            }
        }
        var name = "ux-form-item-popover"
        /**
         * No style rules are registered, so layout relies only on the utility classes and the
         * inline min-height.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        /**
         * These declarations stay empty because the field arrives through injection in setup and
         * no props or events are declared.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
