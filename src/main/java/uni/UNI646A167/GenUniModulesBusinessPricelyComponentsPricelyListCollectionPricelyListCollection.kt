/*
 * Shows a list of collected items with a cancel button on each row. A scaffold list component gets
 * an API key, a title and provider params built from the shop server client and a ListParams
 * filter. It hands the loaded rows back through its default scoped slot as dataSource. Each row
 * becomes a list-item keyed by its id and wraps a pricely list item whose slot adds spacers, a
 * divider and a right-aligned button. Clicking that button calls cancel, which awaits the remove
 * request and then refreshes the list helper. Setup runs once and returns the render function, so
 * the config and cancel are built once and reused on every render.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

open class GenUniModulesBusinessPricelyComponentsPricelyListCollectionPricelyListCollection : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (GenUniModulesBusinessPricelyComponentsPricelyListCollectionPricelyListCollection) -> Any? = fun(__props: GenUniModulesBusinessPricelyComponentsPricelyListCollectionPricelyListCollection): Any? {
            // The !! throws if no component instance is current, so this closure must only run as
            // the component's setup.
            val _temp = getCurrentInstance()!!
            val _ctx = _temp.proxy as GenUniModulesBusinessPricelyComponentsPricelyListCollectionPricelyListCollection
            var _cache = _temp.renderCache

            // Removes the item from the collection, then reloads the list
            fun cancelFn(item: UTSJSONObject): UTSPromise<Unit> {
                // wrapUTSPromise runs the suspend block and returns it as a UTSPromise, so the
                // click handler can start it without awaiting or blocking.
                return wrapUTSPromise(suspend {
                    // The refresh waits for this call, whether or not the cancel succeeds. A missing
                    // id is sent as an empty string.
                    await(cancelBargainingCollection(item.getString("id") ?: ""))
                    getListHelper().onRefresh()
                })
            }
            // Built once in setup, so the same ListParams object is used for the life of the
            // component, including the rootProductId read when it was constructed.
            val ____config = ListProviderParams(server = httpClient.shopServer, initialSearchParams = ListParams())
            // A function reference, so the row click closures inside the render function can call
            // cancelFn.
            val cancel = ::cancelFn
            return fun(): Any? {
                // These components are resolved by tag name and class on every render call.
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_divider = resolveEasyComponent("ux-divider", GenComponentsUxDividerUxDividerClass)
                val _component_ux_button_icon = resolveEasyComponent("ux-button-icon", GenComponentsUxButtonIconUxButtonIconClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_pricely_list_item = resolveEasyComponent("pricely-list-item", GenUniModulesBusinessPricelyComponentsPricelyListItemPricelyListItemClass)
                // The scaffold list does the loading with the given API key and config and
                // supplies dataSource to the default slot.
                return _cV(resolveEasyComponent("ux-scaffold-list", GenComponentsUxScaffoldListUxScaffoldListClass), _uM("list-api" to "bargainingCollection", "title" to "我的收藏", "list-params" to ____config), _uM("default" to withScopedSlotCtx(fun(slotProps: GenComponentsUxScaffoldListUxScaffoldListSlotDataDefault): UTSArray<Any> {
                    val dataSource = slotProps.dataSource
                    return _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(dataSource, fun(item, index, __index, _cached): Any {
                            // Keying each row by its id lets the renderer match rows after the
                            // list is refreshed.
                            return _cE("list-item", _uM("key" to item["id"]), _uA(
                                _cV(_component_pricely_list_item, _uM("item" to item), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_ux_interval, _uM("direction" to "column")),
                                        _cV(_component_ux_divider, _uM("class" to "w-full")),
                                        _cV(_component_ux_interval, _uM("direction" to "column")),
                                        _cV(_component_ux_flex_row, _uM("justify" to "right", "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_ux_button_icon, _uM("icon" to "star-outline", "text" to "取消收藏", "size" to "small", "theme" to "primary", "stopPropagation" to true, "onClick" to fun() {
                                                    // Each row's closure captures its own item, so
                                                    // cancel receives that row's object and its id.
                                                    cancel(item)
                                                }), null, 8, _uA(
                                                    "onClick"
                                                ))
                                            )
                                        }), "_" to 2), 1024)
                                    )
                                }), "_" to 2), 1032, _uA(
                                    "item"
                                ))
                            ))
                        }), 128)
                    )
                }), "_" to 1))
            }
        }
        var name = "pricely-list-collection"
        // Lazily built from an empty array, so the component defines no styles of its own.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // No props are declared, so the list filter comes only from ListParams and the router.
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
