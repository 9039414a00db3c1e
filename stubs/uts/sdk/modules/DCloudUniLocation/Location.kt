// Stand-in for uni-app x's DCloudUniLocation module: uni.getLocation's option and result classes.
package uts.sdk.modules.DCloudUniLocation

import io.dcloud.uniapp.UniError

open class GetLocationSuccess(open var latitude: Number, open var longitude: Number)
open class IGetLocationFail(errMsg: String) : UniError(errMsg)
open class GetLocationOptions(
    open var provider: String? = null,
    open var success: ((res: GetLocationSuccess) -> Unit)? = null,
    open var fail: ((err: IGetLocationFail) -> Unit)? = null
)
