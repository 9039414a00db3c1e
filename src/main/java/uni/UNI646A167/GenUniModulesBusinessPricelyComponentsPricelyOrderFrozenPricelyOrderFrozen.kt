/*
 * Renders a card that breaks down an order's frozen funds, using state that an ancestor supplies
 * under the key "pricelyDetails". The card has a themed header badge over an image, then three
 * rows: service fee, down payment and goods amount. setup runs once per instance: it injects the
 * state, builds the caption helper and returns a render function. That render function rebuilds
 * the whole vnode tree on every render and reads the injected values each time, so the rows follow
 * changes to that state. The companion's remaining fields are the component options that the
 * runtime reads alongside setup.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/**
 * Instances are built by the runtime from their internal instance, and all behaviour sits in the
 * companion's setup and option fields.
 */
open class GenUniModulesBusinessPricelyComponentsPricelyOrderFrozenPricelyOrderFrozen : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        // No props are declared, so __props is never read, and the warnings for it are suppressed.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBusinessPricelyComponentsPricelyOrderFrozenPricelyOrderFrozen) -> Any? = fun(__props): Any? {
            // The !! means setup must be called during component setup, where a current instance
            // exists; anywhere else it throws before anything renders.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBusinessPricelyComponentsPricelyOrderFrozenPricelyOrderFrozen
            val _cache = __ins.renderCache
            // The cast is to a non-null type, so an ancestor must provide "pricelyDetails". If the
            // injection yields null, the cast throws here and the card never renders.
            val pricelyDetails = injectWithoutGeneric("pricelyDetails") as PricelyDataState
            // The service-fee caption is built on every render from the current ratio.
            val ratio = fun(): String { return "· 服务费（" + pricelyDetails.value.serviceFeeRatioPercent + "）" }
            // This closure is the render function, and it captures pricelyDetails and ratio from
            // setup. Each call reads the current state rather than a copy taken at setup.
            return fun(): Any? {
                // The seven ux components are looked up by tag on every render, each paired with
                // its generated class.
                val _component_ux_image = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_text_money = resolveEasyComponent("ux-text-money", GenComponentsUxTextMoneyUxTextMoneyClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                // The outer card uses zero padding and the theme's scaffold background. Flag 8
                // with "background" marks that one prop as dynamic, so the patcher compares only
                // it on updates.
                return _cV(_component_ux_card, _uM(
                    "padding" to 0,
                    "background" to unref(themeData).scaffoldBackgroundColor
                ), _uM(
                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The image and the header view are both absolutely positioned, so they
                        // take no flow space. The two column intervals that follow push the detail
                        // rows down beneath them.
                        return _uA(
                            _cV(_component_ux_image, _uM(
                                "src" to "/static/images/pricely/card-yellow.png",
                                "width" to 117,
                                "height" to 36,
                                "class" to "absolute",
                                "style" to _nS(_uM(
                                    "left" to "-1px"
                                ))
                            ), null, 8, _uA(
                                "style"
                            )),
                            _cE("view", _uM(
                                "class" to "absolute flex-row justify-start align-center",
                                "style" to _nS(_uM(
                                    "width" to "147px",
                                    "height" to "30px",
                                    "left" to "0",
                                    "top" to "0"
                                ))
                            ), _uA(
                                _cV(_component_ux_interval),
                                _cV(_component_ux_icon, _uM(
                                    "icon" to "hand-coin-filled",
                                    "color" to "#FFFFFF"
                                )),
                                _cV(_component_ux_interval, _uM(
                                    "size" to "small"
                                )),
                                _cE("text", _uM(
                                    "style" to _nS(unref(themeData).textTheme.onTitleSmall)
                                ), "冻结明细", 4)
                            ), 4),
                            _cV(_component_ux_interval, _uM(
                                "direction" to "column",
                                "size" to "large"
                            )),
                            _cV(_component_ux_interval, _uM(
                                "direction" to "column"
                            )),
                            _cV(_component_ux_card, _uM(
                                "padding" to 0,
                                "background" to "transparent"
                            ), _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The inner card is transparent and has no padding, so it adds
                                    // no visual box. It stacks three flex rows, separated by
                                    // default column intervals.
                                    return _uA(
                                        _cV(_component_ux_flex_row, null, _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // In the service-fee row, the caption and the amount
                                                // come from the injected state and are flagged for
                                                // patching. The trailing note, deducted on success,
                                                // is static and carries no flag.
                                                return _uA(
                                                    _cV(_component_ux_text, _uM(
                                                        "text" to ratio()
                                                    ), null, 8, _uA(
                                                        "text"
                                                    )),
                                                    _cV(_component_ux_text_money, _uM(
                                                        "text" to unref(pricelyDetails).value.serviceFee,
                                                        "theme" to "error"
                                                    ), null, 8, _uA(
                                                        "text"
                                                    )),
                                                    _cV(_component_ux_text, _uM(
                                                        "text" to "（交易成功时扣除）",
                                                        "theme" to "info"
                                                    ))
                                                )
                                            }),
                                            "_" to 1
                                        )),
                                        _cV(_component_ux_interval, _uM(
                                            "direction" to "column"
                                        )),
                                        _cV(_component_ux_flex_row, null, _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // This caption is concatenated on every render, so
                                                // it follows changes to downPaymentRatioPercent, as
                                                // the service-fee caption does. The 8/"text" flag
                                                // marks that prop as dynamic for patching.
                                                return _uA(
                                                    _cV(_component_ux_text, _uM(
                                                        "text" to "· 定金（" + unref(pricelyDetails).value.downPaymentRatioPercent + "）"
                                                    ), null, 8, _uA(
                                                        "text"
                                                    )),
                                                    _cV(_component_ux_text_money, _uM(
                                                        "text" to unref(pricelyDetails).value.downPaymentMoney,
                                                        "theme" to "error"
                                                    ), null, 8, _uA(
                                                        "text"
                                                    )),
                                                    _cV(_component_ux_text, _uM(
                                                        "text" to "（交易成功后退还）",
                                                        "theme" to "info"
                                                    ))
                                                )
                                            }),
                                            "_" to 1
                                        )),
                                        _cV(_component_ux_interval, _uM(
                                            "direction" to "column"
                                        )),
                                        _cV(_component_ux_flex_row, null, _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // The goods-payment row has a fixed caption and a
                                                // fixed trailing note, so only the money text
                                                // carries the 8/"text" flag. Its amount comes from
                                                // totalAmount, not from a ratio.
                                                return _uA(
                                                    _cV(_component_ux_text, _uM(
                                                        "text" to "· 商品款",
                                                        "theme" to "info"
                                                    )),
                                                    _cV(_component_ux_text_money, _uM(
                                                        "text" to unref(pricelyDetails).value.totalAmount,
                                                        "theme" to "error"
                                                    ), null, 8, _uA(
                                                        "text"
                                                    )),
                                                    _cV(_component_ux_text, _uM(
                                                        "text" to "将通过公司转账支付",
                                                        "theme" to "info"
                                                    ))
                                                )
                                            }),
                                            "_" to 1
                                        ))
                                    )
                                }),
                                "_" to 1
                            ))
                        )
                    }),
                    "_" to 1
                ), 8, _uA(
                    "background"
                ))
            }
        }
        // This is the name the runtime registers for the component.
        var name = "pricely-info-card"
        // The styles are built lazily from an empty array, so the component has no scoped styles
        // of its own, only the utility classes used in the template.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        // Because inheritAttrs is true, attributes the parent passes fall through to the root
        // card.
        var inheritAttrs = true
        // No inject option is declared, because the state is fetched directly in setup through
        // injectWithoutGeneric.
        var inject: Map<String, Map<String, Any?>> = _uM()
        // No events are declared, and the render function emits none.
        var emits: Map<String, Any?> = _uM()
        // The props definition is normalized from an empty map, which matches setup ignoring
        // __props.
        var props = _nP(_uM())
        // With no props, there are no keys that need type casting.
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        // No local components are registered, because the render function resolves each ux
        // component itself.
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
