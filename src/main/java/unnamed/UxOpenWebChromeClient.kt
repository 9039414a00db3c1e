/*
 * Handles the WebView's file-input requests. Any earlier pending callback is first answered with
 * null, then the new one is stored in UxOpenWeb and the gallery picker opens; returning true means
 * the request will be answered through that stored callback.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import io.dcloud.uts.console

internal class UxOpenWebChromeClient(private val activity: Activity) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        console.log("onShowFileChooser 被调用")
        // 保存回调
        UxOpenWeb.filePathCallback?.onReceiveValue(null) // 清空之前的回调
        UxOpenWeb.filePathCallback = filePathCallback
        UxOpenWeb.openImagePicker(activity)
        return true
    }
}
