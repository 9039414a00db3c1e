/*
 * Renders a card of order details, reading each value from a state object that an ancestor must
 * provide under the key "pricelyDetails". setup injects that state once and returns a render
 * function. On every render, that function resolves the ux components and builds a column of
 * label/value rows separated by spacers. Each value is read through unref(state).value inside the
 * slot functions, so that rendering picks up the current contents of the shared state rather than
 * a copy taken at setup time.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesBusinessPricelyComponentsPricelyOrderInfoPricelyOrderInfo : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBusinessPricelyComponentsPricelyOrderInfoPricelyOrderInfo) -> Any? = fun(__props: GenUniModulesBusinessPricelyComponentsPricelyOrderInfoPricelyOrderInfo): Any? {
            val currentInstance = getCurrentInstance()!!
            val proxy = currentInstance.proxy as GenUniModulesBusinessPricelyComponentsPricelyOrderInfoPricelyOrderInfo
            currentInstance.renderCache
            // The cast throws if no ancestor provided "pricelyDetails" or if it provided an object
            // of another type, so this component only works under a provider of PricelyDataState.
            val state = injectWithoutGeneric("pricelyDetails") as PricelyDataState
            // Builds the total-price row. It is kept separate so that the row's slot function just
            // forwards the resolved text and money components. The value is read when the slot
            // renders, not when setup runs.
            fun renderTotalSlot(text: Any, textMoney: Any): UTSArray<Any> {
                return _uA(
                    _cV(text, _uM("text" to "商品总价", "theme" to "info")),
                    _cV(textMoney, _uM("text" to unref(state).value.totalAmount), null, 8, _uA(
                        "text"
                    ))
                )
            }
            // Builds the frozen-amount row, shaped like the total row except that the "error"
            // theme shows the money value in the error style.
            fun renderFrozenSlot(text: Any, textMoney: Any): UTSArray<Any> {
                return _uA(
                    _cV(text, _uM("text" to "已冻结金额", "theme" to "info")),
                    _cV(textMoney, _uM("text" to unref(state).value.frozenAmount, "theme" to "error"), null, 8, _uA(
                        "text"
                    ))
                )
            }
            // The returned function is the render function. Components are resolved by tag on
            // every call, and each value row passes 8 with ["text"], which in Vue's patch flags
            // marks the text prop as the only one to diff.
            return fun(): Any? {
                val baseInterval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val flexRow = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val textMoney = resolveEasyComponent("ux-text-money", GenComponentsUxTextMoneyUxTextMoneyClass)
                // The card's default slot lists a small spacer first, then alternates plain
                // spacers with full-width rows. Each row is justified "between", so its label sits
                // at the left and its value at the right.
                return _cV(resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass), _uM("margin" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(baseInterval, _uM("size" to "small", "direction" to "column")),
                        _cV(baseInterval, _uM("direction" to "column")),
                        _cV(flexRow, _uM("justify" to "between", "class" to "w-full"), _uM("default" to withSlotCtx((fun(): UTSArray<Any> {
                            return _uA(
                                _cV(text, _uM("text" to "提交时间", "theme" to "info")),
                                _cV(text, _uM("text" to unref(state).value.createTime), null, 8, _uA(
                                    "text"
                                ))
                            )
                        }
                        )), "_" to 1)),
                        _cV(baseInterval, _uM("direction" to "column")),
                        _cV(flexRow, _uM("justify" to "between", "class" to "w-full"), _uM("default" to withSlotCtx((fun(): UTSArray<Any> {
                            return _uA(
                                _cV(text, _uM("text" to "商品信息", "theme" to "info")),
                                _cV(text, _uM("text" to unref(state).value.skuBrandAlain), null, 8, _uA(
                                    "text"
                                ))
                            )
                        }
                        )), "_" to 1)),
                        _cV(baseInterval, _uM("direction" to "column")),
                        _cV(flexRow, _uM("justify" to "between", "class" to "w-full"), _uM("default" to withSlotCtx((fun(): UTSArray<Any> {
                            return renderTotalSlot(text, textMoney)
                        }
                        )), "_" to 1)),
                        _cV(baseInterval, _uM("direction" to "column")),
                        _cV(flexRow, _uM("justify" to "between", "class" to "w-full"), _uM("default" to withSlotCtx((fun(): UTSArray<Any> {
                            return renderFrozenSlot(text, textMoney)
                        }
                        )), "_" to 1))
                    )
                }), "_" to 1))
            }
        }
        // The component is registered under this tag.
        var name = "pricely-order-info"
        // It has no scoped styles, so the normalized style map is built lazily from an empty list.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        // This is empty because the state is injected inside setup, not through an options-style
        // inject map.
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The component declares no props, so everything it shows comes from the injected state.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
