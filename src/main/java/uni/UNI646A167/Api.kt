package uni.UNI646A167

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The app's API functions over httpClient. Every call is a POST of a JSON object; the server answers
// {success, data, errorCode, errorMsg}, and HttpClient shows the error toast of a failed call.

private fun apiPost(url: String, data: UTSJSONObject = UTSJSONObject()): UTSPromise<Response> = httpClient.post(HttpClientOptions__1(url, data))

/** Like apiPost, but rejects with the Response when the server refuses: for callers that await the data without looking at `success`. */
private fun apiSure(url: String, data: UTSJSONObject = UTSJSONObject()): UTSPromise<Response> = UTSPromise { resolve, reject ->
    apiPost(url, data).then(fun(res: Response) { if (res.success) resolve(res) else reject(res) })
}

private fun apiData(url: String, data: UTSJSONObject = UTSJSONObject()): UTSPromise<UTSJSONObject> = wrapUTSPromise(suspend { await(apiSure(url, data)).data })

private fun apiOk(url: String, data: UTSJSONObject = UTSJSONObject()): UTSPromise<Boolean> = wrapUTSPromise(suspend { await(apiPost(url, data)).success })

private fun apiList(url: String, data: UTSJSONObject = UTSJSONObject()): UTSPromise<UTSArray<UTSJSONObject>> = wrapUTSPromise(suspend {
    await(apiSure(url, data)).data.getArray<UTSJSONObject>("list") ?: UTSArray()
})

private fun apiUrl(url: String, data: UTSJSONObject = UTSJSONObject(), key: String = "url"): UTSPromise<String> = wrapUTSPromise(suspend {
    await(apiSure(url, data)).data.getString(key) ?: ""
})

private val lianlianUrl get() = httpClient.frontServerUrl + "/lianlian"

// Approval applications of the signed-in member, read synchronously by the application picker.
private val approvalApplications = Application()

/** Stores the token, the member and the company of a successful sign-in. */
private fun signIn(res: Response): Response {
    if (res.success) {
        httpClient.setAuthorization(res.data.getString("token") ?: "")
        user.from(res.data.getJSON("member")!!)
        company.from(res.data.getJSON("company")!!)
        approvalApplications.setData(ApplicationData.fromList(res.data.getArray<UTSJSONObject>("applications") ?: UTSArray()))
        imLogin()
    }
    return res
}

/** Signs the member into chat with this device's push client id; the chat user is made on its first login. */
fun imLogin(): UTSPromise<Unit> = wrapUTSPromise(suspend {
    imHelper.userLogin(user.id, user.getName(), await(pushHelper.getPushClientId())) {}
})

// ---- login, register, password, account
fun onLoginUserAccount(memberCode: String, loginPassword: String): UTSPromise<Response> = wrapUTSPromise(suspend {
    val res = signIn(await(apiPost(httpClient.loginServerUrl + "/login", _uO("memberCode" to memberCode, "loginPassword" to loginPassword))))
    if (res.success) {
        login.setUserCacheName(memberCode)
        login.setUserCacheCode(loginPassword)
    }
    res
})

fun onLoginUserPhoneNumber(phoneNumber: String, shortCode: String): UTSPromise<Response> = wrapUTSPromise(suspend {
    val res = signIn(await(apiPost(httpClient.loginServerUrl + "/loginPhone", _uO("phoneNumber" to phoneNumber, "shortCode" to shortCode))))
    if (res.success) {
        login.setUserCacheName(phoneNumber)
    }
    res
})

fun onSendShortCode(formData: UTSJSONObject): UTSPromise<Response> = apiPost(httpClient.loginServerUrl + "/sendShortCode", formData)

fun onUpdatePwdShortCode(phone: String, shortCode: String, newPassword: String): UTSPromise<Response> =
    apiSure(httpClient.loginServerUrl + "/updatePwdShortCode", _uO("phoneNumber" to phone, "shortCode" to shortCode, "newPassword" to newPassword))

fun companyUserRegister(data: UTSJSONObject): UTSPromise<Response> = apiPost(httpClient.loginServerUrl + "/register", data)

fun companySupplierRegister(data: UTSJSONObject): UTSPromise<Response> = apiPost(httpClient.loginServerUrl + "/supplierRegister", data)

/** Signs out here at once (token, member, company), tells the server, and reLaunches home (a reLaunched login page has no dialog to close after a password login). */
fun onLogoutApp(): UTSPromise<Boolean> {
    val done = apiOk(httpClient.userServerUrl + "/logout")
    httpClient.setAuthorization("")
    user.clean()
    company.cleanCompanyCache()
    imHelper.logout(IMLogoutOptions())
    router.toAppHome()
    return done
}

fun delUser(values: UTSJSONObject): UTSPromise<Boolean> = apiOk(httpClient.userServerUrl + "/delete", values)

