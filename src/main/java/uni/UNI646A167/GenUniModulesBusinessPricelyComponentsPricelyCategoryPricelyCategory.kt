/*
 * Shows a two-column grid of root product categories, each card holding an image, the category
 * name and a button. Setup keeps two reactive lists, categories and advert records, and fills both
 * once on mount through init. Adverts are matched to categories by position: an advert at a
 * category's index supplies that card's image URL, and tapping the image then follows the advert
 * instead of the category. The button opens the category list page with the category id in every
 * case.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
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
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenUniModulesBusinessPricelyComponentsPricelyCategoryPricelyCategory : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var name = "pricely-category"
        // The style table is built from an empty list, so the component adds no styles of its own.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        // Runs once per instance and returns the render function. The refs and closures declared
        // here are shared by that render function and by the click handlers.
        var setup = fun(__props: GenUniModulesBusinessPricelyComponentsPricelyCategoryPricelyCategory): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBusinessPricelyComponentsPricelyCategoryPricelyCategory
            val _cache = __ins.renderCache
            val dataList = ref<UTSArray<CategoryData>>(utsArrayOf())
            // Holds advert records in the same order as the categories. It stays empty unless
            // getAdvertiseListJson resolves with at least one entry.
            val advertiseListStatus = ref(utsArrayOf<UTSJSONObject>())
            // width is used as the grid item's height, not its width. height minus 28 gives the
            // image height: 117 - 28 = 89.
            val width = 139
            val height = 117
            val styles: ComputedRef<Map<String, String>> = computed(fun(): Map<String, String> {
                // Each padding number goes through addUnit before it reaches the flex row's style.
                return utsMapOf<String, String>("padding-top" to addUnit(8), "padding-bottom" to addUnit(8), "padding-left" to addUnit(12), "padding-right" to addUnit(12))
            }
            )
            // Falls back to the category's own mainImage whenever no advert image is usable. For
            // example, with 3 adverts, index 4 returns mainImage. With index 1 and an advert whose
            // fileList is [{fileUrl: "a"}], it returns "a". A missing fileList, an empty one, or a
            // missing fileUrl also gives mainImage.
            fun getCategoryImage(data: CategoryData, index: Number): String? {
                if (numberEquals(advertiseListStatus.value.length, 0)) {
                    return data.mainImage
                }
                if (advertiseListStatus.value.length > index) {
                    val sfl = advertiseListStatus.value[index].getArray("fileList")
                    if (sfl == null || numberEquals(sfl.length, 0)) {
                        return data.mainImage
                    }
                    val item = sfl[0] as UTSJSONObject
                    return item.getString("fileUrl") ?: data.mainImage
                }
                return data.mainImage
            }
            fun gen_initData_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Replaces the whole list, so the grid re-renders with the new categories in
                    // the order the call returns them.
                    val res: UTSArray<CategoryData> = await(getRootCategoryList())
                    dataList.value = res
                })
            }
            val initData = ::gen_initData_fn;
            fun gen_initAdvertiseList_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val res = await(getAdvertiseListJson(2))
                    // An empty response does not overwrite the list, so a list set earlier is
                    // kept.
                    if (!numberEquals(res.length, 0)) {
                        advertiseListStatus.value = res
                    }
                })
            }
            val initAdvertiseList = ::gen_initAdvertiseList_fn;
            fun gen_init_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Adverts are awaited before categories, so the grid's first render can
                    // already pair each category with its advert. If the advert call rejects, the
                    // error is logged and the categories are still loaded.
                    try {
                        await(initAdvertiseList())
                    } catch (e: Throwable) {
                        console.log(e)
                    }
                    // This call sits outside the try, so if it rejects, the promise returned by
                    // init rejects too.
                    await(initData())
                })
            }
            val init = ::gen_init_fn;
            // The category's id goes to the list page as rootProductId.
            fun onClickCategoryItem(item: CategoryData) {
                router.navigateTo("/pricely/list", RouteParams(object : UTSJSONObject() {
                    var rootProductId = item.id
                }))
            }
            // A non-empty url wins: it opens a webview and returns before the package id is
            // checked. When both fields are missing or empty, the tap does nothing beyond the log
            // line.
            fun onClickAdvertise(item: UTSJSONObject) {
                console.log(item)
                val url = item.getString("url") ?: ""
                val packageId = item.getString("bargainingPackageId") ?: ""
                if (url != "") {
                    webviewHelper.open(WebviewParams(url, ""))
                    return
                }
                if (packageId != "") {
                    router.navigateTo("/pricely/details", RouteParams(object : UTSJSONObject() {
                        var id = packageId
                    }))
                }
            }
            // Uses the same index rule as getCategoryImage, so a tap follows whatever the image
            // shows. For example, with 2 adverts, index 0 opens advert 0, while index 2 falls
            // through to the category.
            fun onClickCategoryImage(item: CategoryData, index: Number) {
                if (numberEquals(advertiseListStatus.value.length, 0)) {
                    onClickCategoryItem(item)
                    return
                }
                if (advertiseListStatus.value.length <= index) {
                    onClickCategoryItem(item)
                    return
                }
                // This local shadows the item parameter. From here on, only the advert record at
                // the same position is used.
                val item = advertiseListStatus.value[index]
                onClickAdvertise(item)
            }
            // init's promise is not awaited, so the first render shows an empty grid until the
            // categories arrive.
            onMounted(fun() {
                init()
            }
            )
            // The child components are resolved by tag name each time this function renders.
            return fun(): Any? {
                val _component_ux_image = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass)
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_button = resolveEasyComponent("ux-button", GenComponentsUxButtonUxButtonClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                val _component_ux_grid_item = resolveEasyComponent("ux-grid-item", GenComponentsUxGridItemUxGridItemClass)
                val _component_ux_grid = resolveEasyComponent("ux-grid", GenComponentsUxGridUxGridClass)
                // Two columns with a gutter of 8. Each entry of dataList becomes one grid item
                // through renderList.
                return _cV(_component_ux_grid, _uM("col" to 2, "gutter" to 8), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, index, __index, _cached): Any {
                            // The key is the list index, not the category id, so cards are matched
                            // by position when the list is replaced.
                            return _cV(_component_ux_grid_item, _uM("height" to width, "key" to index, "index" to index), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_ux_card, _uM("margin" to 0, "padding" to 0, "class" to "w-full h-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_ux_image, _uM("width" to 203, "height" to (height - 28), "onClick" to fun(){
                                                onClickCategoryImage(item, index)
                                            }
                                            , "src" to getCategoryImage(item, index)), null, 8, _uA(
                                                "onClick",
                                                "src"
                                            )), 
                                            _cV(_component_ux_flex_row, _uM("justify" to "between", "class" to "w-full", "style" to _nS(unref(styles))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_ux_text, _uM("text" to item.name), null, 8, _uA("text")),
                                                    _cV(_component_ux_button, _uM("theme" to "primary", "variant" to "solid", "width" to 76, "height" to 28, "line-height" to 24, "text" to "议价", "onClick" to fun(){
                                                        // The button ignores adverts and navigates straight
                                                        // to the category list for this item.
                                                        onClickCategoryItem(item)
                                                    }
                                                    ), null, 8, _uA("onClick"))
                                                )
                                            }
                                            ), "_" to 2), 1032, _uA("style"))
                                        )
                                    }
                                    ), "_" to 2), 1024)
                                )
                            }
                            ), "_" to 2), 1032, _uA("index"))
                        }
                        ), 128)
                    )
                }
                ), "_" to 1))
            }
        }
        ;
    }
}
