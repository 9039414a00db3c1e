/*
 * Renders a searchable list of bargaining-package records as a uni-app Vue component. Setup runs
 * once per instance: it builds the filter schema and a fixed set of request filters, then returns
 * a render function. That render function hands the API name, params and schema to the scaffold
 * list, whose default scoped slot turns each dataSource row into a list-item holding a
 * pricely-list-item. Styles, props, emits and injections are all left empty.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Object
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesBusinessPricelyComponentsPricelyListPricelyList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // Because these objects are created once in setup, every re-render reuses the same
        // filterSchema and listParams instead of rebuilding them.
        var setup: (GenUniModulesBusinessPricelyComponentsPricelyListPricelyList) -> Any? = fun(props: GenUniModulesBusinessPricelyComponentsPricelyListPricelyList): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBusinessPricelyComponentsPricelyListPricelyList
            val _cache = __ins.renderCache
            val filterSchema = usePricelyListSchema()
            // Request filters merged with the sale province, copied through a JSON round trip
            val listParams = ListProviderParams(server = httpClient.shopServer, gateway = "common", initialSearchParams = JSON.parse<UTSJSONObject>(Object.assign(object : UTSJSONObject() {
                // These fixed filters go with every request; Object.assign then copies
                // saleProvinceData over them, so a province key with the same name replaces one of
                // these values.
                var hasFile: Number = 1
                var bargainingStatus: Number = 10
                var approveStatus: Number = 2
                // The route value is read only once, while setup runs.
                var rootProductId = router.search.getString("rootProductId")
            }, locationHelper.saleProvinceData).toJSONString()) as UTSJSONObject)
            return fun(): Any? {
                val _component_pricely_list_item = resolveEasyComponent("pricely-list-item", GenUniModulesBusinessPricelyComponentsPricelyListItemPricelyListItemClass)
                // Patch flag 8 with "search-schema" marks only that prop as dynamic, so listParams
                // and the static props are not re-compared on update; "_" to 1 marks the slot as
                // stable.
                return _cV(resolveEasyComponent("ux-scaffold-list", GenComponentsUxScaffoldListUxScaffoldListClass), _uM("list-api" to "bargainingPackage", "list-params" to listParams, "search-schema" to unref(filterSchema), "show-search" to true), _uM("default" to withScopedSlotCtx(fun(data: GenComponentsUxScaffoldListUxScaffoldListSlotDataDefault): Any? {
                    return _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(data.dataSource, fun(item, __key, __index, _cached): Any? {
                            // Rows are keyed by item id inside a keyed fragment (flag 128), so
                            // rows that share an id would collide when the list is patched.
                            return _cE("list-item", _uM("key" to item["id"]), _uA(
                                _cV(_component_pricely_list_item, _uM("item" to item), null, 8, _uA(
                                    "item"
                                ))
                            ))
                        }
                        ), 128)
                    )
                }
                ), "_" to 1), 8, _uA(
                    "search-schema"
                ))
            }
        }
        var name: String = "pricely-list"
        // The styles map is built lazily, on first access, from an empty style list.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
