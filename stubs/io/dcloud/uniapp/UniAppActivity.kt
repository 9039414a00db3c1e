// Stand-in for the uni-app x host Activity: it starts the app by calling its entry, and hands the back key to the page stack.
package io.dcloud.uniapp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uts.UTSAndroid

/**
 * Calls the app's entry: the static no-argument `main()` of the class that the Intent extra "uniapp.entry", else the
 * system property uniapp.entry, names (default uni.UNI646A167.IndexKt, i.e. `fun main()` in the app's Index.kt).
 * The entry registers the routes (definePageRoute), the config (defineAppConfig), mounts the app (mountApp) and opens
 * the first page (reLaunch).
 */
open class UniAppActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UTSAndroid.activity = this
        PageStack.closeAll()
        val entry = intent?.getStringExtra("uniapp.entry") ?: System.getProperty("uniapp.entry") ?: "uni.UNI646A167.IndexKt"
        Class.forName(entry).getMethod("main").invoke(null)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (UTSAndroid.activityBackListeners.isNotEmpty()) UTSAndroid.activityBackListeners.toList().forEach { it() }
        else if (!PageStack.back()) finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UTSAndroid.activityResultListeners.toList().forEach { it(requestCode, resultCode, data) }
    }

    override fun onDestroy() {
        PageStack.closeAll()
        if (UTSAndroid.activity === this) UTSAndroid.activity = null
        super.onDestroy()
    }
}
