package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * Removes the popup and the backdrop only after the slide-out ends, so the animation stays
 * visible.
 */
internal class UxOpenWebDismissListener(private val frameContent: FrameLayout, private val popupView: LinearLayout, private val backgroundView: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        frameContent.removeView(popupView)
        frameContent.removeView(backgroundView)
    }
}