// ---- deposit wallet (LianLian)
fun userinfo(): UTSPromise<UTSJSONObject> = apiData("$lianlianUrl/userinfo")

fun userAccountBalance(): UTSPromise<UTSJSONObject> = apiData("$lianlianUrl/balance")

fun openacct(): UTSPromise<String> = apiUrl("$lianlianUrl/openacct")

fun papAgerrApply(): UTSPromise<String> = apiUrl("$lianlianUrl/papAgreeApply")

fun createLZB(data: UTSJSONObject): UTSPromise<String> = apiUrl("$lianlianUrl/createLZB", data)

fun accountManage(): UTSPromise<String> = apiUrl("$lianlianUrl/accountManage")

fun getApplyPasswordElement(params: ApplyPasswordParams): UTSPromise<UTSArray<String>> = wrapUTSPromise(suspend {
    val data = await(apiData("$lianlianUrl/applyPasswordElement", _uO("flag_chnl" to params.flag_chnl, "password_scene" to params.password_scene, "amount" to params.amount)))
    _uA(data.getString("flag_chnl") ?: "", data.getString("sign") ?: "")
})

fun withdrawal(data: UTSJSONObject): UTSPromise<UTSJSONObject?> = wrapUTSPromise(suspend {
    val res = await(apiPost("$lianlianUrl/withdrawal", data))
    if (res.success) res.data else null
})

fun validationSms(values: UTSJSONObject): UTSPromise<Boolean> = apiOk("$lianlianUrl/validationSms", values)

// ---- dictionaries
fun companyDictionarieJsonInfoObject(dicKey: String): UTSPromise<UTSJSONObject> =
    apiData(httpClient.frontServerUrl + "/companyDictionaries/jsonInfo", _uO("dicKey" to dicKey))

fun companyCommonDictionarieJsonInfo(dicKey: String): UTSPromise<UTSJSONObject> =
    apiData(httpClient.commonServerUrl + "/commonDictionaries/jsonInfo", _uO("dicKey" to dicKey))

fun projectDictionaries(dicKeys: UTSArray<String>, projectId: String): UTSPromise<UTSArray<DictionarieData>> = wrapUTSPromise(suspend {
    DictionarieData.fromList(await(apiList(httpClient.projectServerUrl + "/dictionaries/list", _uO("dicKeys" to dicKeys, "projectId" to projectId))))
})

fun projectMultistageDictionaries(dicKey: String, projectId: String): UTSPromise<UTSArray<DictionarieData>> = wrapUTSPromise(suspend {
    DictionarieData.fromList(await(apiList(httpClient.projectServerUrl + "/dictionaries/multistage", _uO("dicKey" to dicKey, "projectId" to projectId))))
})

fun getApprovalApplicationCodeList(groupId: String): UTSArray<String> =
    approvalApplications.findApprovalByGroupId(groupId).map { it.applicationCode }

/** Picker options: the group itself, then its approval applications under it. */
fun getApprovalApplicationPickerList(groupId: String): UTSArray<UTSJSONObject> =
    _uA(_uO("label" to "全部", "value" to groupId)).concat(
        approvalApplications.findApprovalByGroupId(groupId).map { _uO("label" to it.applicationName, "value" to it.applicationCode, "parentValue" to groupId) })

// ---- packages, orders
fun getPricelyDetails(id: String): UTSPromise<PricelyData> = wrapUTSPromise(suspend {
    PricelyData.fromData(await(apiData(httpClient.shopCommonServerUrl + "/bargainingPackage/details", _uO("id" to id))))
})

fun getPackageOrderDetails(id: String): UTSPromise<PricelyData> = wrapUTSPromise(suspend {
    PricelyData.fromData(await(apiData(httpClient.shopServerUrl + "/packageOrder/details", _uO("id" to id))))
})

/** Places an order; its id, or "" when the server refused it. */
fun addPackageOrder(data: UTSJSONObject): UTSPromise<String> = wrapUTSPromise(suspend {
    await(apiPost(httpClient.shopServerUrl + "/packageOrder/add", data)).data.getString("id") ?: ""
})

/** The pay page of an order's bill (billType 2 down payment, 3 balance); "SUCCESS" when it is paid already, "FALSE" when an INNR payment can't start. */
fun payPackageOrder(id: String, billType: Number, returnUrl: String, payType: String = ""): UTSPromise<String> = wrapUTSPromise(suspend {
    val res = await(apiPost(httpClient.shopServerUrl + "/packageOrder/pay", _uO("id" to id, "billType" to billType, "returnUrl" to returnUrl, "payType" to payType)))
    if (res.success) res.data.getString("payUrl") ?: "" else if (payType == "INNR") "FALSE" else ""
})

