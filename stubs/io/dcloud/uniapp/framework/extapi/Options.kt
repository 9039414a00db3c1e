// Stand-in for uni-app x's navigation and dialog-page option classes (io.dcloud.uniapp.framework.extapi).
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.runtime.UniPage

/**
 * Unlike uni-app x, whose option classes all take success, fail and complete callbacks, these
 * stubs keep only the callbacks shown.
 */
open class NavigateToOptions(open var url: String, open var animationType: String? = null)
open class RedirectToOptions(open var url: String)
open class ReLaunchSuccess(open var errMsg: String = "reLaunch:ok")
open class ReLaunchFail(errMsg: String) : UniError(errMsg)
open class ReLaunchOptions(
    open var url: String,
    open var success: ((res: ReLaunchSuccess) -> Unit)? = null,
    open var fail: ((err: ReLaunchFail) -> Unit)? = null
)
open class SwitchTabOptions(open var url: String)
open class NavigateBackOptions(open var animationType: String? = null)
open class SetNavigationBarColorOptions(open var frontColor: String, open var backgroundColor: String)
open class OpenDialogPageFail(errMsg: String) : UniError(errMsg)
open class OpenDialogPageOptions(
    open var url: String,
    open var animationType: String? = null,
    open var fail: ((err: OpenDialogPageFail) -> Unit)? = null
)
open class CloseDialogPageFail(errMsg: String) : UniError(errMsg)
open class CloseDialogPageOptions(
    open var page: UniPage? = null,
    open var animationType: String? = null,
    open var fail: ((err: CloseDialogPageFail) -> Unit)? = null
)
