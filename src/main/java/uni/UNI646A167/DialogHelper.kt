/*
 * Wraps the uni-app loading, toast, modal, action-sheet and dialog-page APIs in one helper and
 * turns modal answers and dialog-page results into promises. openPage tracks each dialog page on
 * two parallel stacks, one for pages and one for promise resolvers. The opened page is expected to
 * report back by calling closePage with its result, which resolves the newest promise and closes
 * the newest page. showTip, showLogin and showAuthorizeTip build on this. closeAllPages and
 * backPressHandler drop entries from both stacks without resolving them, so their callers'
 * promises stay pending.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.hideLoading as uniHideLoading
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.showActionSheet as uniShowActionSheet
import io.dcloud.uniapp.extapi.showLoading as uniShowLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast as uniShowToast
import io.dcloud.uniapp.framework.extapi.CloseDialogPageFail
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalFail
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class DialogHelper {
    public open var page:UniPage ?= null

    private var resolve:(confirm:Boolean)->Unit={ confirm:Boolean ->
    }

    public open fun showLoading(title:String):Unit{
        uniShowLoading(ShowLoadingOptions(title=title))
    }


    public open fun hideLoading():Unit{
        uniHideLoading()
    }
    /**
     * Duration is in milliseconds, so the toast stays for three seconds; the icon defaults to
     * none, which shows text only.
     */
    public open fun showToast(title:String,icon:String="none"):Unit{
        uniShowToast(ShowToastOptions(title=title,icon = icon,duration = 3000))
    }
    public open fun showSuccessToast(title:String):Unit{
        uniShowToast(ShowToastOptions(title = title,icon = "success",duration = 3000))
    }
    public open fun showActionSheet(options:ShowActionSheetOptions):Unit{
        uniShowActionSheet(options)
    }
    /**
     * 显示确认弹窗，点击确定后 resolve
     * @param  content 提示内容
     * @param  options 弹窗配置（可选，取其标题和成功回调）
     */
    public open fun showConfirm(content:String,options:ShowModalOptions?):UTSPromise<Unit>{
        // Resolves only on confirm, and a cancel or a modal failure leaves the promise unsettled.
        // The caller's own success callback still receives every answer.
        return UTSPromise<Unit> { resolve, reject->
            var title="温馨提示"
            if(options!=null&&options.title!=null){
                title=options.title!!
            }
            var options2=ShowModalOptions(title=title,content=content,success={ res: UniShowModalResult ->
                if(res.confirm==true){
                    resolve(Unit)
                }
                if(options!=null){
                    val success=options.success
                    if(success!=null){
                        success(res)
                    }
                }
            },fail={err: UniShowModalFail ->
                console.error(err)
            })
            showModal(options2)
        }
    }
    /**
     * 显示提示弹窗，点击确定 resolve(true)，否则 reject(false)
     * @param  content 提示内容
     */
    public open fun showTipMP(content:String):UTSPromise<Boolean>{
        // Unlike showConfirm, a cancel rejects with false; a modal failure is only logged and
        // leaves the promise pending.
        return UTSPromise<Boolean> { resolve, reject->
            var options=ShowModalOptions(title="温馨提示",content=content,success={ res: UniShowModalResult ->
                if(res.confirm==true){
                    resolve(true)
                }else{
                    reject(false)
                }
            },fail={err: UniShowModalFail ->
                console.error(err)
            })
            showModal(options)
        }
    }

    public open fun showTip(tip:String?):UTSPromise<Boolean>{
        // The tip is appended to the query without encoding, and a null tip becomes the text null.
        val path="/common/tips?tip="+tip
        return wrapUTSPromise<Boolean>(suspend w@{
            // The value passed to closePage must be a Boolean, or this cast throws.
            return@w await(this.openPage(path)) as Boolean
        })
    }
    /**
     * 显示权限授权提示，点击确定后打开应用授权设置
     * @param  content 提示内容
     */
    public open fun showAuthorizeTipMP(content:String?):Unit{
        showModal(ShowModalOptions(title="温馨提示",content=content,success={ res: UniShowModalResult ->
            if(res.confirm==true){
                openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions({ res: OpenAppAuthorizeSettingSuccess ->
                }))
            }
        },fail={err: UniShowModalFail ->
            console.error(err)
        }))
    }
    /**
     * 显示权限授权界面
     * @param  tip 提示信息
     */
    public open fun showAuthorizeTip(tip:String?):Unit{
        val path="/common/appAuthorizeSetting?tip="+tip
        // Settings open only when the dialog page closes with true; any other value does nothing.
        openPage(path).then(fun(ok: Any){ if(ok==true) openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions()) })
    }

    /**
     * 显示登录页面
     */
    public open fun showLogin():UTSPromise<Boolean>{
        return wrapUTSPromise<Boolean>(suspend w@{
            return@w await(this.openPage("/login")) as Boolean
        })
    }
    /**
     * 打开层级弹窗界面
     * @param  url 打开的地址
     */
    public open fun uniOpenDialogPage(url:String) : UniPage? {
        // The url is appended to /pages, so callers pass a path that starts with a slash; for
        // example, /login becomes /pages/login.
        return openDialogPage(OpenDialogPageOptions(
            url = "/pages"+url,
            animationType = "fade-in",
            fail={
                err: OpenDialogPageFail ->
                console.error("fail",err)
            }
        ))
    }
    /**
     * 关闭层级弹窗界面
     * @param  page 要关闭的页面
     */
    public open fun uniCloseDialogPage(page:UniPage?=null){
        closeDialogPage(CloseDialogPageOptions(
            page=page,
            animationType="fade-out",
            fail={
                err: CloseDialogPageFail ->
                console.error("fail",err)
            }
        ))
    }

    private var pageStack:UTSArray<UniPage> = UTSArray<UniPage>()
    private var promiseStack:UTSArray<(v:Any)->Unit> = UTSArray()
    /**
     * 打开弹窗
     * @param  url 页面地址
     */
    public open fun openPage(url:String):UTSPromise<Any>{
        return UTSPromise<Any> { resolve, reject->
            var page=this.uniOpenDialogPage(url)
            if(page!=null){
                this.pageStack.push(page!!)
            }
            this.promiseStack.push(resolve)
        }
    }

    /**
     * 关闭当前打开的页面
     * @param  kVal 返回的数据
     */
    public open fun closePage(kVal:Any):Unit{
        // Pops the newest resolver and settles its promise with kVal, then pops and closes the
        // newest page; when both stacks are empty nothing happens.
        val resolve = this.promiseStack.pop()
        if(resolve!=null){
            resolve!!(kVal)
        }
        val currentPage=this.pageStack.pop()
        if(currentPage!=null){
            uniCloseDialogPage(currentPage)
        }
    }
    /**
     * 关闭所有页面
     */
    public open fun closeAllPages():Unit{
        // Nothing has been opened through this helper, so there is nothing to close.
        if(numberEquals(this.pageStack.length, 0)){
            return
        }
        // Called without a page, which leaves the choice of which dialogs close to
        // closeDialogPage. Both stacks are then emptied without resolving any pending promise.
        uniCloseDialogPage()
        this.pageStack.length = 0
        this.promiseStack.length = 0
    }
    /**
     * 当物理返回键被点击时触发
     */
    public open fun backPressHandler():Unit{
        // No closeDialogPage call is made here. The top page and the top resolver are popped, and
        // the resolver is discarded, so that caller's promise stays unsettled.
        if(numberEquals(this.pageStack.length, 0)){
            return
        }
        this.pageStack.pop()
        this.promiseStack.pop()
    }
}
