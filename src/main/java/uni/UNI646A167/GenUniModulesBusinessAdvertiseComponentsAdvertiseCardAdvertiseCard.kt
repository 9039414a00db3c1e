/*
 * Renders an advertisement card: a full-width card holding a swiper whose cells are tappable
 * images, filled from a list fetched for the component's regionType. Setup creates the reactive
 * advertiseListStatus, starts the fetch on mount, and returns a render function that reads that
 * state. When the fetch resolves, the list is replaced and the swiper re-renders. Each cell's
 * image comes from the item's first fileList entry. A tap opens a webview when the item has a url,
 * or navigates to a details page when it has a bargainingPackageId.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
public open class GenUniModulesBusinessAdvertiseComponentsAdvertiseCardAdvertiseCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Read through the props map, so it reflects whatever the parent passes; it is declared as a
     * Number prop below.
     */
    open var regionType: Number by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER")
        var setup: (__props: GenUniModulesBusinessAdvertiseComponentsAdvertiseCardAdvertiseCard) -> Any? = fun(__props): Any? {
            val instance = getCurrentInstance()!!
            val __ins = instance.proxy as GenUniModulesBusinessAdvertiseComponentsAdvertiseCardAdvertiseCard
            val _cache = instance.renderCache
            // Falls back to the default banner when there is no file or no file URL
            fun genGetImageSrc(_fileList: UTSArray<UTSJSONObject>?): String {
                // Only the first file is used; an item with two files shows the first one's
                // fileUrl.
                if (_fileList != null && !numberEquals(_fileList.length, 0)) {
                    val _resourceUrl = _fileList[0] as UTSJSONObject
                    val uRLResult = _resourceUrl.getString("fileUrl")
                    if (uRLResult !== null) {
                        return uRLResult
                    } else {
                        return "/static/images/advertise/default.png"
                    }
                }
                return "/static/images/advertise/default.png"
            }
            // Starts empty, so the swiper has no cells until the fetch resolves.
            val advertiseListStatus = ref<UTSArray<UTSJSONObject>>(UTSArray())
            // Computed once at setup from the safe-area width minus 24, so a 375-wide safe area
            // gives 351; it is not recomputed later.
            val screenWidth: Number = ((uni_getWindowInfo().safeArea.width as Number) - 24)
            fun genInitAdvertiseList(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // If this await throws, the returned promise rejects and the list keeps its
                    // previous value.
                    val data = await(getAdvertiseListJson(__props.regionType)) as UTSArray<UTSJSONObject>
                    // An empty result becomes a single empty object so one cell still shows. That
                    // cell gets the default image because it has no fileList, and a tap on it does
                    // nothing because url and bargainingPackageId both read as empty.
                    if (numberEquals(data.length, 0)) {
                        advertiseListStatus.value = _uA(
                            UTSJSONObject()
                        )
                    } else {
                        advertiseListStatus.value = data
                    }
                }
                )
            }
            onMounted(fun(){
                // The promise is not awaited, so mounting completes before the data arrives.
                genInitAdvertiseList()
            }
            )
            fun genOnClick(_item: UTSJSONObject){
                console.log(_item)
                // Missing keys become empty strings, which skips both branches below.
                val _url = _item.getString("url") ?: ""
                val bargainingPackageId = _item.getString("bargainingPackageId") ?: ""
                // url takes precedence: an item with both a url and a bargainingPackageId only
                // opens the webview.
                if (_url != "") {
                    getWebviewHelper().open(WebviewParams(_url, ""))
                } else if (bargainingPackageId != "") {
                    // The package id is passed to the details route as the id field.
                    getRouter().navigateTo("/pricely/details", RouteParams(object: UTSJSONObject() {
                        var id: String = bargainingPackageId
                    }))
                }
            }
            return fun(): Any? {
                val _component_ux_image = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass)
                val _component_ux_swiper = resolveEasyComponent("ux-swiper", GenComponentsUxSwiperUxSwiperClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                // The card is rendered with zero margin and padding so the swiper spans its full
                // width.
                return _cV(_component_ux_card, _uM("class" to "w-full", "margin" to 0, "padding" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA(
                        _cV(_component_ux_swiper, _uM("list" to unref(advertiseListStatus), "height" to 76), _uM("cell" to withScopedSlotCtx(fun(_cell: GenComponentsUxSwiperUxSwiperSlotDataCell): UTSArray<Any> {
                            return _uA(
                                _cV(_component_ux_image, _uM("onClick" to fun(){
                                    genOnClick(_cell.item)
                                }
                                , "width" to screenWidth, "height" to 76, "src" to genGetImageSrc(_cell.item.getArray<UTSJSONObject>("fileList"))), null, 8, _uA(
                                    "onClick",
                                    "src"
                                ))
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "list"
                        ))
                    )
                }
                ), "_" to 1), 0)
            }
        }

        var name = "advertise-card"
        val styles: Map<String, Map<String, Map<String, Any?>>>? by lazy { _nCS(UTSArray(
            )) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Marked required yet given a default of 1; it is listed in propsNeedCastKeys so the
         * incoming value is cast to Number.
         */
        var props = _nP(_uM("regionType" to _uM("type" to "Number", "required" to true, "default" to 1)))
        var propsNeedCastKeys = _uA(
            "regionType"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
