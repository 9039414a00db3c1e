/*
 * Loads pricing details for the "id" in the router query, shares them with descendant components
 * under the key "pricelyDetails", and renders a titled scaffold whose scrollable order details and
 * cost sections appear only after loading finishes. setup builds the shared state and a loading
 * flag. On mount it starts the detail load and a location lookup without awaiting either, then
 * returns the render function. If no id is present or the load fails, the flag stays true and only
 * a placeholder renders.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shallowReactive
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

open class GenPagesPricelyOrder : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (GenPagesPricelyOrder) -> Any? = fun(__props: GenPagesPricelyOrder): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy
            val __self = _ctx as GenPagesPricelyOrder
            val _cache = __ins.renderCache;
            // Only top-level properties are tracked, so new data must be assigned to value as a
            // whole rather than mutated inside the nested object.
            val pricelyDetails = shallowReactive(PricelyDataState(PricelyData()));
            // Starts true so the scroll content stays hidden until details arrive; nothing sets it
            // back to true on a later reload.
            val loadingRef = ref<Boolean>(true);
            val params = ref<UTSJSONObject>(UTSJSONObject());
            val autoDefaultData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    // A missing query key yields null, and the early return leaves loadingRef
                    // true, so the page shows only the v-if placeholder.
                    val id = router.search.getString("id");
                    if (id === null) {
                        return@wrapUTSPromise Unit;
                    }
                    // If this promise rejects, the lines below are skipped and loading never
                    // clears.
                    val data = await(getPricelyDetails(id));
                    pricelyDetails.value = data;
                    loadingRef.value = false;
                }
            }
            ;
            val initLocation = fun(): UTSPromise<Unit> {
                // The location request is handed back as the result, not awaited
                return wrapUTSPromise<Unit> {
                    locationHelper.getLocationDetails("")
                }
            }
            ;
            // Provided during setup, before mount, so descendants injecting this key receive this
            // same object and see the later value assignment.
            provide("pricelyDetails", pricelyDetails);
            onMounted(fun() {
                // Both calls start without awaiting, so they run concurrently and their promises
                // are discarded.
                autoDefaultData();
                initLocation();
            }
            );
            // Re-runs whenever loadingRef changes.
            return fun(): Any? {
                val _component_pricely_order_details = resolveEasyComponent("pricely-order-details", GenUniModulesBusinessPricelyComponentsPricelyOrderDetailsPricelyOrderDetailsClass);
                val _component_pricely_order_cost = resolveEasyComponent("pricely-order-cost", GenUniModulesBusinessPricelyComponentsPricelyOrderCostPricelyOrderCostClass);
                val _component_ux_scroll = resolveEasyComponent("ux-scroll", GenComponentsUxScrollUxScrollClass);
                val _component_ux_scaffold_back = resolveEasyComponent("ux-scaffold-back", GenComponentsUxScaffoldBackUxScaffoldBackClass);
                return _cV(_component_ux_scaffold_back, _uM("title" to "订单"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // While loading, a "v-if" comment node holds the branch's place; afterwards
                    // the keyed scroll view replaces it.
                    return _uA(
                        if (isTrue(!unref(loadingRef))) _cV(_component_ux_scroll, _uM("key" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_pricely_order_details),
                                _cV(_component_pricely_order_cost)
                            )
                        }
                        ), "_" to 1)) else _cC("v-if", true)
                    )
                }
                ), "_" to 1))
            }
            ;
        }
        ;
    }
}
