// Stand-in for uni-app x's DCloudUniActionSheet module: uni.showActionSheet's option and result classes.
package uts.sdk.modules.DCloudUniActionSheet

import io.dcloud.uts.UTSArray

open class ShowActionSheetSuccess(open var tapIndex: Number)
open class ShowActionSheetOptions(
    open var itemList: UTSArray<String>,
    open var success: ((res: ShowActionSheetSuccess) -> Unit)? = null
)
