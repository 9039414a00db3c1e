/*
 * Implements a location picker: a tappable text line shows the chosen address or a placeholder,
 * and tapping it asks for location permission, reads the device position and opens a bottom sheet
 * with a map web view. The setup closure keeps the picked coordinates and region codes in refs.
 * The web view gets a reverse-geocode script built from the position, its messages go through
 * setAddressDetails, and the confirm button calls onChange, which emits seven values and closes
 * the sheet. On mount an empty value can be filled without opening the sheet, and any change of
 * triggerClickSignal opens the picker the same way a tap does.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

open class GenUniModulesBaseLocationComponentsUxLocationUxLocation : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Every prop below follows this pattern: getter and setter go straight to the shared `$props`
     * map under the prop's own name, so a read always returns the current prop value.
     */
    private val modelValueDelegate: Map<String, Any?> = `$props`
    /**
     * Holds the picked location in the order onChange emits it: [latitude, longitude,
     * provinceCode, cityCode, countyCode, coordinate, address]. The getter casts without a null
     * check, so a missing entry throws instead of returning null.
     */
    open var modelValue: UTSArray<Any>
        get() {
            return this.modelValueDelegate.get("modelValue") as UTSArray<Any>
        }
        set(value) {
            this.modelValueDelegate.put("modelValue", value)
        }
    private val disabledDelegate: Map<String, Any?> = `$props`
    open var disabled: Boolean
        get() {
            return this.disabledDelegate.get("disabled") as Boolean
        }
        set(value) {
            this.disabledDelegate.put("disabled", value)
        }
    private val autoDefaultDelegate: Map<String, Any?> = `$props`
    open var autoDefault: Boolean
        get() {
            return this.autoDefaultDelegate.get("autoDefault") as Boolean
        }
        set(value) {
            this.autoDefaultDelegate.put("autoDefault", value)
        }
    private val placeholderDelegate: Map<String, Any?> = `$props`
    open var placeholder: String
        get() {
            return this.placeholderDelegate.get("placeholder") as String
        }
        set(value) {
            this.placeholderDelegate.put("placeholder", value)
        }
    private val triggerClickSignalDelegate: Map<String, Any?> = `$props`
    /**
     * Only changes to this value matter: the watch in setup opens the picker whenever the string
     * changes, whatever the new string is.
     */
    open var triggerClickSignal: String
        get() {
            return this.triggerClickSignalDelegate.get("triggerClickSignal") as String
        }
        set(value) {
            this.triggerClickSignalDelegate.put("triggerClickSignal", value)
        }
    private val sizeDelegate: Map<String, Any?> = `$props`
    open var size: String
        get() {
            return this.sizeDelegate.get("size") as String
        }
        set(value) {
            this.sizeDelegate.put("size", value)
        }
    companion object {
        /**
         * Runs once per instance; the refs declared here are private to this closure and stay
         * alive through the returned render function and the callbacks it binds.
         */
        var setup: (__props: GenUniModulesBaseLocationComponentsUxLocationUxLocation) -> Any? = fun(__props: GenUniModulesBaseLocationComponentsUxLocationUxLocation): Any? {
            val __ins = getCurrentInstance()!!
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val _ctx = __ins.proxy as GenUniModulesBaseLocationComponentsUxLocationUxLocation
            val _cache = __ins.renderCache
            // Read once during setup, so the sheet height bound below does not follow later window
            // changes.
            val safeArea = uni_getWindowInfo().safeArea
            // These refs stage a pick before it is confirmed: chooseLocation and setAddressDetails
            // write them, and only onChange publishes them.
            val latitude: Ref<Number> = ref(0)
            val longitude: Ref<Number> = ref(0)
            // Bound to the web view's runJavaScript prop; chooseLocation rebuilds it from the
            // current position before each opening of the sheet.
            val getGeocodeJavaScript: Ref<String> = ref("")
            val provinceCode: Ref<String> = ref("")
            val cityCode: Ref<String> = ref("")
            val countyCode: Ref<String> = ref("")
            val coordinate: Ref<String> = ref("")
            val address: Ref<String> = ref("")
            // A random id per instance, so open and close calls through modalSheetHelper target
            // this component's sheet and no other.
            val modalSheetHelperId: String = randomUtil.uuid()
            // Picks the label text. Fewer than five elements fall back to the placeholder; exactly
            // five shows index 4 and exactly six shows index 5; seven or more, as onChange emits,
            // shows the address at index 6, or the placeholder if that entry is null. Example: a
            // seven-value array ending in an address string displays that string.
            val text = computed(fun(): String {
                if (numberEquals(__props.modelValue.length, 0)) {
                    return __props.placeholder
                }
                if (__props.modelValue.length < 5) {
                    return __props.placeholder
                }
                if (numberEquals(__props.modelValue.length, 5)) {
                    return __props.modelValue[4] as String
                }
                if (numberEquals(__props.modelValue.length, 6)) {
                    return __props.modelValue[5] as String
                }
                if (__props.modelValue[6] != null) {
                    return __props.modelValue[6] as String
                }
                return __props.placeholder
            }
            )
            // Returns the "placeholder" theme when nothing is chosen or the picker is disabled,
            // and an empty theme otherwise.
            val theme = computed(fun(): String {
                if (numberEquals(__props.modelValue.length, 0)) {
                    return "placeholder"
                }
                if (__props.disabled == true) {
                    return "placeholder"
                }
                return ""
            }
            )
            // Emits [latitude, longitude, provinceCode, cityCode, countyCode, coordinate, address] and closes the sheet
            fun onChange(){
                val values = _uA(latitude.value, longitude.value, provinceCode.value, cityCode.value, countyCode.value, coordinate.value, address.value)
                emit("change", values)
                emit("update:modelValue", values)
                modalSheetHelper.close(modalSheetHelperId)
            }
            // Resolves the pair through getAddressByLola and copies every field of the result into
            // the staging refs, so the coordinates become the ones the lookup returns; nothing is
            // emitted here.
            fun setAddressDetails(lat: Number, lng: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val res = await(getAddressByLola(lat, lng))
                    longitude.value = res.longitude
                    latitude.value = res.latitude
                    provinceCode.value = res.provinceCode
                    cityCode.value = res.cityCode
                    countyCode.value = res.countyCode
                    coordinate.value = res.coordinate
                    address.value = res.address
                })
            }
            // Returns early when autoDefault is false or a value already exists, so a preset value
            // is never overwritten on mount. Otherwise permission, position and address lookup run
            // in sequence and onChange publishes the result at once; if an awaited step fails, the
            // later steps do not run.
            fun initLocation(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (__props.autoDefault == false || !numberEquals(__props.modelValue.length, 0)) {
                        return@w
                    }
                    await(locationHelper.requestPermissions("我们需要您的位置信息来提供更好的服务"))
                    val res = await(locationHelper.getLocation())
                    await(setAddressDetails(res.latitude, res.longitude))
                    onChange()
                })
            }
            fun chooseLocation(event: UniPointerEvent?): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Keeps the tap from reaching parent handlers; the event is null when the
                    // watch on triggerClickSignal makes the call.
                    event?.stopPropagation()
                    if (__props.disabled == true) {
                        return@w
                    }
                    await(locationHelper.requestPermissions("我们需要您的位置信息来提供更好的服务"))
                    // This callback is not awaited, so the returned promise can settle before the
                    // sheet opens. The script passes longitude first as one "lng,lat" string; for
                    // example longitude 116.4 and latitude 39.9 give
                    // onReverseGeocode('116.4,39.9').
                    locationHelper.getLocation().then(fun(res: LatLng){
                        longitude.value = res.longitude
                        latitude.value = res.latitude
                        getGeocodeJavaScript.value = "onReverseGeocode('" + res.longitude.toString(10) + "," + res.latitude.toString(10) + "')"
                        modalSheetHelper.open(modalSheetHelperId)
                    }
                    )
                })
            }
            // Handles messages posted by the map web view. Only the first entry's location.lat and
            // location.lng are used; an empty array or a missing location, lat or lng leaves the
            // staged values unchanged. A valid entry updates the staging refs but emits nothing
            // until the confirm button is pressed.
            fun onMapCallback(res: UTSArray<UTSJSONObject>): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (numberEquals(res.length, 0)) {
                        return@w
                    }
                    val result = res[0]
                    val location = result["location"] as UTSJSONObject?
                    if (location == null) {
                        return@w
                    }
                    val lat = location["lat"] as Number?
                    if (lat == null) {
                        return@w
                    }
                    val lng = location["lng"] as Number?
                    if (lng == null) {
                        return@w
                    }
                    await(setAddressDetails(lat, lng))
                })
            }
            // A getter source means any new string, not a particular value, triggers the picker;
            // the disabled check repeats the one inside chooseLocation.
            watch(fun(): String {
                return __props.triggerClickSignal
            }
            , fun(){
                if (__props.disabled == true) {
                    return
                }
                chooseLocation(null)
            }
            )
            // Starts the automatic fill after mount; the returned promise is not awaited.
            onMounted(fun(){
                initLocation()
            }
            )
            // Render function: patch flag 8 with a list of names marks those props as dynamic, and
            // 64 marks the fragment's children as stable.
            return fun(): Any? {
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_placeholder = resolveEasyComponent("ux-placeholder", GenComponentsUxPlaceholderUxPlaceholderClass)
                val _component_ux_button_icon = resolveEasyComponent("ux-button-icon", GenComponentsUxButtonIconUxButtonIconClass)
                val _component_ux_navbar = resolveEasyComponent("ux-navbar", GenComponentsUxNavbarUxNavbarClass)
                val _component_ux_webview = resolveEasyComponent("ux-webview", GenUniModulesBaseWebviewComponentsUxWebviewUxWebviewClass)
                val _component_modal_bottom_sheet = resolveEasyComponent("modal-bottom-sheet", GenUniModulesBaseModalSheetComponentsModalBottomSheetModalBottomSheetClass)
                // The label's click passes the pointer event to chooseLocation; the sheet is found
                // by modalSheetHelperId and sized by the bottom safe-area value captured at setup.
                return _cE(Fragment, null, _uA(
                    _cV(_component_ux_text, _uM("theme" to unref(theme), "text" to unref(text), "size" to __props.size, "onClick" to ::chooseLocation), null, 8, _uA(
                        "theme",
                        "text",
                        "size"
                    )),
                    _cV(_component_modal_bottom_sheet, _uM("id" to unref(modalSheetHelperId), "padding" to 0, "show-header" to false, "height" to unref(safeArea).bottom), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Sheet content: a placeholder, a navbar carrying the confirm action, and
                        // the map web view whose messages go to onMapCallback.
                        return _uA(
                            _cV(_component_ux_placeholder),
                            _cV(_component_ux_navbar, _uM("title" to "选择地点"), _uM("actions" to withSlotCtx(fun(): UTSArray<Any> {
                                // This button is the only path from a map pick to emitted values.
                                return _uA(
                                    _cV(_component_ux_button_icon, _uM("onClick" to ::onChange, "text" to "确定", "variant" to "text", "theme" to "primary"))
                                )
                            }
                            ), "_" to 1)),
                            _cV(_component_ux_webview, _uM("src" to unref(environment).mapUrl, "runJavaScript" to unref(getGeocodeJavaScript), "onMessage" to ::onMapCallback), null, 8, _uA(
                                "src",
                                "runJavaScript"
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "id",
                        "height"
                    ))
                ), 64)
            }
        }
        var name = "ux-location"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Each prop is marked required and also has a default; modelValue's default is a factory,
         * so each instance gets its own empty array. The placeholder default is translated once,
         * when the companion object is initialized.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("modelValue" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<Any> {
            return UTSArray()
        }
        ), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "autoDefault" to _uM("type" to "Boolean", "required" to true, "default" to true), "placeholder" to _uM("type" to "String", "required" to true, "default" to locale__1.t("location.placeholder")), "triggerClickSignal" to _uM("type" to "String", "required" to true, "default" to "medium"), "size" to _uM("type" to "String", "required" to true, "default" to "medium")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "modelValue",
            "disabled",
            "autoDefault",
            "placeholder",
            "triggerClickSignal",
            "size"
        )
        /**
         * Both events carry the same seven-element array from onChange; update:modelValue lets a
         * parent bind the value two-way.
         */
        var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null)
        /**
         * The component declares no styles, so the lazily built map is empty.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
    }
}
