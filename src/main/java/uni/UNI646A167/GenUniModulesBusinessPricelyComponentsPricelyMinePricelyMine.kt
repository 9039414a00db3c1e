/*
 * A card component shows a five-column grid of order-status shortcuts, and four of them carry
 * count badges. setup creates four reactive counters and fills them once after mount from the
 * result of packageOrderStat. It then returns a render function that reads the counters through
 * unref, so the badges re-render when the awaited values arrive. Each grid item's click handler
 * builds RouteParams with a numeric orderStatus and a display title, and navigates to the same
 * list route. The only shared state is the four refs that the fetch and the render closures
 * capture. Badges show 0 until the fetch has finished.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

/**
 * The instance holds no fields of its own, and all per-instance state lives in the closures that
 * setup creates.
 */
open class GenUniModulesBusinessPricelyComponentsPricelyMinePricelyMine : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * The framework reads these options (setup, name, styles, props and the rest) to build and
     * render the component.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBusinessPricelyComponentsPricelyMinePricelyMine) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBusinessPricelyComponentsPricelyMinePricelyMine
            val _cache = __ins.renderCache
            // Each counter starts at 0, so the badges render a valid number before the fetch
            // completes or if it never completes.
            val packIngCount = ref<Number>(0)
            val agrCompletedCount = ref<Number>(0)
            val payCount = ref<Number>(0)
            val sendCount = ref<Number>(0)
            // Loads the order counts shown on the badges, missing values count as 0
            fun gen_initPackageOrderStat_fn(): UTSPromise<Unit> {
                // The suspend block runs as a promise. If the await throws, the assignments below
                // are skipped and the counters keep their previous values.
                return wrapUTSPromise(suspend {
                    val orderStatResult_ = packageOrderStat()
                    val orderStatResult = await(orderStatResult_)
                    // getNumber yields null for a missing key, and the elvis operator turns that
                    // into 0. For example, a result holding only payCount 3 leaves packIngCount,
                    // agrCompletedCount and sendCount at 0 and sets payCount to 3.
                    packIngCount.value = orderStatResult.getNumber("packIngCount") ?: 0
                    agrCompletedCount.value = orderStatResult.getNumber("agrCompletedCount") ?: 0
                    payCount.value = orderStatResult.getNumber("payCount") ?: 0
                    sendCount.value = orderStatResult.getNumber("sendCount") ?: 0
                })
            }
            // A function reference gives onMounted a plain callable that starts the fetch.
            val initPackageOrderStat = ::gen_initPackageOrderStat_fn
            fun gen_toPackIng_fn() {
                // The orderStatus codes step by 10 across the five handlers (10, 20, 30, 40, 50)
                // in the same order as the grid items. The title travels along with the code so
                // the list page can label itself.
                var params = RouteParams(object : UTSJSONObject() {
                    var orderStatus: Number = 10
                    var title: String = "拼包中"
                });
                // All five handlers navigate to the same route, so the list page tells the views
                // apart only by the orderStatus and title in params.
                getRouter().navigateTo("/pricely/orderUserList", params);
            }
            val toPackIng = ::gen_toPackIng_fn
            fun gen_toAgrCompleted_fn() {
                var params = RouteParams(object : UTSJSONObject() {
                    var orderStatus: Number = 20
                    var title: String = "协议完成"
                });
                getRouter().navigateTo("/pricely/orderUserList", params);
            }
            val toAgrCompleted = ::gen_toAgrCompleted_fn
            fun gen_toPay_fn() {
                var params = RouteParams(object : UTSJSONObject() {
                    var orderStatus: Number = 30
                    var title: String = "付款完成"
                });
                getRouter().navigateTo("/pricely/orderUserList", params);
            }
            val toPay = ::gen_toPay_fn
            fun gen_toSend_fn() {
                var params = RouteParams(object : UTSJSONObject() {
                    var orderStatus: Number = 40
                    var title: String = "发货完成"
                });
                getRouter().navigateTo("/pricely/orderUserList", params);
            }
            val toSend = ::gen_toSend_fn
            fun gen_toCompleted_fn() {
                var params = RouteParams(object : UTSJSONObject() {
                    var orderStatus: Number = 50
                    var title: String = "交易完成"
                });
                getRouter().navigateTo("/pricely/orderUserList", params);
            }
            val toCompleted = ::gen_toCompleted_fn
            // The fetch starts once, after mount, and its promise is not awaited, so mounting does
            // not wait for it. The counts refresh only when the component mounts again.
            onMounted(fun() {
                initPackageOrderStat()
            })
            return fun(): Any? {
                // The components are resolved inside the render function, so every render looks
                // them up again before building vnodes.
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass);
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass);
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass);
                val _component_ux_badge = resolveEasyComponent("ux-badge", GenComponentsUxBadgeUxBadgeClass);
                val _component_ux_grid_item = resolveEasyComponent("ux-grid-item", GenComponentsUxGridItemUxGridItemClass);
                val _component_ux_grid = resolveEasyComponent("ux-grid", GenComponentsUxGridUxGridClass);
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass);
                // The card has zero margin and a full-width class, so it spans its container. Its
                // default slot holds the grid.
                return _cV(_component_ux_card, _uM("margin" to 0, "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_ux_grid, _uM("col" to 5), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_ux_grid_item, _uM("onClick" to toPackIng), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_ux_icon, _uM("icon" to "ping-outline", "font-size" to 24)),
                                        _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                        _cV(_component_ux_text, _uM("text" to "拼包中", "theme" to "info", "size" to "small")),
                                        _cV(_component_ux_badge, _uM("value" to unref(packIngCount), "right" to 8, "top" to 1), null, 8, _uA(
                                            "value"
                                        ))
                                    )
                                }), "_" to 1)),
                                _cV(_component_ux_grid_item, _uM("onClick" to toAgrCompleted), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_ux_icon, _uM("icon" to "assignment-turned-in-outlined", "font-size" to 24)),
                                        _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                        _cV(_component_ux_text, _uM("text" to "协议完成", "theme" to "info", "size" to "small")),
                                        _cV(_component_ux_badge, _uM("value" to unref(agrCompletedCount), "right" to 8, "top" to 1), null, 8, _uA(
                                            "value"
                                        ))
                                    )
                                }), "_" to 1)),
                                _cV(_component_ux_grid_item, _uM("onClick" to toPay), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_ux_icon, _uM("icon" to "secure-payment-outline", "font-size" to 24)),
                                        _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                        _cV(_component_ux_text, _uM("text" to "付款完成", "theme" to "info", "size" to "small")),
                                        _cV(_component_ux_badge, _uM("value" to unref(payCount), "right" to 8, "top" to 1), null, 8, _uA(
                                            "value"
                                        ))
                                    )
                                }), "_" to 1)),
                                _cV(_component_ux_grid_item, _uM("onClick" to toSend), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_ux_icon, _uM("icon" to "truck-outline", "font-size" to 24)),
                                        _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                        _cV(_component_ux_text, _uM("text" to "发货完成", "theme" to "info", "size" to "small")),
                                        _cV(_component_ux_badge, _uM("value" to unref(sendCount), "right" to 8, "top" to 1), null, 8, _uA(
                                            "value"
                                        ))
                                    )
                                }), "_" to 1)),
                                _cV(_component_ux_grid_item, _uM("onClick" to toCompleted), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_ux_icon, _uM("icon" to "assessment-outlined", "font-size" to 24)),
                                        _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                        _cV(_component_ux_text, _uM("text" to "交易完成", "theme" to "info", "size" to "small"))
                                    );
                                }), "_" to 1))
                            );
                        }), "_" to 1))
                    );
                }), "_" to 1));
            }
        }
        /**
         * This name registers the component and identifies it in the framework's component lookup.
         */
        var name: String = "pricely-mine"
        /**
         * The style map is built lazily from an empty style list, so the component defines no
         * scoped styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * No props are declared. This component depends only on its own state and the fetched
         * statistics.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
