/*
 * Shows the details of one package order. On mount it reads the order id from the route, fetches
 * that order and stores it in a shallow reactive state. That state is provided to descendants
 * under the key "pricelyDetails" during setup, before mount, so child components can inject it
 * early and see it filled in later. A loading flag starts true and gates the render, so the
 * scrollable details component appears only after the fetch has stored its result.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesPricelyOrderUserDetails : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
        var setup = fun(__props: GenPagesPricelyOrderUserDetails): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesPricelyOrderUserDetails;
            __ins.renderCache;
            // Only replacing the wrapped value is tracked, so assigning a new PricelyData triggers
            // a re-render, while edits inside the object are not tracked deeply.
            val pricelyDetails = shallowReactive(PricelyDataState(PricelyData()));
            val loadingRef = ref(true);
            // Loads the order named by the route's "id" and then clears the loading flag.
            fun gen_autoDefaultData_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // With no "id" in the route the load stops here, loadingRef stays true and the
                    // page keeps showing only the placeholder.
                    val detailsId: String = router.search.getString("id") ?: return@w;
                    val pricelyDetailsData: PricelyData = await(getPackageOrderDetails(detailsId));
                    pricelyDetails.value = pricelyDetailsData;
                    // The flag is cleared only after the state is set. If the fetch rejects, await
                    // throws before this line and the content stays hidden.
                    loadingRef.value = false;
                }
                );
            }
            val autoDefaultData = ::gen_autoDefaultData_fn;
            provide("pricelyDetails", pricelyDetails);
            // Loading waits for mount, so the first render always takes the placeholder branch.
            onMounted(fun() {
                autoDefaultData();
            }
            );
            return fun(): Any? {
                val _component_pricely_order_details = resolveEasyComponent("pricely-order-details", GenUniModulesBusinessPricelyComponentsPricelyOrderDetailsPricelyOrderDetailsClass);
                val _component_ux_scroll = resolveEasyComponent("ux-scroll", GenComponentsUxScrollUxScrollClass);
                val _component_ux_scaffold_back = resolveEasyComponent("ux-scaffold-back", GenComponentsUxScaffoldBackUxScaffoldBackClass);
                return _cV(_component_ux_scaffold_back, _uM<String, Any?>("title" to "订单详情"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (isTrue(!unref(loadingRef))) {
                            _cV(_component_ux_scroll, _uM("key" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_pricely_order_details)
                                ); 
                            }
                            ), "_" to 1));
                        } else {
                            _cC("v-if", true);
                        }
                    );
                }
                ), "_" to 1));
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
