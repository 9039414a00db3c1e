/*
 * Renders an order-summary card from an injected "pricelyDetails" state: the product image, name,
 * current price per batch unit, brand, supplier and payment type, plus a tappable delivery-address
 * block. The setup function injects that state, holds the chosen address in a local ref, and
 * returns a render function that rebuilds the node tree from both. On mount, an address already
 * stored in getLocationHelper() is copied into the ref and into the injected state. Tapping the
 * address block opens "/receivingAddress" and stores the address it returns in the same two
 * places, so the card always shows the address the order state holds.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo

/**
 * Component class whose three props are read through delegation to the instance's `$props` map,
 * typed as declared in the props table of the companion.
 */
open class GenUniModulesBusinessPricelyComponentsPricelyOrderDetailsPricelyOrderDetails : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var value: String by `$props`
    open var disabled: Boolean by `$props`
    open var autoDefault: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBusinessPricelyComponentsPricelyOrderDetailsPricelyOrderDetails) -> Any? = fun(__props): Any? {
            // The non-null assertion throws unless setup runs while a component instance is being
            // created, which is the only time getCurrentInstance has one.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBusinessPricelyComponentsPricelyOrderDetailsPricelyOrderDetails
            val _cache = __ins.renderCache
            // An ancestor must provide "pricelyDetails" as a PricelyDataState; if nothing or
            // another type is provided, this cast throws and setup fails.
            val pricelyDetails = injectWithoutGeneric("pricelyDetails") as PricelyDataState
            // Null means no address has been chosen yet, which makes the render show the
            // select-address prompt instead of contact details.
            val addressDetails = ref<UTSJSONObject?>(null)
            // Opens the address picker and keeps the chosen address locally and in the shared state
            fun gen_toSelectAddress_fn() {
                // The picker reports back through the onOk callback rather than a return value, so
                // the address arrives only after the user picks one.
                getRouter().navigateTo("/receivingAddress", RouteParams(onOk = fun(address: UTSJSONObject?) {
                    // A null address leaves both the ref and the injected state as they were, so
                    // an earlier choice is kept.
                    if (address == null) {
                        return
                    }
                    // Setting the ref triggers a re-render of the address block; the next line
                    // passes the same object on to the injected order state.
                    addressDetails.value = address
                    pricelyDetails.value.setUserSelectAddress(address)
                }))
            }
            // Function reference passed as the onClick handler of the inner address card.
            val toSelectAddress = ::gen_toSelectAddress_fn
            onMounted(fun() {
                // An empty object counts as nothing stored: with {} the key count is 0, the branch
                // is skipped and the ref stays null, so the prompt is shown.
                if (UTSJSONObject.keys(getLocationHelper().userSelectAddress).length > 0) {
                    addressDetails.value = getLocationHelper().userSelectAddress
                    pricelyDetails.value.setUserSelectAddress(getLocationHelper().userSelectAddress)
                }
            })
            // Render function, re-run whenever a reactive value it reads changes (the injected
            // state's value or addressDetails).
            return fun(): Any? {
                // Child components are resolved by tag name against their generated classes on
                // each render.
                val _component_ux_image = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_text_money = resolveEasyComponent("ux-text-money", GenComponentsUxTextMoneyUxTextMoneyClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_ux_flex = resolveEasyComponent("ux-flex", GenComponentsUxFlexUxFlexClass)
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                // Root card with a default slot; the `"_" to 1` entries mark slots as stable, and
                // a trailing 8 with a name list marks only those props as dynamic for patching.
                return _cV(_component_ux_card, _uM("vertical-bottom" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_ux_flex, _uM("class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Top row: a 65 by 65 image with radius 4, then a flexible column
                            // holding name, price, brand and supplier.
                            return _uA(
                                _cV(_component_ux_image, _uM("width" to 65, "height" to 65, "src" to unref(pricelyDetails).value.skuMainImage, "radius" to 4), null, 8, _uA(
                                    "src"
                                )),
                                _cV(_component_ux_interval),
                                _cE("view", _uM("class" to "flex-1"), _uA(
                                    _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Name is capped at two lines and takes the remaining
                                        // width so the price group stays on the right.
                                        return _uA(
                                            _cE("view", _uM("class" to "flex-1"), _uA(
                                                _cV(_component_ux_text, _uM("text" to unref(pricelyDetails).value.name, "lines" to 2), null, 8, _uA(
                                                    "text"
                                                ))
                                            )),
                                            _cV(_component_ux_flex_row, _uM("class" to "visible", "align" to "flex-end"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // Price followed by the batch unit prefixed with
                                                // "/", so a unit of "box" reads "/box" after the
                                                // amount.
                                                return _uA(
                                                    _cV(_component_ux_text_money, _uM("text" to unref(pricelyDetails).value.currentPrice, "theme" to "primary", "font-size" to 24), null, 8, _uA(
                                                        "text"
                                                    )),
                                                    _cV(_component_ux_interval, _uM("size" to "small")),
                                                    _cV(_component_ux_text, _uM("text" to "/" + unref(pricelyDetails).value.batchUnit, "theme" to "info"), null, 8, _uA(
                                                        "text"
                                                    ))
                                                )
                                            }), "_" to 1))
                                        )
                                    }), "_" to 1)),
                                    _cE("text", _uM("style" to _nS(unref(getThemeData()).textTheme.labelSmall)), _tD(unref(pricelyDetails).value.skuBrandAlain), 5),
                                    _cV(_component_ux_interval, _uM("size" to "small", "direction" to "column")),
                                    _cE("text", _uM("style" to _nS(unref(getThemeData()).textTheme.labelSmall)), "供应商: " + _tD(unref(pricelyDetails).value.supplierName), 5)
                                ))
                            )
                        }), "_" to 1)),
                        _cV(_component_ux_interval, _uM("direction" to "column")),
                        _cV(_component_ux_interval, _uM("size" to "small", "direction" to "column")),
                        _cV(_component_ux_flex_row, _uM("justify" to "between", "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Payment-method row: fixed label on the left, payTypeAlias from the
                            // order state on the right.
                            return _uA(
                                _cV(_component_ux_text, _uM("text" to "付款方式", "theme" to "info")),
                                _cV(_component_ux_text, _uM("text" to unref(pricelyDetails).value.payTypeAlias), null, 8, _uA(
                                    "text"
                                ))
                            )
                        }), "_" to 1)),
                        _cV(_component_ux_interval, _uM("direction" to "column")),
                        _cV(_component_ux_card, _uM("margin" to 0, "class" to "w-full flex-row align-center", "background" to unref(getThemeData()).scaffoldBackgroundColor, "onClick" to toSelectAddress), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Contents of the clickable address card: location icon, address text
                            // area and a right arrow; its background comes from the theme and is
                            // the one prop listed as dynamic.
                            return _uA(
                                _cV(_component_ux_icon, _uM("icon" to "location-filled", "font-size" to 16, "theme" to "primary")),
                                _cV(_component_ux_flex_row, _uM("class" to "flex-1"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_ux_interval, _uM("size" to "small")),
                                        if (unref(addressDetails) == null) {
                                            // Placeholder prompt with key 0, shown only while no
                                            // address is set.
                                            _cV(_component_ux_text, _uM("key" to 0, "text" to "请选择地址", "theme" to "primary"))
                                        } else {
                                            // A comment node fills the slot of the hidden branch
                                            // so the two keyed branches keep fixed positions in
                                            // the child list.
                                            _cC("v-if", true)
                                        },
                                        if (unref(addressDetails) != null) {
                                            // Key 1 branch: member name and phone on one row, then
                                            // the address text, all read from the chosen object
                                            // with getString.
                                            _cE("view", _uM("key" to 1), _uA(
                                                _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    // Name and phone sit side by side, separated by a
                                                    // default-size interval.
                                                    return _uA(
                                                        _cV(_component_ux_text, _uM("text" to unref(addressDetails)?.getString("memberName")), null, 8, _uA(
                                                            "text"
                                                        )),
                                                        _cV(_component_ux_interval),
                                                        _cV(_component_ux_text, _uM("text" to unref(addressDetails)?.getString("phoneNumber")), null, 8, _uA(
                                                            "text"
                                                        ))
                                                    )
                                                }), "_" to 1)),
                                                _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                                _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    // Full address text on its own row below a small
                                                    // vertical gap.
                                                    return _uA(
                                                        _cV(_component_ux_text, _uM("text" to unref(addressDetails)?.getString("address")), null, 8, _uA(
                                                            "text"
                                                        ))
                                                    )
                                                }), "_" to 1))
                                            ))
                                        } else {
                                            // Same comment-node placeholder, used when no address
                                            // is set.
                                            _cC("v-if", true)
                                        }
                                    )
                                }), "_" to 1)),
                                _cV(_component_ux_icon, _uM("icon" to "arrow-right-line-outline"))
                            )
                        }), "_" to 1), 8, _uA(
                            "background"
                        ))
                    )
                }), "_" to 1))
            }
        }
        /**
         * Component name used when registering this card.
         */
        var name = "pricely-info-card"
        /**
         * No component styles: an empty list is normalized once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares a "change" event that parents may listen for.
         */
        var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * All three props are marked required yet also carry defaults: String for value, Boolean
         * false for disabled and autoDefault.
         */
        var props = _nP(_uM("value" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "autoDefault" to _uM("type" to "Boolean", "required" to true, "default" to false)))
        /**
         * Props whose incoming values are cast to their declared types before the delegated
         * properties read them.
         */
        var propsNeedCastKeys = _uA(
            "value",
            "disabled",
            "autoDefault"
        )
        /**
         * No locally registered components; every child is looked up with resolveEasyComponent in
         * the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
