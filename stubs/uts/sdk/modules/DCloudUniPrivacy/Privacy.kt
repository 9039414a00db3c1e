// Stand-in for uni-app x's DCloudUniPrivacy module: the option and result classes of the privacy-consent API.
package uts.sdk.modules.DCloudUniPrivacy

import io.dcloud.uniapp.UniError

open class GetPrivacySettingSuccessResult(open var needAuthorization: Boolean)
open class PrivacyChangeResult(open var needAuthorization: Boolean)
open class GetPrivacySettingOptions(
    open var success: ((res: GetPrivacySettingSuccessResult) -> Unit)? = null,
    open var fail: ((err: UniError) -> Unit)? = null
)
