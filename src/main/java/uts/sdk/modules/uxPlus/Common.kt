package uts.sdk.modules.uxPlus

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager
import io.dcloud.uts.UTSAndroid
import unnamed.UxOpenWeb

/**
 * Device functions of the running Activity: keyboard, grey mode, links, web popup, phone,
 * vibration and clipboard.
 */
open class Common {
    private val activity get() = UTSAndroid.getUniActivity()!!

    fun hideKeyboard() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }

    /** 1 shows the whole window in grey, 0 in colour; values between blend. */
    fun setGray(number: Number) {
        val matrix = ColorMatrix()
        matrix.setSaturation(1 - number.toFloat())
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        activity.window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    fun openURL(options: UxOpenURLOptions) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(options.url)))
    }

    fun openWeb(options: UxOpenWebOptions): Boolean {
        return UxOpenWeb.show(options.title, options.url, options.darkMode ?: false, options.close ?: {})
    }

    /** Opens the dialer with the number filled in; the user places the call. */
    fun makePhoneCall(options: UxMakePhoneCallOptions) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + options.phoneNumber)))
    }

    fun vibrate(options: UxVibrateOptions) {
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(VibrationEffect.createOneShot(options.duration.toLong(), VibrationEffect.DEFAULT_AMPLITUDE))
    }

    private val clipboard get() = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    fun setClipboardData(data: String) {
        clipboard.setPrimaryClip(ClipData.newPlainText("", data))
    }

    /** The clipboard's text, or "" when it holds none. */
    fun getClipboardData(): String {
        return clipboard.primaryClip?.getItemAt(0)?.coerceToText(activity)?.toString() ?: ""
    }
}
