/*
 * open() stores the page address, the title and an optional callback, then asks dialogHelper to
 * open the /common/webview page. close() closes that page first and then runs the stored callback.
 * A callback from an earlier open() stays in place when a later call passes none.
 */
package uni.UNI646A167

internal open class WebviewHelper {

    open var src: String = ""
    open var title: String = ""
    private var onCallback: () -> Unit = fun(){}

    open fun open(params: WebviewParams){
        src = params.src;
        title = params.title;
        if (params.onCallback != null) {
            onCallback = params.onCallback!!
        }

        // 跳转页面打开弹窗中的网页
        dialogHelper.openPage("/common/webview")
    }
    open fun close() {

        this.closeDialogWebPage()
        this.onCallback()
    }

    private fun closeDialogWebPage() {
        dialogHelper.closePage(true)
    }
}
