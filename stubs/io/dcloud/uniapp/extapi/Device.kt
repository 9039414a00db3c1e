// Stand-in for uni-app x's device APIs: a phone-sized window, permissions, location, media choosers, push and canvas, driven by settings and UniDevice.
package io.dcloud.uniapp.extapi

import android.os.Build
import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.UniCanvasElement
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UniProvider
import io.dcloud.uts._uA
import uts.sdk.modules.DCloudUniCanvas.CanvasContext
import uts.sdk.modules.DCloudUniCanvas.CreateCanvasContextAsyncOptions
import uts.sdk.modules.DCloudUniGetAppAuthorizeSetting.GetAppAuthorizeSettingResult
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoOptions
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoOptions
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoResult
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncOptions
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncSuccess
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniLocation.IGetLocationFail
import uts.sdk.modules.DCloudUniMedia.ChooseFileOptions
import uts.sdk.modules.DCloudUniMedia.ChooseFileSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseTempFile
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoSuccess
import uts.sdk.modules.DCloudUniMedia.MediaFail
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingSuccess
import uts.sdk.modules.DCloudUniOpenDocument.OpenDocumentOptions
import uts.sdk.modules.DCloudUniOpenDocument.OpenDocumentSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPush.BadgeOptions
import uts.sdk.modules.DCloudUniPush.CreatePushMessageOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdSuccess
import uts.sdk.modules.DCloudUniPush.OnPushMessageCallbackResult
import uts.sdk.modules.DCloudUniPush.PushChannelManager
import java.io.File
import java.util.Base64
import java.util.UUID

/** What the device stand-in holds, for the console and tests to drive and read. */
object UniDevice {
    /** Files the choosers answer with; the setting uniapp.files (comma-separated paths) gives the first ones. */
    val files: MutableList<String> = (System.getProperty("uniapp.files") ?: "").split(",").filter { it.isNotBlank() }.toMutableList()
    /**
     * The client id is a random one made anew in each process, not one issued by a push service as
     * uni.getPushClientId gives.
     */
    val pushClientId = UUID.randomUUID().toString().replace("-", "")
    internal val pushListeners = ArrayList<(res: OnPushMessageCallbackResult) -> Unit>()
    val channelManager = PushChannelManager()
    val notifications = ArrayList<CreatePushMessageOptions>()
    var badgeNumber: Number = 0
    /** Images previewed, documents opened and "appAuthorizeSetting" for each visit to the app's authorisation settings, in order. */
    val opened = ArrayList<String>()

    /** Delivers a push message, as the push service would, to the app's onPushMessage listeners. */
    fun deliverPush(type: String, data: UTSJSONObject) = pushListeners.toList().forEach { it(OnPushMessageCallbackResult(type, data)) }
}

open class SafeArea(val left: Number, val right: Number, val top: Number, val bottom: Number, val width: Number, val height: Number)
open class SafeAreaInsets(val left: Number, val right: Number, val top: Number, val bottom: Number)
open class GetWindowInfoResult(
    val pixelRatio: Number = 3, val screenWidth: Number = 375, val screenHeight: Number = 812,
    val windowWidth: Number = 375, val windowHeight: Number = 812, val statusBarHeight: Number = 44,
    val safeArea: SafeArea = SafeArea(0, 375, 44, 778, 375, 734), val safeAreaInsets: SafeAreaInsets = SafeAreaInsets(0, 0, 44, 34)
)

/**
 * Always the same phone-sized values, whatever the real device's screen and window are, unlike
 * uni.getWindowInfo.
 */
fun getWindowInfo(): GetWindowInfoResult = GetWindowInfoResult()

val getDeviceInfo: (options: GetDeviceInfoOptions?) -> GetDeviceInfoResult = { GetDeviceInfoResult(Build.BRAND, Build.MODEL, "android", 3) }

fun getAppBaseInfo(options: GetAppBaseInfoOptions): GetAppBaseInfoResult =
    PageStack.appConfig.let { GetAppBaseInfoResult(it.name, it.versionName, it.versionCode) }

