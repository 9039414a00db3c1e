/*
 * Renders a detail block for an item from a reactive state that an ancestor provides under the key
 * "pricelyDetails". The block has a card with name, prices, tag, quantities and deadline, a card
 * with a progress bar, a countdown child, and a card with a shipping row and a guarantee row.
 * Setup runs once and returns a render closure that reads state.value on every call, so any change
 * to that state re-renders the block. Tapping the shipping row opens the address list route, and
 * an address returned through its onOk callback is handed to locationHelper.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Vue component class whose props are read through the `$props` delegate and whose options live in
 * the companion object.
 */
open class GenUniModulesBusinessPricelyComponentsPricelyInfoCardPricelyInfoCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * These delegated properties match the three entries of props and propsNeedCastKeys below, so
     * renaming one means renaming it in all three places.
     */
    open var value: String by `$props`
    open var disabled: Boolean by `$props`
    open var autoDefault: Boolean by `$props`
    companion object {
        /**
         * Runs once per instance: it injects the shared state, builds the address handler and
         * returns the render function that the framework calls on each update.
         */
        var setup: (__props: GenUniModulesBusinessPricelyComponentsPricelyInfoCardPricelyInfoCard) -> Any? = fun(__props: GenUniModulesBusinessPricelyComponentsPricelyInfoCardPricelyInfoCard): Any? {
            // The `!!` throws if setup is invoked while no component instance is being set up.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBusinessPricelyComponentsPricelyInfoCardPricelyInfoCard
            val _cache = __ins.renderCache
            // Lookup goes up the provide chain by key; the cast throws if no ancestor provided the
            // key or the value is not a PricelyDataState. The render reads it through
            // unref(state).value.
            val state = injectWithoutGeneric("pricelyDetails") as PricelyDataState
            ref("")
            // Opens the address list and stores the address picked there
            fun gen_toSelectAddress_fn() {
                // The address page calls onOk when it finishes, so storing the address happens
                // later, not during this call.
                router.navigateTo("/receivingAddress", RouteParams(onOk = fun(data: UTSJSONObject?) {
                    // A null result leaves the stored user address unchanged.
                    if (data == null) {
                        return
                    }
                    // The picked address is passed as the raw JSON object the address page
                    // returned.
                    locationHelper.setUserAddress(data)
                }))
            }
            // A single function reference is bound as onClick of the shipping row, so the handler
            // is the same object on every render.
            val toSelectAddress = ::gen_toSelectAddress_fn
            // Render closure that builds a fresh vnode tree on each call from the current state
            // values.
            return fun(): Any? {
                // Child components are resolved by tag name on every render, because the
                // components map below is empty.
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_tag = resolveEasyComponent("ux-tag", GenComponentsUxTagUxTagClass)
                val _component_ux_text_money = resolveEasyComponent("ux-text-money", GenComponentsUxTextMoneyUxTextMoneyClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                val _component_ux_progress = resolveEasyComponent("ux-progress", GenComponentsUxProgressUxProgressClass)
                val _component_pricely_info_countdown = resolveEasyComponent("pricely-info-countdown", GenUniModulesBusinessPricelyComponentsPricelyInfoCountdownPricelyInfoCountdownClass)
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                // The root view stacks, in order: info card, progress card, spacer, countdown,
                // spacer, shipping card.
                return _cE("view", null, _uA(
                    _cV(_component_ux_card, _uM("margin" to 0, "radius" to 0), _uM(
                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Children of the first card: name row, two vertical spacers, price
                            // row, a small spacer, then the deadline text, which is the literal
                            // label "截止时间：" followed by expirationTime.
                            return _uA(
                                _cV(_component_ux_flex_row, _uM("justify" to "between", "class" to "w-full"), _uM(
                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Flag 8 together with the list ["text"] marks text as the
                                        // only prop that is compared on re-render; size and bold
                                        // are fixed.
                                        return _uA(
                                            _cV(_component_ux_text, _uM("text" to unref(state).value.name, "size" to "large", "bold" to true), null, 8, _uA("text"))
                                        )
                                    }),
                                    "_" to 1
                                )),
                                _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                _cV(_component_ux_interval, _uM("direction" to "column")),
                                _cV(_component_ux_flex_row, _uM("class" to "visible", "align" to "flex-end"), _uM(
                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The discount tag is absolutely positioned inside a
                                        // relative wrapper with top -44px, so it sits above the
                                        // price line instead of taking space in the row. The last
                                        // text joins "共" with totalNumberAlias, e.g. "50" gives
                                        // "共50"; minNumberAlias is shown as given.
                                        return _uA(
                                            _cV(_component_ux_text, _uM("text" to unref(state).value.currentPriceAlain, "theme" to "primary", "font-size" to 24), null, 8, _uA("text")),
                                            _cV(_component_ux_interval, _uM("size" to "small")),
                                            _cE("view", _uM("class" to "relative visible"), _uA(
                                                _cV(_component_ux_tag, _uM("class" to "absolute", "style" to _nS(_uM("top" to "-44px", "width" to "50px", "font-size" to "10px")), "theme" to "warning", "text" to unref(state).value.discountAlias), null, 8, _uA("style", "text"))
                                            )),
                                            _cV(_component_ux_interval, _uM("size" to "small")),
                                            _cV(_component_ux_text_money, _uM("text" to unref(state).value.originalPrice, "theme" to "primary", "decoration" to "line-through"), null, 8, _uA("text")),
                                            _cV(_component_ux_interval, _uM("size" to "small")),
                                            _cV(_component_ux_text, _uM("text" to unref(state).value.minNumberAlias, "theme" to "info"), null, 8, _uA("text")),
                                            _cV(_component_ux_interval, _uM("size" to "small")),
                                            _cV(_component_ux_text, _uM("text" to ("共" + unref(state).value.totalNumberAlias), "theme" to "info"), null, 8, _uA("text"))
                                        )
                                    }),
                                    "_" to 1
                                )),
                                _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                _cV(_component_ux_text, _uM("text" to ("截止时间：" + unref(state).value.expirationTime), "theme" to "error", "bold" to true), null, 8, _uA("text"))
                            )
                        }),
                        "_" to 1
                    )),
                    _cV(_component_ux_card, _uM("margin" to 0, "radius" to 0, "vertical-padding" to false), _uM(
                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Progress card with vertical padding turned off; only value
                            // (actualProgress) is patched on re-render, and the height stays fixed
                            // at 15.
                            return _uA(
                                _cV(_component_ux_progress, _uM("value" to unref(state).value.actualProgress, "height" to 15), null, 8, _uA("value"))
                            )
                        }),
                        "_" to 1
                    )),
                    _cV(_component_ux_interval, _uM("direction" to "column")),
                    _cV(_component_pricely_info_countdown),
                    _cV(_component_ux_interval, _uM("direction" to "column")),
                    _cV(_component_ux_card, _uM("margin" to 0, "radius" to 0), _uM(
                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Tapping anywhere in this w-full row runs toSelectAddress. Its text
                            // is sendAddress + "发货 支持" + deliveryListString, e.g. "A" and "B" give
                            // "A发货 支持B", limited to 2 lines.
                            return _uA(
                                _cV(_component_ux_flex_row, _uM("class" to "w-full", "onClick" to toSelectAddress), _uM(
                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // An inner row holds the truck icon and the text, and the
                                        // arrow icon follows as a sibling.
                                        return _uA(
                                            _cV(_component_ux_flex_row, _uM("class" to "flex-1"), _uM(
                                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cV(_component_ux_icon, _uM("icon" to "truck-outline")),
                                                        _cV(_component_ux_interval, _uM("size" to "small")),
                                                        _cV(_component_ux_text, _uM("text" to (unref(state).value.sendAddress + "发货 支持" + unref(state).value.deliveryListString), "lines" to 2), null, 8, _uA("text"))
                                                    )
                                                }),
                                                "_" to 1
                                            )),
                                            _cV(_component_ux_icon, _uM("icon" to "arrow-right-line-outline"))
                                        )
                                    }),
                                    "_" to 1
                                )),
                                _cV(_component_ux_interval, _uM("direction" to "column")),
                                _cV(_component_ux_flex_row, _uM("justify" to "between", "class" to "w-full"), _uM(
                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The guarantee row has fixed text and icons and no click
                                        // handler, so only the address row reacts to taps.
                                        return _uA(
                                            _cV(_component_ux_flex_row, null, _uM(
                                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cV(_component_ux_icon, _uM("icon" to "hand-coin-filled")),
                                                        _cV(_component_ux_interval, _uM("size" to "small")),
                                                        _cV(_component_ux_text, _uM("text" to "保障信息"))
                                                    )
                                                }),
                                                "_" to 1
                                            )),
                                            _cV(_component_ux_icon, _uM("icon" to "arrow-right-line-outline"))
                                        )
                                    }),
                                    "_" to 1
                                ))
                            )
                        }),
                        "_" to 1
                    ))
                ))
            }
        }
        /**
         * Tag name under which the component is registered and resolved by parents.
         */
        var name = "pricely-info-card"
        /**
         * An empty list is normalized, so the component adds no scoped style rules; it is built on
         * first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        /**
         * Attributes that are not props fall through to the root view.
         */
        var inheritAttrs = true
        /**
         * The declared inject map is empty; the state is obtained by the explicit
         * injectWithoutGeneric call in setup instead.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares a "change" event with no validator; listeners can bind to it.
         */
        var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * All three props are marked required and also carry defaults: "" for value and false for
         * disabled and autoDefault.
         */
        var props = _nP(_uM("value" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "autoDefault" to _uM("type" to "Boolean", "required" to true, "default" to false)))
        /**
         * Names of props whose incoming values are cast to the declared types before they are read
         * through the delegates.
         */
        var propsNeedCastKeys = _uA(
            "value",
            "disabled",
            "autoDefault"
        )
        /**
         * No locally registered children; every child tag is resolved by name during render.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
