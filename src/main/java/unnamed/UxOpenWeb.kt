/*
 * Shows a web page in a bottom sheet that slides up over the current activity's content, with a
 * title, a close button and a dimmed backdrop. show builds and inserts the views, registers
 * activity-result and back-press handlers, and returns false if any step throws. The close button,
 * a backdrop tap and a back press all go through dismiss, which isClosing lets run once per
 * opening. dismiss unregisters the handlers, calls the caller's close callback and starts the
 * slide-out, whose listener removes the views. File requests from the page reach openImagePicker
 * through UxOpenWebChromeClient, and the picked image comes back through the shared
 * filePathCallback.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.webkit.WebView
import android.animation.ObjectAnimator

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

import uts.sdk.modules.uxPlus.R

object UxOpenWeb {
    /**
     * Tags the gallery picker started by openImagePicker, so the result handler in show answers
     * only that request and ignores other results delivered to the app activity.
     */
    private const val FILE_CHOOSER_REQUEST_CODE = 10086
    /**
     * Back-press handler of the open popup, kept so that dismiss can unregister the same instance
     * and then clear it.
     */
    private var currentBackPressedCallback: (() -> Unit)? = null
    /**
     * Set by dismiss so that later close triggers during the slide-out do nothing; show resets it
     * for each new popup.
     */
    private var isClosing: Boolean = false

    /**
     * 打开展示指定 URL 网页的弹窗，可选浅色或深色显示
     */
    fun show(
        title: String,
        url: String,
        darkMode: Boolean,
        close: () -> Unit
    ): Boolean {
        return try {
            isClosing = false
            // Each !! turns a missing activity or view into an exception, which the catch below
            // turns into a false return.
            val activity = UTSAndroid.getUniActivity()!!
            val frameContent =
                activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)!!

            val popupView =
                activity.layoutInflater.inflate(R.layout.popup_webview, null) as LinearLayout
            val webview = popupView.findViewById<WebView>(R.id.webview)!!
            val textTitle = popupView.findViewById<TextView>(R.id.title)!!
            val buttonClose = popupView.findViewById<Button>(R.id.btn_close)!!

            textTitle.text = title

            if (darkMode) {
                popupView.setBackgroundColor(Color.BLACK)
                textTitle.setTextColor(Color.WHITE)
                buttonClose.setBackgroundResource(R.drawable.ic_close_dark)
            } else {
                popupView.setBackgroundColor(Color.WHITE)
                textTitle.setTextColor(Color.BLACK)
                buttonClose.setBackgroundResource(R.drawable.ic_close)
            }

            // The page gets script, DOM storage and file access; the empty WebViewClient keeps
            // link navigation inside this WebView.
            webview.settings.javaScriptEnabled = true
            webview.settings.domStorageEnabled = true
            webview.settings.allowFileAccess = true
            webview.webViewClient = object : WebViewClient() {}
            webview.webChromeClient = UxOpenWebChromeClient(activity)
            val activityResultCallback: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit =
                { requestCode: Int, resultCode: Int, data: Intent? ->
                    if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
                        var results: Array<Uri>? = null
                        val dataUri = data?.getData()
                        // A cancelled pick, or one without a data URI, answers null rather than an
                        // empty array.
                        if (resultCode == Activity.RESULT_OK && dataUri != null) {
                            results = arrayOf(dataUri)
                        }
                        filePathCallback?.onReceiveValue(results)
                        filePathCallback = null
                    }
                }
            // Removed again in dismiss, which is handed this same lambda reference.
            UTSAndroid.onAppActivityResult(activityResultCallback)

            // 创建半透明的全屏背景用于捕获点击事件
            val backgroundView = View(activity)
            backgroundView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            backgroundView.setBackgroundColor(Color.argb(128, 0, 0, 0)) // 半透明黑色

            // The height is read at call time. For example, 2000 px of content gives a 1900 px
            // sheet anchored at the bottom, which leaves a 100 px strip of backdrop above it.
            val screenHeight = frameContent.height
            val popupHeight = screenHeight - 100
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                popupHeight
            )
            layoutParams.gravity = Gravity.BOTTOM

            // The backdrop is added first so that it lies under the sheet, and only taps outside
            // the sheet reach its click listener.
            frameContent.addView(backgroundView)
            frameContent.addView(popupView, layoutParams)

            // Starts one full content height below and moves up to its resting place in 300 ms.
            val animator =
                ObjectAnimator.ofFloat(popupView, "translationY", screenHeight.toFloat(), 0f)
            animator.duration = 300
            animator.start()

            // 延迟加载网页
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                // Runs 600 ms after show, after the 300 ms slide-in has ended.
                webview.loadUrl(url)
            }, 600)

            // The single closing path shared by the close button, a backdrop tap and a back press.
            val closePopup: () -> Unit = {
                dismiss(activityResultCallback, popupView, frameContent, close, backgroundView);
            }
            // Kept in the field so dismiss can pass the identical function to offAppActivityBack.
            currentBackPressedCallback = { closePopup() }

            UTSAndroid.onAppActivityBack(currentBackPressedCallback!!)

            buttonClose.setOnClickListener {
                closePopup()
            }

            backgroundView.setOnClickListener {
                closePopup()
            }
            return true
        } catch(error: Exception) {
            console.error(error)
            return false
        }
    }

    /**
     * 关闭弹窗并清理资源
     */
    private fun dismiss(
        activityResultCallback: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit,
        popupView: LinearLayout,
        frameContent: FrameLayout,
        callback: () -> Unit,
        backgroundView: View
    ) {
        // Stops a second trigger, such as a back press during the slide-out, from unregistering or
        // animating again.
        if (isClosing) {
            return
        }
        isClosing = true
        // 取消注册回调
        if (currentBackPressedCallback != null) {
            UTSAndroid.offAppActivityBack(currentBackPressedCallback!!)
            currentBackPressedCallback = null;
        }
        UTSAndroid.offAppActivityResult(activityResultCallback)
        
        // 执行关闭动画
        val animator = ObjectAnimator.ofFloat(
            popupView,
            "translationY",
            0f,
            frameContent.height.toFloat()
        )
        // Mirrors the slide-in: it moves down by the content height in 300 ms.
        animator.duration = 300
        
        // 在动画结束时移除视图
        animator.addListener(
            UxOpenWebDismissListener(
                frameContent,
                popupView,
                backgroundView
            )
        )
        
        // The caller's callback runs at once, before the animation starts and before the views are
        // removed.
        callback()
        // 启动动画
        animator.start()
    }

    /**
     * 打开图片选择器
     */
    internal fun openImagePicker(activity: Activity): Unit {
        try {
            val intent = Intent(Intent.ACTION_PICK)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            
            activity.startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE)
            console.log("打开图片选择器成功")
        } catch (error: Exception) {
            console.error("打开图片选择器失败: " + error.message)
            // On failure the page's pending request is answered with null and cleared, so it does
            // not stay waiting.
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    // 用于存储文件选择回调的字段
    internal var filePathCallback: ValueCallback<Array<Uri>>? = null
}
