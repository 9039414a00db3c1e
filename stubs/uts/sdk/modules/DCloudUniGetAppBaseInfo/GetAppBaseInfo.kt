// Stand-in for uni-app x's DCloudUniGetAppBaseInfo module: uni.getAppBaseInfo's option and result classes.
package uts.sdk.modules.DCloudUniGetAppBaseInfo

import io.dcloud.uts.UTSArray

open class GetAppBaseInfoOptions(open var filter: UTSArray<String>? = null)
open class GetAppBaseInfoResult(open var appName: String?, open var appVersion: String?, open var appVersionCode: String?)
