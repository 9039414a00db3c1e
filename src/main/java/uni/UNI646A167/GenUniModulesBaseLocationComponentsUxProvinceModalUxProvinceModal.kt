/*
 * A bottom-sheet province picker that writes the chosen region into the shared locationHelper. A
 * change of openId opens the sheet and fetches the province list on first open, with a
 * whole-country entry always first. Tapping a row stores that province, clears the city, sets the
 * display name and closes the sheet. Separately, when autoDefault and authorizationChange are both
 * true, it takes the region from the device location, once on mount and again whenever
 * authorizationChange changes.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class GenUniModulesBaseLocationComponentsUxProvinceModalUxProvinceModal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var openId: String by `$props`
    open var autoDefault: Boolean by `$props`
    open var authorizationChange: Boolean by `$props`
    companion object {
        var setup: (__props: GenUniModulesBaseLocationComponentsUxProvinceModalUxProvinceModal) -> Any? = fun(__props: GenUniModulesBaseLocationComponentsUxProvinceModalUxProvinceModal): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy!! as GenUniModulesBaseLocationComponentsUxProvinceModalUxProvinceModal
            val __res = __ins.renderCache
            // The computed has no reactive source, so once evaluated it keeps one uuid, and open
            // and close always address the same sheet.
            val modalBottomSheetId = computed(fun(): String = randomUtil.uuid())
            val provinceList = ref(_uA<ProvinceData>())
            // The whole-country entry has an empty code, which getSaleProvinceData sends as "-1".
            val select = fun(province: ProvinceData) {
                locationHelper.setProvince(province)
                // An empty CityData is stored so a city from an earlier pick does not stay paired
                // with the new province.
                locationHelper.setCity(CityData())
                locationHelper.setName(if (province.provinceCode == "") "全国" else province.provinceName)
                // Closes by the same id the render passes to modal-bottom-sheet.
                modalSheetHelper.close(modalBottomSheetId.value)
            }
            val loadProvinces = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The request sends ProvinceListData(null) and is awaited before the list is
                    // built.
                    val res = await(httpClient.post(HttpClientOptions__1(url = httpClient.commonServerUrl + "/region/provinceList", data = ProvinceListData(null))))
                    val all = ProvinceData()
                    all.provinceName = "全国"
                    // The whole-country entry is index 0 whatever the server returns.
                    val list = _uA(all)
                    // On failure the list holds only the whole-country entry; its length is then
                    // 1, so later opens do not request again.
                    if (res.success) {
                        for (province in ProvinceData.fromList(res.data.get("list") as UTSArray<UTSJSONObject>)) {
                            list.push(province)
                        }
                    }
                    // The list is assigned whole, so the render never sees a partial list.
                    provinceList.value = list
                })
            }
            // With auto-default and location access, the region follows the current position.
            val applyLocation = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Both props must be true; either one false leaves the stored region
                    // untouched.
                    if (!__props.autoDefault || !__props.authorizationChange) {
                        return@w
                    }
                    val data = await(locationHelper.getLocationDetails(""))
                    // With no province code, nothing is written and the previous region stays.
                    if (data.provinceCode == "") {
                        return@w
                    }
                    val province = ProvinceData()
                    province.from(_uO("provinceCode" to data.provinceCode, "provinceName" to data.provinceName))
                    val city = CityData()
                    city.provinceCode = data.provinceCode
                    city.cityCode = data.cityCode
                    city.cityName = data.cityName
                    locationHelper.setProvince(province)
                    locationHelper.setCity(city)
                    // The name prefers the city: cityName "" falls back to provinceName.
                    locationHelper.setName(if (data.cityName != "") data.cityName else data.provinceName)
                })
            }
            // Each new openId (a fresh uuid per tap) opens the sheet; the list loads once.
            watch(computed(fun(): String = __props.openId), fun() {
                // The empty default openId is skipped, so only a non-empty id opens the sheet.
                if (__props.openId == "") {
                    return
                }
                modalSheetHelper.open(modalBottomSheetId.value)
                // Only an empty list triggers loadProvinces, so reopening reuses the rows already
                // fetched.
                if (numberEquals(provinceList.value.length, 0)) {
                    loadProvinces()
                }
            })
            // A later change, such as location access being granted, applies the location again.
            watch(computed(fun(): Boolean = __props.authorizationChange), fun() {
                applyLocation()
            })
            // Covers props that are already true when the component mounts, which the watch alone
            // would not see.
            onMounted(fun() {
                applyLocation()
            })
            return fun(): Any? {
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_modal_bottom_sheet = resolveEasyComponent("modal-bottom-sheet", GenUniModulesBaseModalSheetComponentsModalBottomSheetModalBottomSheetClass)
                // The sheet is 350 high with no header; flag 8 with ["id"] marks id as the only
                // prop that can change between renders.
                return _cV(_component_modal_bottom_sheet, _uM("id" to unref(modalBottomSheetId), "height" to 350, "showHeader" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("scroll-view", _uM("class" to "h-full", "direction" to "vertical"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(provinceList), fun(item: ProvinceData, index: Number, __index: Number, _cached: Any?): Any {
                                // Rows are keyed by index, and each click passes that row's
                                // ProvinceData to select.
                                return _cE("view", _uM("key" to index, "class" to "ux-province-modal__item flex flex-row align-center", "onClick" to fun() {
                                    select(item)
                                }), _uA(
                                    _cV(_component_ux_text, _uM("text" to item.provinceName), null, 8, _uA("text"))
                                ), 8, _uA("onClick"))
                            }), 128)
                        ))
                    )
                }), "_" to 1), 8, _uA("id"))
            }
        }
        ;
        var name: String = "ux-province-modal";
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each row is 45 high with 12 padding on either side.
                return _uM("ux-province-modal__item" to _pS(_uM("height" to 45, "paddingLeft" to 12, "paddingRight" to 12)))
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * All three props are required, but each has a default: "" for openId and false for both
         * flags.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("openId" to _uM("type" to "String", "required" to true, "default" to ""), "autoDefault" to _uM("type" to "Boolean", "required" to true, "default" to false), "authorizationChange" to _uM("type" to "Boolean", "required" to true, "default" to false)));
        var propsNeedCastKeys: UTSArray<String> = _uA("openId", "autoDefault", "authorizationChange");
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
