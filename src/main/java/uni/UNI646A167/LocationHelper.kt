/*
 * Wraps device location for the app: it manages location permission prompts, reads coordinates
 * from a platform provider, resolves them to an address, and holds the current location, province,
 * city and display name in reactive state. Permission checks go through requestPermissions or
 * requestPermissionsClick, which can show an app tip first and then the system prompt via
 * requestSystemPermissions. A "requestPermissions_location" storage flag set to 1 records a
 * refusal, and requestPermissions reads it to stop asking again. getLocation refreshes the
 * provider list, checks privacy consent and authorization, and converts the reading to BD09;
 * getLocationDetails chains these steps and stores the resolved address.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getAppAuthorizeSetting as uni_getAppAuthorizeSetting
import io.dcloud.uniapp.extapi.getProviderSync as uni_getProviderSync
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.getLocation as uni_getLocation
import io.dcloud.uniapp.extapi.getPrivacySetting as uni_getPrivacySetting
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UniProvider
import io.dcloud.uts.console
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import io.dcloud.uts.div
import io.dcloud.uts._uO

import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncOptions
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncSuccess
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniLocation.IGetLocationFail
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingSuccessResult
import uts.sdk.modules.uxPermission.UxRequestPermissionsOptions

open class LocationHelper {
    open var provinceData: ProvinceData = ProvinceData()
    open var cityData: CityData = CityData()
    /**
     * Reactive wrappers let UI bound to these states update when the setters below replace their
     * value.
     */
    open var currentLocationState: CurrentLocationState = reactive(CurrentLocationState(LocationData()))
    open var provinceState: ProvinceDataState = reactive(ProvinceDataState(ProvinceData()))
    open var cityState: CityDataState = reactive(CityDataState(CityData()))
    open var nameState: LocationNameState = reactive(LocationNameState("地区"))
    /**
     * Rebuilt from the system on every setProvider call; empty until getLocation first runs.
     */
    open lateinit var providerList: UTSArray<LocationItem>
    open var userSelectAddress: UTSJSONObject = UTSJSONObject()
    /**
     * Starts at 0 and is not changed by any code here, so getProvider picks the first listed
     * provider.
     */
    open lateinit var currentProviderIndex: Number
    init {
        this.providerList = UTSArray()
        this.currentProviderIndex = 0
    }
    /**
     * Reads province state through the shared locationHelper instance rather than this object; an
     * empty province code becomes "-1" in the returned object.
     */
    open val saleProvinceData: UTSJSONObject get() {
        val provinceCode = locationHelper.provinceState.value.provinceCode
        val cityCode = locationHelper.cityState.value.cityCode
        return _uO("saleProvinceCode" to (if (provinceCode == "") "-1" else provinceCode))
    }
    open fun getProvider(): String {
        // An empty list yields "" so getLocation can still pass a provider string before any
        // provider is known.
        if (numberEquals(this.providerList.length, 0)) {
            return ""
        }
        return this.providerList[this.currentProviderIndex].id
    }
    open fun setProvider() {
        // The cast assumes the sync call returns a success result for the "location" service.
        val gl = uni_getProviderSync(GetProviderSyncOptions("location")) as GetProviderSyncSuccess
        this.providerList = UTSArray()
        for (pro: UniProvider in gl.providerObjects) {
            this.providerList.push(LocationItem(pro.id, pro.description, pro))
        }
    }
    open fun isRejectRequestPermissionsReject(): Boolean {
        // True only when the stored flag equals 1, which setRejectRequestPermissions(1) writes
        // after a declined tip or a denied system prompt.
        return numberEquals(uni_getStorageSync("requestPermissions_location"), 1)
    }
    open fun getAuthorized(): Boolean {
        // 授权状态
        // not determined 用户未响应系统授权弹出框或关闭了系统授权弹出框，但用户同意了隐私协议
        // authorized 用户允许给予权限
        // denied 用户拒绝授权或者无权访问
        var accessStatus = uni_getAppAuthorizeSetting().locationAuthorized
        when (accessStatus) {
            "not determined",
            "denied" ->
                return false
            "authorized" ->
                return true
        }
        // Any status other than the three handled ones counts as not authorized.
        return false
    }
    open fun setRejectRequestPermissions(kVal: Number) {
        uni_setStorageSync("requestPermissions_location", kVal)
    }
    open fun requestPermissions(tip: String): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            var accessStatus = uni_getAppAuthorizeSetting().locationAuthorized
            when(accessStatus){
                "authorized" ->
                    return@w true
                "not determined",
                "denied" -> {
                    // Once the user has refused, this stops any further tip or system prompt, so
                    // the user is not asked again automatically.
                    if (isRejectRequestPermissionsReject()) {
                        return@w false
                    }
                    val showTip = dialogHelper.showTip(tip).await()
                    if (!showTip) {
                        // Declining the app tip counts as a refusal and is stored so later calls
                        // return false at once.
                        setRejectRequestPermissions(1)
                        return@w false
                    }
                    return@w requestSystemPermissions().await()
                }
                else ->
                    return@w false
            }
        })
    }

    /**
     * Works like requestPermissions but ignores the stored refusal flag and does not set it when
     * the tip is declined, so a user tap can always show the tip again; a denial at the system
     * prompt is still recorded inside requestSystemPermissions.
     */
    open fun requestPermissionsClick(tip: String): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            var accessStatus = uni_getAppAuthorizeSetting().locationAuthorized
            when(accessStatus){
                "authorized" ->
                    return@w true
                "not determined",
                "denied" -> {
                    val showTip = dialogHelper.showTip(tip).await()
                    if (!showTip) {
                        return@w false
                    }
                    return@w requestSystemPermissions().await()
                }
                else ->
                    return@w false
            }
        })
    }
    open fun requestSystemPermissions(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            // The inner promise is never rejected; it resolves with the system's granted value.
            return@w UTSPromise<Boolean>({ resolve, _ ->
                uts.sdk.modules.uxPermission.requestPermissions(
                    UxRequestPermissionsOptions(
                        "location",
                        success = { granted, _, doNotAskAgain ->
                            if (doNotAskAgain) {
                                // When the system will no longer show its own prompt, an
                                // authorization tip is shown instead.
                                dialogHelper.showAuthorizeTip(locale__1.t("components.modalTips.reject_system"))
                            }
                            if (!granted) {
                                // 授权失败
                                setRejectRequestPermissions(1)
                            }
                            resolve(granted)
                        }
                    )
                )
            })
        })
    }
    open fun setUserAddress(item: UTSJSONObject) {
        this.userSelectAddress = item
    }
    open fun setName(kVal: String) {
        this.nameState.value = kVal
    }
    open fun setProvince(kVal: ProvinceData) {
        this.provinceState.value = kVal
    }
    open fun setCity(kVal: CityData) {
        this.cityState.value = kVal
    }
    open fun getLocation(): UTSPromise<LatLng> {
        // Every path resolves and none rejects; a failure resolves with (0, 0), so callers cannot
        // tell "no location" from a real fix apart from that value.
        return UTSPromise<LatLng>(fun(resolve: (res: LatLng) -> Unit, reject: (reason: Any?) -> Unit){
            // Reloads providers first so getProvider below has a current list.
            this.setProvider()
            uni_getPrivacySetting(
                GetPrivacySettingOptions(
                    success = { res: GetPrivacySettingSuccessResult ->
                        if (res.needAuthorization) {
                            // Without privacy consent no location is read; the (0, 0) result
                            // stands for failure.
                            resolve(LatLng.from(0, 0))
                            console.error("未同意隐私协议")
                            return@GetPrivacySettingOptions
                        }
                        if(!this.getAuthorized()){
                            resolve(LatLng.from(0, 0))
                            console.error("未申请位置权限")
                            return@GetPrivacySettingOptions
                        }
                        uni_getLocation(
                            GetLocationOptions(
                                provider = this.getProvider(),
                                success = fun(e: GetLocationSuccess){
                                    val latLng: LatLng = LatLng.from(e.latitude, e.longitude)
                                    // The provider's WGS84 coordinates are converted to BD09
                                    // before resolving.
                                    resolve(Convertor.WGS84ToBD09(latLng))
                                },
                                fail = fun(e: IGetLocationFail){
                                    // A provider failure is logged and reported as (0, 0), like
                                    // the other failure paths.
                                    resolve(LatLng.from(0, 0))
                                    console.error(e)
                                },
                            )
                        )
                    },
                    fail = { _ ->
                        resolve(LatLng.from(0, 0))
                    },
                )
            )
        })
    }
    open fun getLocationDetails(tip: String): UTSPromise<LocationData> {
        return wrapUTSPromise(suspend w@{
            // The permission result is not checked; if access is still missing, getLocation
            // returns (0, 0) and that point is looked up instead.
            this.requestPermissions(tip).await()
            var latLng: LatLng = this.getLocation().await()
            val data = getAddressByLola(latLng.latitude, latLng.longitude).await()
            // The looked-up address replaces the shared current-location state before it is
            // returned.
            this.currentLocationState.value = data
            return@w data
        })
    }
    
    open fun getDistance(kVal: Number): String {
        // Values above 1000 are shown in km, others in m: 2500 gives "2.5km", 800 gives "800m",
        // and exactly 1000 gives "1000m" because the test is strict.
        return if (kVal > 1000) (kVal / 1000).toString(10) + "km" else kVal.toString(10) + "m"
    }
    open fun getGeocode() {
        return
    }
    
}
