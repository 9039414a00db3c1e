// Stand-in for uni-app x's privacy API: the user's consent is kept in the storage file; the agreePrivacyAuthorization button sets it.
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingSuccessResult
import uts.sdk.modules.DCloudUniPrivacy.PrivacyChangeResult

private const val PRIVACY_KEY = "__uni_privacy_agree"
private val privacyListeners = LinkedHashMap<Int, (res: PrivacyChangeResult) -> Unit>()
private var privacyListenerId = 0

private fun needAuthorization() = getStorageSync(PRIVACY_KEY) != true

/** Sets the stored consent and tells the listeners when it changes. */
fun setPrivacyAuthorization(agreed: Boolean) {
    if (needAuthorization() != agreed) return
    setStorageSync(PRIVACY_KEY, agreed)
    privacyListeners.values.toList().forEach { it(PrivacyChangeResult(!agreed)) }
}

fun getPrivacySetting(options: GetPrivacySettingOptions) {
    options.success?.invoke(GetPrivacySettingSuccessResult(needAuthorization()))
}

fun onPrivacyAuthorizationChange(callback: (res: PrivacyChangeResult) -> Unit): Number {
    privacyListeners[++privacyListenerId] = callback
    return privacyListenerId
}

fun offPrivacyAuthorizationChange(id: Number) {
    privacyListeners.remove(id.toInt())
}

fun resetPrivacyAuthorization() = setPrivacyAuthorization(false)
