/*
 * Renders one pricing entry from a required item JSON prop as a tappable card, and opens a details
 * page when the card is clicked. The setup function turns item into a computed PricelyData, and
 * the render closure it returns reads that value through unref on every render, so the card
 * follows prop changes. The click handler prefers the item's own bargainingPackageId and falls
 * back to the parsed id. The companion object holds setup together with the component's
 * registration data: its tag name, an empty style table, and the props map.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Instance type that setup receives and that the proxy is cast to; item is delegated to $props
 * rather than stored in a field, so each read returns the current prop value.
 */
open class GenUniModulesBusinessPricelyComponentsPricelyListItemPricelyListItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var item: UTSJSONObject by `$props`
    companion object {
        /**
         * Runs once per component instance and returns the render function, so the computed data
         * and the click handler are created once and shared by every later render through the
         * closure.
         */
        var setup: (GenUniModulesBusinessPricelyComponentsPricelyListItemPricelyListItem) -> Any? = fun(__props_value: GenUniModulesBusinessPricelyComponentsPricelyListItemPricelyListItem): Any? {
            val `$props` = __props_value
            // The current instance is captured here, while setup runs; the render closure reaches
            // $slots through __ctx instead of asking for the instance again.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenUniModulesBusinessPricelyComponentsPricelyListItemPricelyListItem
            val __renderCache = __ins.renderCache
            // Derived from the item prop and captured by the render closure, so a new item prop
            // rebuilds it before the next render.
            val data: ComputedRef<PricelyData> = computed(fun(): PricelyData {
                return PricelyData.fromData(`$props`.item)
            });
            // Reads item again on each click rather than caching the id, so a replaced item prop
            // routes to the new entry.
            val onItemClick: () -> Unit = fun(){
                // Yields null when the item carries no such string, which selects the fallback
                // below.
                val bargainingPackageId = `$props`.item.getString("bargainingPackageId");
                val params = RouteParams(object : UTSJSONObject() {
                        // Example: an item without bargainingPackageId but whose parsed id is "42"
                        // navigates with id "42"; an item with bargainingPackageId "7" navigates
                        // with "7" whatever the parsed id is.
                        var id: String = bargainingPackageId ?: data.value.id
                    })
                router.navigateTo("/pricely/details", params);
            };
            // Each call resolves the child components by tag and rebuilds the vnode tree; children
            // passed flag 8 with a list compare only the listed props such as src or text when
            // patching.
            return fun(): Any? {
                val _component_ux_image = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_text_money = resolveEasyComponent("ux-text-money", GenComponentsUxTextMoneyUxTextMoneyClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_ux_tag = resolveEasyComponent("ux-tag", GenComponentsUxTagUxTagClass)
                val _component_ux_label = resolveEasyComponent("ux-label", GenComponentsUxLabelUxLabelClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                // The click handler sits on the card itself, so a tap anywhere inside it, slotted
                // content included, triggers navigation.
                return _cV(_component_ux_card, _uM("verticalBottom" to false, "onClick" to onItemClick), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Card body order: image with name, price and brand, then the tag row, then
                    // three labelled rows, then the caller's default slot last.
                    return _uA(
                        _cV(_component_ux_flex_row, _uM("class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Fixed 56 by 56 image beside a flex-1 column, so the text column
                            // takes the remaining width.
                            return _uA(
                                _cV(_component_ux_image, _uM("width" to 56, "height" to 56, "src" to unref(data).skuMainImage, "radius" to 6), null, 8, _uA(
                                    "src"
                                )),
                                _cV(_component_ux_interval),
                                _cE("view", _uM("class" to "flex-1"), _uA(
                                    _cV(_component_ux_flex_row, _uM("class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Name takes the flexible space and wraps to at most 2
                                        // lines, keeping the price group on the right.
                                        return _uA(
                                            _cE("view", _uM("class" to "flex-1"), _uA(
                                                _cV(_component_ux_text, _uM("text" to unref(data).name, "lines" to 2, "size" to "large"), null, 8, _uA(
                                                    "text"
                                                ))
                                            )),
                                            _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // Price amount followed by its unit text, both in
                                                // the primary theme at large size.
                                                return _uA(
                                                    _cV(_component_ux_text_money, _uM("text" to unref(data).currentPrice, "theme" to "primary", "size" to "large"), null, 8, _uA(
                                                        "text"
                                                    )),
                                                    _cV(_component_ux_text, _uM("text" to unref(data).batchUnitAlain, "theme" to "primary", "size" to "large"), null, 8, _uA(
                                                        "text"
                                                    ))
                                                )
                                            }), "_" to 1))
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_ux_interval, _uM("size" to "small", "direction" to "column")),
                                    _cE("text", _uM("style" to _nS(unref(themeData).textTheme.labelMedium)), _tD(unref(data).skuBrandAlain), 5)
                                ))
                            )
                        }), "_" to 1)),
                        _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                        _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Root product name first, then parent product name, separated by a
                            // small gap.
                            return _uA(
                                _cV(_component_ux_tag, _uM("text" to unref(data).rootProductName), null, 8, _uA(
                                    "text"
                                )),
                                _cV(_component_ux_interval, _uM("size" to "small")),
                                _cV(_component_ux_tag, _uM("text" to unref(data).parentProductName), null, 8, _uA(
                                    "text"
                                ))
                            )
                        }), "_" to 1)),
                        _cV(_component_ux_interval, _uM("size" to "small", "direction" to "column")),
                        _cV(_component_ux_label, _uM("label" to "协议数量", "text" to unref(data).totalNumberAlias), null, 8, _uA(
                            "text"
                        )),
                        _cV(_component_ux_interval, _uM("size" to "small", "direction" to "column")),
                        _cV(_component_ux_label, _uM("label" to "起订量", "text" to unref(data).minNumberAlias), null, 8, _uA(
                            "text"
                        )),
                        _cV(_component_ux_interval, _uM("size" to "small", "direction" to "column")),
                        _cV(_component_ux_label, _uM("label" to "截止时间", "text" to unref(data).expirationTime), null, 8, _uA(
                            "text"
                        )),
                        renderSlot(__ctx.`$slots`, "default")
                    )
                }), "_" to 3))
            }
        }
        ;
        /**
         * Tag name under which this component is registered and used.
         */
        var name = "pricely-list-item"
        /**
         * Built lazily from an empty list, so the component carries no scoped styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA(
            ))
        }
        );
        /**
         * Attributes that are not declared props fall through to the root ux-card.
         */
        var inheritAttrs = true
        /**
         * Nothing is injected from ancestors.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * No events are declared; clicks are handled inside by navigating rather than emitted to
         * the parent.
         */
        var emits: Map<String, Any?> = _uM()
        /**
         * The component cannot render without item, because every render reads data derived from it.
         */
        var props = _nP(_uM("item" to _uM("type" to "UTSJSONObject", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        /**
         * Left empty because the render function resolves each ux child by tag at render time.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
