/*
 * Shows a card with a two-column grid of tappable product images that are loaded after the
 * component mounts. On mount, the component awaits `getAdvertiseListJson(6)` and reads the
 * `bargainingPackageJson` string from the first entry. It parses that string into package ids and
 * hands them to a `ListProvider` as search parameters. The render function draws one grid item per
 * row of the provider's `dataSource`, and tapping an item opens the details route with that row's
 * `id`.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

open class GenUniModulesBusinessAdvertiseComponentsAdvertiseRecommendAdvertiseRecommend : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBusinessAdvertiseComponentsAdvertiseRecommendAdvertiseRecommend) -> Any? = fun(__props: GenUniModulesBusinessAdvertiseComponentsAdvertiseRecommendAdvertiseRecommend): Any? {
    val __ins = getCurrentInstance()!!
    val _ctx = __ins.proxy as GenUniModulesBusinessAdvertiseComponentsAdvertiseRecommendAdvertiseRecommend
    val _cache = __ins.renderCache
    // Rendered rows come only from this provider, which stays empty until `initialize` is called
    // in the mount handler.
    val list = ListProvider()
    // Read once at setup, so `itemWidth` does not follow later window resizes; for example, a
    // width of 375 gives (375 - 60) / 2 = 157.5.
    val screenWidth = getWindowInfo().safeArea.width
    // Two columns share the safe-area width
    val itemWidth = (screenWidth - 60) / 2
    val advertiseList = ref(UTSArray<UTSJSONObject>())
    // Wraps the provider's reactive list so the grid re-renders whenever a page of rows arrives.
    val dataSource = computed(fun(): UTSArray<UTSJSONObject> {
        return list.dataSource.value
    })
    fun gen_initAdvertiseList_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            val advertiseListJson = getAdvertiseListJson(6);
            val bargainingPackage = await(advertiseListJson);
            // With no advertise entries the provider is never initialized and the grid stays
            // empty.
            if (!numberEquals(bargainingPackage.length, 0)) {
                // Only the first entry's package list is used; any further entries are ignored.
                val bargainingPackageJson = bargainingPackage[0].getString("bargainingPackageJson");
                if (bargainingPackageJson == null) {
                    return@w
                }
                // The cast assumes the JSON text is an array of objects.
                val bargainingPackageJsonData = JSON.parseArray(bargainingPackageJson) as UTSArray<UTSJSONObject>;
                // An element without a string `id` contributes null to the id list rather than
                // being dropped.
                val packageIds = bargainingPackageJsonData.map(fun(item: UTSJSONObject): String? {
                    return item.getString("id")
                }
                )
                val listParams = object : UTSJSONObject() {
                    var ids = packageIds
                }
                // Loads from the shop server's common gateway, filtered by the collected ids, four
                // rows per page, which fills two rows of the two-column grid.
                list.initialize("bargainingPackage", ListProviderParams(server = httpClient.shopServer, gateway = "common", initialSearchParams = listParams, pageSize = 4));
            }
        })
    }
    val initAdvertiseList = ::gen_initAdvertiseList_fn
    // Passes the row's `id` through unchanged, whatever its type, as the only route parameter.
    fun gen_click_fn(item: UTSJSONObject) {
        router.navigateTo("/pricely/details", RouteParams(
            object : UTSJSONObject() {
                var id: Any? = item["id"]
            }
        ));
    }
    val click = ::gen_click_fn
    // The load is fire-and-forget: the returned promise is not awaited, so a failed request leaves
    // the grid empty.
    onMounted(fun() {
        initAdvertiseList();
    }
    );
    return fun(): Any? {
        val _component_ux_image = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass)
        val _component_ux_grid_item = resolveEasyComponent("ux-grid-item", GenComponentsUxGridItemUxGridItemClass)
        val _component_ux_grid = resolveEasyComponent("ux-grid", GenComponentsUxGridUxGridClass)
        // Zero margin lets the card span the width that `itemWidth` was computed against.
        return _cV(resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass), _uM("margin" to 0, "title" to "超值议价包推荐"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cV(_component_ux_grid, _uM("col" to 2, "gutter" to 12), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(dataSource), fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                            // The list index serves as the key, so rows are matched by position
                            // when the data changes.
                            return _cV(_component_ux_grid_item, _uM("key" to index, "height" to 90, "index" to index, "onClick" to fun() {
                                click(item);
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("class" to "w-full h-full", "style" to _nS("background: ${unref(themeData).scaffoldBackgroundColor}")), _uA<VNode>(
                                        _cV(_component_ux_image, _uM("width" to itemWidth, "height" to 85, "src" to item.getString("skuMainImage"), "radius" to 8), null, 8, _uA("src"))
                                    ), 4)
                                );
                            }), "_" to 2), 1032, _uA(
                                "index",
                                "onClick"
                            ))
                        }), 128)
                    );
                }), "_" to 1))
            );
        }), "_" to 1))
    }
}

        var name = "advertise-recommend"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
