/*
 * Shows three trade totals in a themed card. Setup creates three string refs set to "0" and
 * registers a mount hook that fetches one dictionary entry and copies its numbers into those refs.
 * It then returns a render function. Each render reads the refs and the theme colors, so when the
 * fetch resolves the card redraws with the loaded values.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.`_cE`
import io.dcloud.uniapp.vue.`_cV`
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.`_nP`
import io.dcloud.uniapp.vue.`_nCS`
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.`_nS`
import io.dcloud.uts.Map
import io.dcloud.uts.`_uM`
import io.dcloud.uts.`_uA`
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.toString

/**
 * The companion object holds the component's static options and setup. Instances hold nothing
 * beyond what the base class keeps.
 */
open class GenUniModulesBusinessPricelyComponentsPricelyTradeValuePricelyTradeValue : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * This tag name is what parent templates use to place the card.
         */
        var name = "pricely-trade-value"
        var inheritAttrs = true
        /**
         * No events are declared, and no props are declared below, so the card takes no input from
         * its parent.
         */
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The styles are built on first access from an empty list, so this component adds no
         * stylesheet rules of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        /**
         * __props is never read, because every value shown comes from the fetch or from themeData.
         */
        var setup: (props: GenUniModulesBusinessPricelyComponentsPricelyTradeValuePricelyTradeValue) -> Any? = fun(__props): Any? {
            // The !! throws if setup runs outside an active component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBusinessPricelyComponentsPricelyTradeValuePricelyTradeValue
            val _cache = __ins.renderCache
            // Each value starts as "0", so the first render shows zeros until the fetch finishes.
            val platformTransactionAmount: Ref<String> = ref("0")
            val bargainingPackageCount: Ref<String> = ref("0")
            val tradeItemCount: Ref<String> = ref("0")
            // Loads the trade statistics from the company dictionary; missing numbers show as 0.
            fun gen_getData_fn(): UTSPromise<Unit> {
                // The suspend block runs as a promise, and the caller can chain on that promise
                // without awaiting it.
                return wrapUTSPromise(suspend {
                    // A refused request rejects the promise, which leaves all three values at
                    // "0".
                    val bargainingPackageJsonInfo = await(companyCommonDictionarieJsonInfo("BARGAINING_PACKAGE_TRANSACTION_AMOUNT"))
                    // The number is turned into a base-10 string, for example 12 becomes "12" and
                    // a missing key becomes "0". The next two lines follow the same pattern.
                    platformTransactionAmount.value = "" + (bargainingPackageJsonInfo.getNumber("platformTransactionAmount") ?: 0).toString(10)
                    bargainingPackageCount.value = "" + (bargainingPackageJsonInfo.getNumber("bargainingPackageCount") ?: 0).toString(10)
                    tradeItemCount.value = "" + (bargainingPackageJsonInfo.getNumber("tradeItemCount") ?: 0).toString(10)
                })
            }
            val getData = ::gen_getData_fn
            // The fetch starts only after the first mount. The promise it returns is dropped, so
            // nothing waits on it.
            onMounted(fun(){
                getData()
            }
            )
            // The four components are resolved again on every render.
            return fun(): Any? {
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                // The card's gradient runs top to bottom between two theme colors. The negative
                // top margin pulls the card up over whatever sits above it. Flag 8 with the
                // trailing list makes updates compare only the listed props.
                return _cV(_component_ux_card, _uM("linear-gradient" to ("linear-gradient(to bottom, " + unref(themeData).primaryColorDark + ", " + unref(themeData).primaryFixed + ")"), "style" to _nS(_uM("margin-top" to "-15px"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_ux_flex_row, _uM("justify" to "between", "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", null, _uA(
                                    _cV(_component_ux_text, _uM("text" to "\u7d2f\u8ba1\u5e73\u53f0\u4ea4\u6613\u91d1\u989d (\u4ebf\u5143)", "size" to "small", "color" to unref(themeData).primaryColorLight), null, 8, _uA("color")),
                                    _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                    _cV(_component_ux_text, _uM("text" to unref(platformTransactionAmount), "font-size" to 18, "color" to unref(themeData).onPrimaryFixed), null, 8, _uA("text", "color"))
                                )),
                                _cE("view", null, _uA(
                                    _cV(_component_ux_flex_row, _uM("justify" to "between"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_ux_text, _uM("text" to "\u7d2f\u8ba1\u8bae\u4ef7\u5305 (\u4e2a)", "size" to "small", "color" to unref(themeData).primaryColorLight), null, 8, _uA("color")),
                                            _cV(_component_ux_interval),
                                            _cV(_component_ux_text, _uM("text" to unref(bargainingPackageCount), "size" to "large", "color" to unref(themeData).onPrimaryFixed), null, 8, _uA("text", "color"))
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                    _cV(_component_ux_flex_row, _uM("justify" to "between"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_ux_text, _uM("text" to "\u4ea4\u6613\u54c1\u79cd (\u79cd)", "size" to "small", "color" to unref(themeData).primaryColorLight), null, 8, _uA("color")),
                                            _cV(_component_ux_text, _uM("text" to unref(tradeItemCount), "size" to "large", "color" to unref(themeData).onPrimaryFixed), null, 8, _uA("text", "color"))
                                        )
                                    }), "_" to 1))
                                ))
                            )
                        }), "_" to 1))
                    )
                }), "_" to 1), 8, _uA("linear-gradient", "style"))
            }
        }
        ;
        /**
         * The inject map is empty, so the card receives nothing from ancestor providers.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
    }
}
