/*
 * Renders a transaction-history page. A scaffold list component receives a list endpoint
 * description as props, and its default scoped slot draws each row of `slotProps.dataSource` as a
 * card of four labelled fields separated by small column intervals. `setup` runs once per instance
 * and builds the list parameters. It returns a render function that is called on every render and
 * reuses those parameters.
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
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenUniModulesBusinessPricelyComponentsPricelyTransactionHistoryPricelyTransactionHistory : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    //static
    companion object {
        var setup = fun(__props: GenUniModulesBusinessPricelyComponentsPricelyTransactionHistoryPricelyTransactionHistory):Any? {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenUniModulesBusinessPricelyComponentsPricelyTransactionHistoryPricelyTransactionHistory
            val _cache = __instance.renderCache
            // Built once in `setup`, outside the render function, so every render passes the same
            // object: the server comes from the shared HTTP client's `baseServer`, the path is
            // `query-acctserial`, and the initial search params are empty.
            val listApiParams: ListProviderParams = ListProviderParams(server = getHttpClient().baseServer,  url = "query-acctserial", initialSearchParams = UTSJSONObject())

            return fun(): Any? {
                // The child components are resolved inside the render function, so this lookup
                // repeats on each render rather than once per instance.
                val _component_ux_label = resolveEasyComponent("ux-label", GenComponentsUxLabelUxLabelClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                val _component_ux_scaffold_list = resolveEasyComponent("ux-scaffold-list", GenComponentsUxScaffoldListUxScaffoldListClass)
                // The scaffold gets a fixed title (transaction records) plus `list-api` and
                // `list-params`; the rows it hands back through the scoped slot are the only data
                // this page renders.
                return _cV(_component_ux_scaffold_list, _uM("title" to "交易记录", "list-api" to "lianlian", "list-params" to listApiParams), _uM("default" to withScopedSlotCtx(fun(slotProps: GenComponentsUxScaffoldListUxScaffoldListSlotDataDefault): UTSArray<Any> {
                    return _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(slotProps.dataSource, fun(item, __key, __index, _cached): Any {
                            return _cE("list-item", _uM("key" to item["id"]), _uA(
                                _cV(_component_ux_card, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_ux_label, _uM("label" to "交易时间", "text" to item.getString("date_acct")), null, 8, _uA(
                                            "text"
                                        )),
                                        _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                        _cV(_component_ux_label, _uM("label" to "交易金额", "text" to item.getString("amt")), null, 8, _uA(
                                            "text"
                                        )),
                                        _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                        _cV(_component_ux_label, _uM("label" to "剩余金额", "text" to item.getString("amt_bal")), null, 8, _uA(
                                            "text"
                                        )),
                                        _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                        _cV(_component_ux_label, _uM("label" to "流水号", "text" to item.getString("jno_acct")), null, 8, _uA(
                                            "text"
                                        ))
                                    )
                                }), "_" to 2), 1024)
                            ))
                        }), 128)
                    )
                }), "_" to 1))
            }
        }
        // Registered component name; the empty `emits`, `props` and `components` maps mean it
        // takes no inputs and emits no events.
        var name: String = "pricely-transaction-history"
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        // Built lazily on first access; the style list is empty, so no scoped styles apply.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                
            ))
         }
    }
}
