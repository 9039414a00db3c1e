/*
 * Shows a five-column grid of bargaining packages for the supplier in the injected pricely
 * details, and opens a details route when a cell is tapped. The setup function builds a
 * ListProvider and reads the injected state. Before mount it starts the provider with fixed status
 * filters merged with sale-province data. The returned render function reads rows through a
 * computed, so a new provider array redraws the grid. Each cell shows the row's main image, name
 * and current price.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesBusinessPricelyComponentsPricelyListSupplierPricelyListSupplier : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Runs once per instance and returns the render closure. The closure captures list,
         * dataSource and clickTableRow, so they live as long as the component.
         */
        var setup: (__props: GenUniModulesBusinessPricelyComponentsPricelyListSupplierPricelyListSupplier) -> Any? = fun(__props: GenUniModulesBusinessPricelyComponentsPricelyListSupplierPricelyListSupplier): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.`proxy` as GenUniModulesBusinessPricelyComponentsPricelyListSupplierPricelyListSupplier
            __ins.renderCache
            val list = ListProvider()
            // Reading list.dataSource.value inside computed makes the grid depend on the
            // provider's array, so a reload redraws it.
            val dataSource = computed(fun(): UTSArray<UTSJSONObject> {
                return list.dataSource.value
            }
            )
            // An ancestor must provide "pricelyDetails" as a PricelyDataState; otherwise the
            // non-null `as` cast throws during setup.
            val pricelyDetails = injectWithoutGeneric("pricelyDetails") as PricelyDataState
            fun clickTableRow(row: UTSJSONObject) {
                // Only the row's id is forwarded, as whatever type the row holds; the details page
                // must load everything else itself.
                router.navigateTo("/pricely/details", RouteParams(object : UTSJSONObject() {
                    var id = row["id"]
                }))
            }
            onBeforeMount(fun() {
                // The anonymous object's fields become the base filter, and saleProvinceData is
                // assigned over it, so a key present in both takes the province value. The JSON
                // round trip turns the result into a plain UTSJSONObject.
                list.initialize("bargainingPackage", ListProviderParams(server = httpClient.shopServer, gateway = "common", initialSearchParams = JSON.parse<UTSJSONObject>(UTSJSONObject.assign(object : UTSJSONObject() {
                    var approveStatus: Number = 2
                    var bargainingStatus: Number = 10
                    // Read once before mount, so a later change to pricelyDetails does not
                    // refilter the list.
                    var supplier: String = pricelyDetails.value.supplier
                }, locationHelper.saleProvinceData).toJSONString()) as UTSJSONObject))
            }
            )
            return fun(): Any? {
                val _component_ux_image = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_text_money = resolveEasyComponent("ux-text-money", GenComponentsUxTextMoneyUxTextMoneyClass)
                val _component_ux_grid_item = resolveEasyComponent("ux-grid-item", GenComponentsUxGridItemUxGridItemClass)
                // Rows fill five columns, so 12 rows give three rows of cells with two left in the
                // last.
                return _cV(resolveEasyComponent("ux-grid", GenComponentsUxGridUxGridClass), _uM("col" to 5), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(dataSource), fun(row, __key, __index, _cached): Any {
                            // Each click handler closes over its own row. Keys come from
                            // getString("id"), so rows with the same id share a key.
                            return _cV(_component_ux_grid_item, _uM("align" to "left", "onClick" to fun(){
                                clickTableRow(row)
                            }, "key" to row.getString("id")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_ux_image, _uM("width" to 56, "height" to 56, "src" to row["skuMainImage"], "radius" to 6), null, 8, _uA(
                                        "src"
                                    )),
                                    _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                    _cV(_component_ux_text, _uM("text" to row["name"], "theme" to "info"), null, 8, _uA(
                                        "text"
                                    )),
                                    _cV(_component_ux_text_money, _uM("text" to row["currentPrice"], "theme" to "primary"), null, 8, _uA(
                                        "text"
                                    ))
                                )
                            }), "_" to 2), 1032, _uA(
                                "onClick"
                            ))
                        }), 128)
                    )
                }), "_" to 1), 0)
            }
            ;
        }
        var name = "pricely-list-supplier"
        /**
         * Built lazily from an empty array, so the component adds no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(UTSArray()) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The component declares no props, emits or injections, so all its data comes from the
         * provider and the injected state.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
