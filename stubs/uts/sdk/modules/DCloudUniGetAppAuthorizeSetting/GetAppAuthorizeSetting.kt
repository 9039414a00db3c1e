// Stand-in for uni-app x's DCloudUniGetAppAuthorizeSetting module: the app's permission states.
package uts.sdk.modules.DCloudUniGetAppAuthorizeSetting

open class GetAppAuthorizeSettingResult(
    open var cameraAuthorized: String,
    open var locationAuthorized: String,
    open var notificationAuthorized: String
)
