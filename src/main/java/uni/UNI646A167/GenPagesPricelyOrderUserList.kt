/*
 * Lists package orders filtered by one order status. The status and the page title come from route
 * query values, and a list scaffold fetches its pages through the "packageOrderUser" list API
 * against the shop server. Each row the scaffold hands back through its scoped slot is drawn as a
 * list-item holding one user order item component.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesPricelyOrderUserList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var name: String = "pricely-list";
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
        var setup = fun(__props: GenPagesPricelyOrderUserList): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesPricelyOrderUserList;
            __ins.renderCache;
            // Both query values are read once in setup, so a later change to the query does not
            // refetch. The status goes into the initial search parameters as given.
            val orderStatus = router.search.getNumber("orderStatus");
            val title = router.search.getString("title");
            // These parameters are built once and passed as a prop, so the scaffold's first query
            // already carries orderStatus as its filter.
            val listParams = ListProviderParams(
                server = httpClient.shopServer,
                initialSearchParams = _uO(
                    "orderStatus" to orderStatus
                )
            );
            return fun(): Any? {
                val _component_pricely_list_user_item = resolveEasyComponent("pricely-list-user-item", GenUniModulesBusinessPricelyComponentsPricelyListUserItemPricelyListUserItemClass);
                val _component_ux_scaffold_list = resolveEasyComponent("ux-scaffold-list", GenComponentsUxScaffoldListUxScaffoldListClass);
                return _cV(_component_ux_scaffold_list, _uM<String, Any?>("title" to unref(title), "list-api" to "packageOrderUser", "list-params" to listParams), _uM("default" to withScopedSlotCtx(fun(slotParams: GenComponentsUxScaffoldListUxScaffoldListSlotDataDefault): UTSArray<Any> {
                    return _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(slotParams.dataSource, fun(item, index, key, cached): Any {
                            // Each row is keyed by its item id, so rows can be reused when the
                            // data source reloads or reorders. Duplicate ids would break that
                            // matching.
                            return _cE("list-item", _uM("key" to item["id"]), _uA(
                                _cV(_component_pricely_list_user_item, _uM("item" to item), null, 8, _uA(
                                    "item"
                                ))
                            ));
                        }
                        ), 128)
                    );
                }
                ), "_" to 1), 8, _uA(
                    "title"
                ));
            }
            ;
        }
        ;
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray<Any>(), _uA(
                GenApp.styles
            ))
        }
    }
}
