// Stand-in for uni-app x's DCloudUniGetDeviceInfo module: uni.getDeviceInfo's option and result classes.
package uts.sdk.modules.DCloudUniGetDeviceInfo

open class GetDeviceInfoOptions
open class GetDeviceInfoResult(
    open var deviceBrand: String?,
    open var deviceModel: String?,
    open var osName: String?,
    open var devicePixelRatio: Number?
)