fun paymentBill(billId: String): UTSPromise<String> = apiUrl(httpClient.shopServerUrl + "/packageOrder/paymentBill", _uO("billId" to billId), "payUrl")

fun cancelOrder(id: String): UTSPromise<Unit> = wrapUTSPromise(suspend {
    if (await(apiOk(httpClient.shopServerUrl + "/packageOrder/cancel", _uO("id" to id)))) {
        listHelper.onRefresh()
    }
})

fun packageOrderStat(): UTSPromise<UTSJSONObject> = apiData(httpClient.shopServerUrl + "/packageOrder/stat")

fun getSupplierDetails(id: String): UTSPromise<SupplierData> = wrapUTSPromise(suspend {
    SupplierData.fromData(await(apiData(httpClient.shopCommonServerUrl + "/supplier/details", _uO("id" to id))))
})

fun addReceivingAddress(data: UTSJSONObject): UTSPromise<Boolean> = apiOk(httpClient.shopServerUrl + "/receivingAddress/add", data)

/** The member's favourite of a package, or null when there is none. */
fun getBargainingCollection(bargainingPackageId: String): UTSPromise<UTSJSONObject?> = wrapUTSPromise(suspend {
    val res = await(apiPost(httpClient.shopServerUrl + "/bargainingCollection/find", _uO("bargainingPackageId" to bargainingPackageId)))
    if (res.success && res.data.getString("id") != null) res.data else null
})

fun addBargainingCollection(bargainingPackageId: String): UTSPromise<Boolean> =
    apiOk(httpClient.shopServerUrl + "/bargainingCollection/add", _uO("bargainingPackageId" to bargainingPackageId))

fun cancelBargainingCollection(id: String): UTSPromise<Boolean> =
    apiOk(httpClient.shopServerUrl + "/bargainingCollection/cancel", _uO("id" to id))

fun addBrowsingHistory(bargainingPackageId: String): UTSPromise<Boolean> =
    apiOk(httpClient.shopServerUrl + "/browsingHistory/add", _uO("bargainingPackageId" to bargainingPackageId))

fun getAdvertiseListJson(regionType: Number): UTSPromise<UTSArray<UTSJSONObject>> =
    apiList(httpClient.shopCommonServerUrl + "/advertise/list", _uO("regionType" to regionType))

fun getRootCategoryList(): UTSPromise<UTSArray<CategoryData>> = wrapUTSPromise(suspend {
    CategoryData.fromList(await(apiList(httpClient.shopCommonServerUrl + "/category/rootList")))
})

fun getCategoryList__1(warehouseId: String): UTSPromise<UTSArray<CategoryData__1>> = wrapUTSPromise(suspend {
    val list = await(apiList(httpClient.shopCommonServerUrl + "/category/list", _uO("warehouseId" to warehouseId)))
    JSON.parse<UTSArray<CategoryData__1>>(JSON.stringify(list)) ?: UTSArray()
})

fun getCommodityJsonList(data: UTSJSONObject): UTSPromise<UTSArray<UTSJSONObject>> = apiList(httpClient.shopCommonServerUrl + "/commodity/list", data)

// ---- regions
fun getAddressByLola(latitude: Number, longitude: Number): UTSPromise<LocationData> = wrapUTSPromise(suspend {
    LocationData.from(await(apiData(httpClient.commonServerUrl + "/region/geocode", _uO("latitude" to latitude, "longitude" to longitude))))
})

/** Region codes [province, city, county] of the names; "" where a name is unknown. */
fun getProvinceCityName(provinceName: String, cityName: String, countyName: String): UTSPromise<UTSArray<String>> = wrapUTSPromise(suspend {
    val data = await(apiData(httpClient.commonServerUrl + "/region/codes", _uO("provinceName" to provinceName, "cityName" to cityName, "countyName" to countyName)))
    data.getArray<String>("codes") ?: _uA("", "", "")
})

// ---- files
/** Fetches upload credentials and rebuilds the OSS client of alioss. */
fun initOssAccessSecret(): UTSPromise<Unit> = wrapUTSPromise(suspend {
    val res = await(apiPost(httpClient.frontServerUrl + "/oss/sts"))
    if (res.success) {
        alioss.from(res.data)
    }
})

fun ossCallback(file: FileItem): UTSPromise<Boolean> = apiOk(httpClient.frontServerUrl + "/oss/callback", OssCallbackData(file))

/** Downloads a stored file by its key into a local file and gives that file's path. */
fun downloadFile(uuid: String): UTSPromise<String> = wrapUTSPromise(suspend {
    val url = await(apiUrl(httpClient.frontServerUrl + "/oss/url", _uO("fileKey" to uuid)))
    withContext(Dispatchers.IO) {
        val file = File.createTempFile("download-", "-" + uuid.substringAfterLast('/'))
        URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        file.path
    }
})
