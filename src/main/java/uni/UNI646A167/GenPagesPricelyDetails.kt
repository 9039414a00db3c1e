/*
 * Shows the details of one pricely record and lets a buyer join its bargaining. During setup,
 * onLoad stores the record id, taken from the load options or from the router query. The mounted
 * hook then fetches the record, which replaces the shared reactive state and clears the loading
 * flag. That state is provided under "pricelyDetails", and the render function only adds the body
 * once loading is false. The bottom action card appears only for buyers while bargaining is in
 * progress.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shallowReactive
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

/**
 * Page class whose static companion supplies the setup function, styles and empty component
 * options.
 */
open class GenPagesPricelyDetails : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance and returns the render closure; every ref declared here is
        // captured by that closure and by the hooks.
        var setup = fun(__props: GenPagesPricelyDetails): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPricelyDetails
            val _cache = __ins.renderCache
            // Empty string means no id is known; the fetch treats it as "nothing to load".
            val pricelyDetailId = ref<String>("")
            // shallowReactive tracks only the top-level property, so consumers update when
            // `.value` is replaced wholesale, not when a field inside the stored PricelyData is
            // mutated.
            val pricelyDetails = shallowReactive(PricelyDataState(PricelyData()))
            // Keeps its previous value when a fetched record has an empty skuMainImage.
            val pricelyImage = ref<String>("")
            // Starts true, so the scaffold body stays empty until a fetch completes; with an empty
            // id it is never cleared.
            val loading = ref<Boolean>(true)
            // Recomputes whenever the HTTP client's authorization ref changes.
            val isLogin = computed(fun(): Boolean {
                return httpClient.authorizationState.value
            }
            )
            // Loads the details for the current id and takes over the main image if one is set
            fun gen_autoDefaultData_fn(): UTSPromise<Unit> {
                // The `w` label lets the early return exit the suspend block, which resolves the
                // promise with Unit.
                return wrapUTSPromise(suspend w@{
                    if (pricelyDetailId.value == "") {
                        return@w
                    }
                    // Suspends until getPricelyDetails resolves; loading is only cleared after
                    // this await returns.
                    val data = await(getPricelyDetails(pricelyDetailId.value))
                    // Assigning a new object here is what notifies everything that received the
                    // provided state.
                    pricelyDetails.value = data
                    loading.value = false
                    // For example, a record with skuMainImage "" leaves pricelyImage unchanged,
                    // while a non-empty value replaces it.
                    if (data.skuMainImage != "") {
                        pricelyImage.value = data.skuMainImage
                    }
                })
            }
            // Bound reference so the mounted hook can call the loader like a plain value.
            val autoDefaultData = ::gen_autoDefaultData_fn
            fun gen_onClick_fn() {
                // Navigates without passing any id; the button that calls this is marked
                // need-login.
                router.navigateTo("/pricely/order")
            }
            val onClick = ::gen_onClick_fn
            // provide is called synchronously in setup so descendants created during render can
            // inject the same reactive object.
            provide("pricelyDetails", pricelyDetails)
            onMounted(fun(){
                // The loader reads pricelyDetailId at call time and so sees whatever the load hook
                // has stored; if the id is still empty it returns without fetching.
                autoDefaultData()
            }
            )
            // The load options take precedence. For example, with options id "42" the id becomes
            // "42". With no id option, the router query's "id" is used, and a missing query value
            // falls back to "".
            onLoad(fun(options: OnLoadOptions){
                val roomId = options.get("id")
                if (roomId == null) {
                    val id = router.search.getString("id")
                    pricelyDetailId.value = id ?: ""
                } else {
                    pricelyDetailId.value = roomId
                }
            }
            )
            // Render closure; it reads loading, user and pricelyDetails through unref, so changes
            // to them re-run it.
            return fun(): Any? {
                // The child components are resolved by tag name on every render and take no props
                // here.
                val _component_pricely_info_header_images = resolveEasyComponent("pricely-info-header-images", GenUniModulesBusinessPricelyComponentsPricelyInfoHeaderImagesPricelyInfoHeaderImagesClass)
                val _component_pricely_info_card = resolveEasyComponent("pricely-info-card", GenUniModulesBusinessPricelyComponentsPricelyInfoCardPricelyInfoCardClass)
                val _component_pricely_info_details = resolveEasyComponent("pricely-info-details", GenUniModulesBusinessPricelyComponentsPricelyInfoDetailsPricelyInfoDetailsClass)
                val _component_pricely_info_supplier = resolveEasyComponent("pricely-info-supplier", GenUniModulesBusinessPricelyComponentsPricelyInfoSupplierPricelyInfoSupplierClass)
                val _component_pricely_info_images = resolveEasyComponent("pricely-info-images", GenUniModulesBusinessPricelyComponentsPricelyInfoImagesPricelyInfoImagesClass)
                val _component_ux_scroll = resolveEasyComponent("ux-scroll", GenComponentsUxScrollUxScrollClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_pricely_collection = resolveEasyComponent("pricely-collection", GenUniModulesBusinessPricelyComponentsPricelyCollectionPricelyCollectionClass)
                val _component_pricely_history = resolveEasyComponent("pricely-history", GenUniModulesBusinessPricelyComponentsPricelyHistoryPricelyHistoryClass)
                val _component_application_auth_login = resolveEasyComponent("application-auth-login", GenUniModulesBaseApplicationComponentsApplicationAuthLoginApplicationAuthLoginClass)
                val _component_ux_button_icon = resolveEasyComponent("ux-button-icon", GenComponentsUxButtonIconUxButtonIconClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                return _cV(resolveEasyComponent("ux-scaffold-back", GenComponentsUxScaffoldBackUxScaffoldBackClass), _uM("title" to "议价包详情"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (isTrue(!unref(loading))) {
                            _cE(Fragment, _uM("key" to 0), _uA(
                                _cV(_component_ux_scroll, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_pricely_info_header_images),
                                        _cV(_component_pricely_info_card),
                                        _cV(_component_pricely_info_details),
                                        _cV(_component_pricely_info_supplier),
                                        _cV(_component_pricely_info_images)
                                    )
                                }
                                ), "_" to 1)),
                                if (isTrue(unref(user).isBuyer() && unref(pricelyDetails).value.bargainingIsProgress)) {
                                    // Fragment flag 64 marks a stable fragment whose child order
                                    // does not change between renders.
                                    _cE(Fragment, _uM("key" to 0), _uA(
                                        _cV(_component_ux_interval, _uM("direction" to "column")),
                                        _cV(_component_ux_card, _uM("margin" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_ux_flex_row, _uM("class" to "w-full", "justify" to "between"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cV(_component_application_auth_login, null, _uM("default" to withScopedSlotCtx(fun(slotData: GenUniModulesBaseApplicationComponentsApplicationAuthLoginApplicationAuthLoginSlotDataDefault): UTSArray<Any> {
                                                            return _uA(
                                                                if (isTrue(slotData.show)) {
                                                                    _cE("view", _uM("key" to 0, "class" to "flex-row"), _uA(
                                                                        _cV(_component_pricely_collection),
                                                                        _cV(_component_pricely_history)
                                                                    ))
                                                                } else {
                                                                    // Comment placeholders keep each branch's slot
                                                                    // position fixed, so toggling a condition does not
                                                                    // shift sibling nodes.
                                                                    _cC("v-if", true)
                                                                }
                                                            )
                                                        }
                                                        ), "_" to 1)),
                                                        _cV(_component_ux_button_icon, _uM("class" to "flex-1", "theme" to "primary", "variant" to "solid", "icon" to "shopping-cart-filled", "text" to "参与议价", "need-login" to true, "onClick" to onClick))
                                                    )
                                                }
                                                ), "_" to 1))
                                            )
                                        }
                                        ), "_" to 1))
                                    ), 64)
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 64)
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }
                ), "_" to 1))
            }
        }

        // Built on first access by normalizing the app-wide styles, with no page-specific rules.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(GenApp.styles))
        }
        // The page declares no props, emits, injections or locally registered components; its
        // children are resolved by name in the render closure.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
