/*
 * Renders a supplier summary card for a pricing detail view, reading the supplier's id and name
 * from a PricelyDataState that an ancestor provides under the key pricelyDetails. The companion's
 * setup runs once per instance: it injects that state, defines a tap handler, and returns a render
 * function that rebuilds the tree on each render. The card's title slot shows the supplier name
 * with a details label, and a tap anywhere in that title navigates to the supplier details route
 * with the supplier id. The body slot holds a recommendation header and a nested supplier list
 * between spacing intervals.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * All behavior lives in the companion's setup and static options, and the constructor only passes
 * the internal instance up as a generic instance.
 */
open class GenUniModulesBusinessPricelyComponentsPricelyInfoSupplierPricelyInfoSupplier : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance as GenericComponentInstance) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBusinessPricelyComponentsPricelyInfoSupplierPricelyInfoSupplier) -> Any? = fun(__props): Any? {
            // The non-null assertion means setup must run while a component instance is current,
            // or it throws.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenUniModulesBusinessPricelyComponentsPricelyInfoSupplierPricelyInfoSupplier
            val _cache = __ins.renderCache
            // The cast assumes an ancestor provided a PricelyDataState under this key, and it
            // throws if the injected value is null or of another type.
            val state = injectWithoutGeneric("pricelyDetails") as PricelyDataState
            // Opens the details page of the current supplier
            fun gen_toSupperDetails_fn() {
                // The id field is read from the state when the tap happens rather than at setup,
                // so later changes to the supplier are picked up.
                val queryParams = RouteParams(object : UTSJSONObject() {
                    var id = state.value.supplier
                })
                router.navigateTo("/supplier/details", queryParams)
            }
            val toSupperDetails = ::gen_toSupperDetails_fn
            // The child components are resolved by tag name inside the render function, so this
            // runs on every render rather than once in setup.
            return fun(): Any? {
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                val _component_pricely_list_supplier = resolveEasyComponent("pricely-list-supplier", GenUniModulesBusinessPricelyComponentsPricelyListSupplierPricelyListSupplierClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                val _component_ux_card_gradient = resolveEasyComponent("ux-card-gradient", GenComponentsUxCardGradientUxCardGradientClass)
                // The fragment has two children, a column spacer and the gradient card, whose top
                // color follows the theme's light primary color.
                return _cE(Fragment, null, _uA(
                    _cV(_component_ux_interval, _uM("direction" to "column")),
                    _cV(_component_ux_card_gradient, _uM("radius" to 0, "color-top" to unref(themeData).primaryColorLight), _uM("title" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("onClick" to toSupperDetails), _uA(
                                _cV(_component_ux_flex_row, _uM("justify" to "between"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_ux_text, _uM("text" to unref(state).value.supplierName, "size" to "large"), null, 8, _uA(
                                            "text"
                                        )),
                                        _cV(_component_ux_text, _uM("theme" to "primary", "text" to "供应商详情"))
                                    )
                                }), "_" to 1)),
                                _cV(_component_ux_text, _uM("size" to "small", "theme" to "info", "text" to "入驻2年"))
                            ))
                        )
                    }), "default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_ux_card, _uM("margin" to 0, "background" to "transparent", "vertical-padding" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_ux_flex_row, _uM("justify" to "between", "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_ux_text, _uM("text" to "店铺推荐", "size" to "large")),
                                            _cV(_component_ux_icon, _uM("icon" to "arrow-right-line-outline"))
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                    _cV(_component_pricely_list_supplier),
                                    _cV(_component_ux_interval, _uM("direction" to "column"))
                                )
                            }), "_" to 1))
                        )
                    }), "_" to 1), 8, _uA(
                        "color-top"
                    ))
                ), 64 /* STABLE_FRAGMENT */)
            }
        }
        /**
         * Name exposed on the component options.
         */
        var name = "pricely-info-evaluation"
        /**
         * No style rules are declared, so the lazy map is built from an empty array the first time
         * it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        /**
         * The remaining options are all empty: no injections are declared here, no events are
         * emitted, no props are accepted and no local components are registered, since the
         * children are resolved by name at render time.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
