// Stand-in for uni-app x's DCloudUniModal module: uni.showModal's option and result classes.
package uts.sdk.modules.DCloudUniModal

import io.dcloud.uniapp.UniError

open class UniShowModalResult(open var confirm: Boolean, open var cancel: Boolean = !confirm)
open class UniShowModalFail(errMsg: String) : UniError(errMsg)
open class ShowModalOptions(
    open var title: String? = null,
    open var content: String? = null,
    open var success: ((res: UniShowModalResult) -> Unit)? = null,
    open var fail: ((err: UniShowModalFail) -> Unit)? = null
)
