package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import uts.sdk.modules.uxPlus.R

/**
 * Removes the popup and the backdrop only after the slide-out ends, so the animation stays
 * visible, and then releases the popup's WebView.
 */
internal class UxOpenWebDismissListener(private val frameContent: FrameLayout, private val popupView: LinearLayout, private val backgroundView: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        frameContent.removeView(popupView)
        frameContent.removeView(backgroundView)
        popupView.findViewById<WebView>(R.id.webview)?.let { it.stopLoading(); it.destroy() }
    }
}
