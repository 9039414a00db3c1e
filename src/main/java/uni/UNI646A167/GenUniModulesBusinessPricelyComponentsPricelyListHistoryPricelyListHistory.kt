/*
 * Shows a browsing-history list inside a scaffold list component. Setup builds one fixed set of
 * search parameters for a list provider on the shop server, then returns a render function that
 * holds those parameters. The scaffold is given list-api "browsingHistory" and the parameters. It
 * passes each loaded page to its default scoped slot as dataSource, and each entry in dataSource
 * becomes a keyed list-item that wraps a pricely-list-item.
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
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.wrapUTSPromise

open class GenUniModulesBusinessPricelyComponentsPricelyListHistoryPricelyListHistory : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        var setup: (__props: GenUniModulesBusinessPricelyComponentsPricelyListHistoryPricelyListHistory) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBusinessPricelyComponentsPricelyListHistoryPricelyListHistory
            val _cache = __ins.renderCache
            // The search filters are built once per setup: the numeric filters are constants, and
            // rootProductId is read from the route's search parameters only at this moment.
            val listParams = ListProviderParams(server = httpClient.shopServer, initialSearchParams = object : UTSJSONObject() {
                var hasFile: Number = 1
                var bargainingStatus: Number = 10
                var approveStatus: Number = 2
                var rootProductId = router.search.getString("rootProductId")
            })
            fun gen_cancel_fn(item: UTSJSONObject): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(cancelBargainingCollection(item.getString("id") ?: ""))
                    // The refresh runs only after the cancel call completes.
                    listHelper.onRefresh()
                })
            }
            val cancel = ::gen_cancel_fn
            return fun(): Any? {
                // The item component is resolved again on each render call, so the slot closure
                // below always uses the current reference.
                val _component_pricely_list_item = resolveEasyComponent("pricely-list-item", GenUniModulesBusinessPricelyComponentsPricelyListItemPricelyListItemClass)
                // In the slot map, "_" to 1 marks the slot as stable under Vue's slot flags, so
                // the slot is not treated as dynamic on re-render.
                return _cV(resolveEasyComponent("ux-scaffold-list", GenComponentsUxScaffoldListUxScaffoldListClass), _uM("list-api" to "browsingHistory", "title" to "浏览记录", "list-params" to listParams), _uM("default" to withScopedSlotCtx(fun(slotProps: GenComponentsUxScaffoldListUxScaffoldListSlotDataDefault): UTSArray<Any> {
                    val dataSource = slotProps.dataSource
                    return _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(dataSource, fun(item, _, _, _): Any {
                            // Keying each row by its id lets the list match existing rows when the
                            // data source reorders or refreshes.
                            return _cE("list-item", _uM("key" to item["id"]), _uA(
                                _cV(_component_pricely_list_item, _uM("item" to item), null, 8, _uA(
                                    "item"
                                ))
                            ))
                        }), 128)
                    )
                }), "_" to 1))
            }
        }
        var name: String = "pricely-list-history"
        // No scoped styles are declared, and the empty style map is built lazily on first access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(UTSArray()) }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The component declares no props.
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
