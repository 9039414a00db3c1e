// Stand-in for uni-app x's DCloudUniOpenAppAuthorizeSetting module: uni.openAppAuthorizeSetting's option classes.
package uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting

open class OpenAppAuthorizeSettingSuccess(open var errMsg: String = "openAppAuthorizeSetting:ok")
open class OpenAppAuthorizeSettingOptions(open var success: ((res: OpenAppAuthorizeSettingSuccess) -> Unit)? = null)
