/*
 * Shows a titled card listing the product package entries named by the first advertise record, and
 * opens a details page when an entry is tapped. On mount, initAdvertiseList awaits
 * getAdvertiseListJson(4), reads the first record's bargainingPackageJson array, collects each
 * element's id and stores list-provider parameters in the listParams ref. The render function
 * reads that same ref. While it is null, only a placeholder is rendered. Once it is set, a
 * ux-list-provider loads the entries by those ids and renders one row per entry, whose tap handler
 * routes by the entry's id.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise

/**
 * The Vue component class itself only wraps the internal instance. All behaviour and options live
 * in the companion object.
 */
open class GenUniModulesBusinessAdvertiseComponentsAdvertisePricelyHotAdvertisePricelyHot : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Runs once per component instance to create the local state and handlers, and returns the
         * render closure that is re-run on reactive changes.
         */
        var setup: (__props: GenUniModulesBusinessAdvertiseComponentsAdvertisePricelyHotAdvertisePricelyHot) -> Any = fun(__props: GenUniModulesBusinessAdvertiseComponentsAdvertisePricelyHotAdvertisePricelyHot): Any {
            val ctx = getCurrentInstance()!!
            val __ins = ctx.proxy as GenUniModulesBusinessAdvertiseComponentsAdvertisePricelyHotAdvertisePricelyHot
            val _cache = ctx.renderCache
            // Stays null until initAdvertiseList has ids to search by. While null, the render
            // function leaves out the list provider, so no list request is made without
            // parameters.
            val listParams = ref<ListProviderParams?>(null)
            // 获取爆款议价包列表
            fun gen_initAdvertiseList_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Only the first record of the awaited list is used. Any further records are
                    // ignored.
                    val advertiseList = await(getAdvertiseListJson(4))
                    // An empty result leaves listParams null, so the card shows its title with no
                    // list.
                    if (!numberEquals(advertiseList.length, 0)) {
                        val bargainingPackageJson = advertiseList[0].getString("bargainingPackageJson")
                        // A first record without this field also returns early, leaving listParams
                        // null.
                        if (bargainingPackageJson == null) {
                            return@w
                        }
                        // The field holds a JSON array of objects. For example,
                        // '[{"id":"a"},{"id":"b"}]' yields ids ["a","b"]. An element without an id
                        // contributes null, because getString returns String?.
                        val json = JSON.parseArray(bargainingPackageJson) as UTSArray<UTSJSONObject>
                        val ids = json.map(fun(it: UTSJSONObject): String? {
                            return it.getString("id")
                        }
                        )
                        // Assigning the ref triggers a re-render that mounts the list provider.
                        // The ids travel as the initial search parameters, and pageSize 5 sets how
                        // many entries the provider requests per page.
                        listParams.value = ListProviderParams(server = httpClient.shopServer, gateway = "common", initialSearchParams = object : UTSJSONObject() {
                            var ids = ids
                        }
                        , pageSize = 5)
                    }
                })
            }
            // The function reference is held so that onMounted can start the load after mounting.
            val initAdvertiseList = ::gen_initAdvertiseList_fn
            // 监听卡牌被点击
            fun gen_click_fn(item: UTSJSONObject) {
                // Only the tapped item's id is passed on, taken as-is from the item, even when it
                // is absent.
                val params: RouteParams = RouteParams(object : UTSJSONObject() {
                    var id = item["id"]
                })
                router.navigateTo("/pricely/details", params)
            }
            val click = ::gen_click_fn
            // The returned promise is not awaited, so mounting completes before the list arrives.
            onMounted(fun() {
                initAdvertiseList()
            }
            )
            // Reads listParams through unref on every run, so the list branch appears as soon as
            // the ref is assigned.
            return fun(): Any? {
                val _component_ux_image = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_ux_list_provider = resolveEasyComponent("ux-list-provider", GenComponentsUxListProviderUxListProviderClass)
                val _component_ux_card_lite = resolveEasyComponent("ux-card-lite", GenComponentsUxCardLiteUxCardLiteClass)
                return _cV(_component_ux_card_lite, _uM("title" to "爆款议价包"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (unref(listParams) != null) _cV(_component_ux_list_provider, _uM("key" to 0, "list-api" to "bargainingPackage", "list-params" to unref(listParams)), _uM("cell" to withScopedSlotCtx(fun(slotProps: GenComponentsUxListProviderUxListProviderSlotDataCell): UTSArray<Any> {
                            val item = slotProps.item
                            val index = slotProps.index
                            return _uA(
                                _cV(_component_ux_flex_row, _uM("align" to "center", "class" to "w-full", "style" to _nS(_uM("margin-top" to "20px")), "onClick" to fun(){
                                    click(item)
                                }
                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("view", _uM("style" to _nS(_uM("width" to "64px", "height" to "64px", "border-radius" to "32px"))), _uA(
                                            _cV(_component_ux_image, _uM("width" to 64, "height" to 64, "src" to item["skuMainImage"]), null, 8 /* PROPS */, _uA(
                                                "src"
                                            ))
                                        ), 4 /* STYLE */),
                                        _cV(_component_ux_interval),
                                        _cE("view", _uM("class" to "flex-1"), _uA(
                                            _cV(_component_ux_flex_row, _uM("justify" to "between"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE("text", null, _tD(item["skuName"]), 1 /* TEXT */),
                                                    _cE("text", _uM("style" to _nS(unref(themeData).textTheme.labelSmall)), _tD(item["expirationTime"]), 5 /* TEXT, STYLE */)
                                                )
                                            }
                                            ), "_" to 2 /* DYNAMIC */), 1024 /* DYNAMIC_SLOTS */),
                                            _cV(_component_ux_interval, _uM("direction" to "column")),
                                            _cV(_component_ux_flex_row, _uM("justify" to "between"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE("text", _uM("style" to _nS(unref(themeData).textTheme.bodySmall)), _tD(item["currentPrice"]) + "元" + "/" + _tD(item["batchUnit"]), 5 /* TEXT, STYLE */),
                                                    _cE("text", _uM("style" to _nS(unref(themeData).textTheme.bodySmall), "class" to "text-right"), _tD(toString_number_nullable(item["totalNumber"], 10) + "/" + toString_number_nullable(item["batchUnit"], 10)), 5 /* TEXT, STYLE */)
                                                )
                                            }
                                            ), "_" to 2 /* DYNAMIC */), 1024 /* DYNAMIC_SLOTS */)
                                        ))
                                    )
                                }
                                ), "_" to 2 /* DYNAMIC */), 1032 /* PROPS, DYNAMIC_SLOTS */, _uA(
                                    "style",
                                    "onClick"
                                ))
                            )
                        }
                        ), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
                            "list-params"
                        ))
                        else _cC("v-if", true)
                    )
                }
                ), "_" to 1 /* STABLE */))
            }
            ;
        }
        ;
        /**
         * Registered tag name of this component.
         */
        var name = "advertise-pricely-hot"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The component declares no props, and the emits and inject maps are likewise empty.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built lazily from an empty array, so the component carries no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray())
        }
    }
}