/** Every permission is "authorized" except those the setting uniapp.denied lists (camera, location, notification). */
fun getAppAuthorizeSetting(): GetAppAuthorizeSettingResult {
    val denied = (System.getProperty("uniapp.denied") ?: "").split(",")
    fun state(p: String) = if (p in denied) "denied" else "authorized"
    return GetAppAuthorizeSettingResult(state("camera"), state("location"), state("notification"))
}

/**
 * No settings screen opens; the visit is only recorded in UniDevice.opened before success is
 * reported.
 */
fun openAppAuthorizeSetting(options: OpenAppAuthorizeSettingOptions) {
    UniDevice.opened.add("appAuthorizeSetting")
    options.success?.invoke(OpenAppAuthorizeSettingSuccess())
}

fun getProviderSync(options: GetProviderSyncOptions): Any =
    GetProviderSyncSuccess(options.service, if (options.service == "location") _uA(UniProvider("system", "系统定位")) else UTSArray())

/** The fix comes from the setting uniapp.location ("latitude,longitude"); without it the location is unavailable. */
fun getLocation(options: GetLocationOptions) {
    val fix = System.getProperty("uniapp.location")?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }
    if (fix == null || fix.size != 2) options.fail?.invoke(IGetLocationFail("getLocation:fail location is unavailable"))
    else options.success?.invoke(GetLocationSuccess(fix[0], fix[1]))
}

private fun chosen(count: Number?): List<ChooseTempFile>? =
    UniDevice.files.take(count?.toInt() ?: UniDevice.files.size).map { ChooseTempFile(it, File(it).length(), File(it).name) }.ifEmpty { null }

private fun <T> utsList(items: List<T>) = UTSArray<T>().also { it.addAll(items) }

/**
 * No picker opens: success carries the files listed in UniDevice.files (up to count), and with
 * none listed it fails as if the user had cancelled.
 */
fun chooseImage(options: ChooseImageOptions) {
    val files = chosen(options.count) ?: return run { options.fail?.invoke(MediaFail("chooseImage:fail cancel")) }
    options.success?.invoke(ChooseImageSuccess(utsList(files.map { it.path }), utsList(files)))
}

fun chooseFile(options: ChooseFileOptions) {
    val files = chosen(options.count) ?: return run { options.fail?.invoke(MediaFail("chooseFile:fail cancel")) }
    options.success?.invoke(ChooseFileSuccess(utsList(files)))
}

fun chooseVideo(options: ChooseVideoOptions) {
    val file = chosen(1)?.first() ?: return run { options.fail?.invoke(MediaFail("chooseVideo:fail cancel")) }
    options.success?.invoke(ChooseVideoSuccess(file.path, file.size))
}

/**
 * Nothing is shown, unlike uni.previewImage: the image is only recorded in UniDevice.opened.
 */
fun previewImage(options: PreviewImageOptions) {
    UniDevice.opened.add(options.current ?: options.urls.firstOrNull() ?: "")
}

fun openDocument(options: OpenDocumentOptions) {
    UniDevice.opened.add(options.filePath)
    options.success?.invoke(OpenDocumentSuccess())
}

val getPushClientId: (options: GetPushClientIdOptions) -> Unit = { it.success?.invoke(GetPushClientIdSuccess(UniDevice.pushClientId)) }
val onPushMessage: (callback: (res: OnPushMessageCallbackResult) -> Unit) -> Unit = { UniDevice.pushListeners.add(it) }
val getPushChannelManager: () -> PushChannelManager = { UniDevice.channelManager }
val createPushMessage: (options: CreatePushMessageOptions) -> Unit = { UniDevice.notifications.add(it); it.success?.invoke("createPushMessage:ok") }
/**
 * Only stores the number; no launcher badge changes and the options are ignored.
 */
val setAppBadgeNumber: (num: Number, options: BadgeOptions?) -> Unit = { n, _ -> UniDevice.badgeNumber = n }

fun createCanvasContextAsync(options: CreateCanvasContextAsyncOptions) {
    runOnMain { (getElementById(options.id) as? UniCanvasElement)?.let { options.success?.invoke(CanvasContext(it)) } }
}

fun arrayBufferToBase64(buffer: ArrayBuffer): String = Base64.getEncoder().encodeToString(buffer.bytes)
