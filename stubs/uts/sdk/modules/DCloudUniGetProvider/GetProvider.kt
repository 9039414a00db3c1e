// Stand-in for uni-app x's DCloudUniGetProvider module: uni.getProviderSync's option and result classes.
package uts.sdk.modules.DCloudUniGetProvider

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UniProvider

open class GetProviderSyncOptions(open var service: String)
open class GetProviderSyncSuccess(open var service: String, open var providerObjects: UTSArray<UniProvider>)
