/*
 * Shows the result page after an order is submitted. On mount, setup reads the route's "id" query,
 * fetches that order's details, stores them in a shallow reactive state, and clears a loading
 * flag. The state object is provided to descendants under "pricelyDetails" during setup, so a
 * later fetch result reaches them through the same object. The render function returned by setup
 * draws a back scaffold. Only after loading ends does it add the result, info and frozen
 * components and a home button.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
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

open class GenPagesPricelyOrderSuccess : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenPagesPricelyOrderSuccess) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPricelyOrderSuccess
            val _cache = __ins.renderCache
            val customerId = ref("")
            // A default PricelyData fills the state before any fetch. Because the state is
            // shallow, only replacing .value (as the loader does) notifies dependents; changing
            // fields inside the stored PricelyData does not.
            val pricelyDetails = shallowReactive(PricelyDataState(PricelyData()))
            // Starts true, so only the scaffold renders until a fetch succeeds.
            val loadingRef = ref(true)
            fun gen_selectedCustomer_fn(v: String){
                customerId.value = v
            }
            val selectedCustomer = ::gen_selectedCustomer_fn
            // Loads the order named by the route's "id" query and ends the loading state
            fun gen_autoDefaultData_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val orderId = router.search.getString("id")
                    // With no id the loader returns before clearing loadingRef, so the page body
                    // stays empty.
                    if (orderId == null) {
                        return@w
                    }
                    // If the request rejects, await throws here and the two assignments below
                    // never run, leaving the page in its loading state.
                    val res = await(getPackageOrderDetails(orderId))
                    pricelyDetails.value = res
                    loadingRef.value = false
                }
                )
            }
            val autoDefaultData = ::gen_autoDefaultData_fn
            // Called synchronously during setup so that descendants created by the render function
            // can inject this same object.
            provide("pricelyDetails", pricelyDetails)
            onMounted(fun(){
                // The returned promise is not awaited here; the render updates once loadingRef
                // changes.
                autoDefaultData()
            }
            )
            // The route params take the id of the currently loaded order, not anything from the
            // data argument.
            fun gen_toDetails_fn(data: UTSJSONObject){
                val params = RouteParams(object : UTSJSONObject() {
                    var id = pricelyDetails.value.id
                })
                router.navigateTo("/pricely/orderUserDetails", params)
            }
            val toDetails = ::gen_toDetails_fn
            fun gen_toHome_fn(){
                router.toAppHome()
            }
            val toHome = ::gen_toHome_fn
            return fun(): Any? {
                val _component_pricely_order_result = resolveEasyComponent("pricely-order-result", GenUniModulesBusinessPricelyComponentsPricelyOrderResultPricelyOrderResultClass)
                val _component_pricely_order_info = resolveEasyComponent("pricely-order-info", GenUniModulesBusinessPricelyComponentsPricelyOrderInfoPricelyOrderInfoClass)
                val _component_pricely_order_frozen = resolveEasyComponent("pricely-order-frozen", GenUniModulesBusinessPricelyComponentsPricelyOrderFrozenPricelyOrderFrozenClass)
                val _component_ux_button_icon = resolveEasyComponent("ux-button-icon", GenComponentsUxButtonIconUxButtonIconClass)
                val _component_ux_scaffold_back = resolveEasyComponent("ux-scaffold-back", GenComponentsUxScaffoldBackUxScaffoldBackClass)
                // The trailing 8 and the "colors" list mark colors as the only prop to recheck on
                // updates, since it reads the theme's card color.
                return _cV(_component_ux_scaffold_back, _uM("title" to "订单提交成功", "colors" to _uA(
                    unref(themeData).cardColor
                )), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (isTrue(!unref(loadingRef))) {
                            _cE(Fragment, _uM("key" to 0), _uA(
                                _cV(_component_pricely_order_result),
                                _cV(_component_pricely_order_info),
                                _cV(_component_pricely_order_frozen),
                                _cV(_component_ux_button_icon, _uM("icon" to "home-filled", "text" to "返回首页", "onClick" to toHome, "class" to "m-12"))
                            ), 64)
                        } else {
                            // While loading is true, a placeholder comment node stands in for the
                            // fragment.
                            _cC("v-if", true)
                        }
                    )
                }
                ), "_" to 1), 8, _uA(
                    "colors"
                ))
            }
        }
        // Built lazily and taken only from the app-wide styles; this page adds no style rules of
        // its own.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The page declares no props, injections or emits.
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
