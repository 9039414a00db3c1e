/*
 * Renders a form item's content in a horizontal row and, when the injected field holds an error,
 * floats a themed error bubble above it. Setup reads the "field" object provided by an ancestor,
 * builds a computed inline style from the theme data, and returns a render function that rebuilds
 * the tree on each render. The companion's class styles are normalized lazily from styles0.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA

open class GenUniModulesBaseFormComponentsUxFormItemConfirmedUxFormItemConfirmed : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }

    companion object {
        var setup: (GenUniModulesBaseFormComponentsUxFormItemConfirmedUxFormItemConfirmed) -> Any = fun(confirmed: GenUniModulesBaseFormComponentsUxFormItemConfirmedUxFormItemConfirmed): Any {
            val instance = getCurrentInstance()!!
            val proxy = instance.proxy as GenUniModulesBaseFormComponentsUxFormItemConfirmedUxFormItemConfirmed
            val _cache = instance.renderCache
            // An ancestor must provide "field"; if the injected value is null or not a Field, this
            // cast throws.
            val field = injectWithoutGeneric("field") as Field
            val margin = themeData.formFilledItemTheme.margin
            // Computed so the inline background and shadow are rebuilt only when their reactive
            // reads change; the shadow string is the fixed offsets followed by the theme's shadow
            // color.
            val style = computed(fun(): Map<String, Any> {
                val css = Map<String, Any>()
                css.set("background-color", themeData.cardTheme.background)
                css.set("box-shadow", "0px 0px 8px 1px " + themeData.shadowColor)
                return css
            }
            )
            return fun(): Any {
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                // An empty error0 string hides the bubble; any other text shows it. The outer
                // "relative" class anchors the absolutely positioned bubble.
                return _cE("view", _uM("class" to "visible relative"), _uA(_cE("view", _uM("class" to "flex flex-row align-center"), _uA(renderSlot(proxy.`$slots`, "default"), renderSlot(proxy.`$slots`, "suffix"))), if (unref(field).error0.value != "") {
                    // Key 0 marks this branch. Patch flag 8 marks only the "text" prop as dynamic,
                    // and 4 marks the style as dynamic.
                    _cE("view", _uM("key" to 0, "class" to "ux-form-item-confirmed__error absolute", "style" to _nS(unref(style))), _uA(_cV(_component_ux_text, _uM("theme" to "error", "text" to unref(field).error0.value), null, 8 /* PROPS */, _uA("text"))), 4 /* STYLE */)
                } else {
                    // A comment placeholder keeps the child slot in place while the error is
                    // hidden.
                    _cC("v-if", true)
                }))
            }
        }
        var name: String = "ux-form-item-confirmed"
        /**
         * Built on first access, then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA<Map<String, Map<String, Map<String, Any>>>>(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A top of -45 lifts the bubble above the row, and a zIndex of 10 keeps it over
                // neighbouring content.
                return _uM("ux-form-item-confirmed__error" to _pS(_uM("top" to -45, "left" to 5, "paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "boxShadow" to "0 2px 8px rgba(0, 0, 0, 0.1)", "zIndex" to 10)))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
