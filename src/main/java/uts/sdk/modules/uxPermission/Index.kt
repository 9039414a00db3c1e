package uts.sdk.modules.uxPermission

import android.Manifest
import android.content.pm.PackageManager
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray

private val groups = mapOf(
    "location" to arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
    "camera" to arrayOf(Manifest.permission.CAMERA)
)

/**
 * Reports whether the app holds every Android permission of options.permission. list has one
 * PackageManager result per permission (0 granted, -1 denied); a denial also means the system
 * will not ask again, so callers send the user to the settings.
 */
fun requestPermissions(options: UxRequestPermissionsOptions) {
    val context = UTSAndroid.getUniActivity()!!
    val list = UTSArray<Number>()
    for (permission in groups[options.permission] ?: arrayOf(options.permission)) {
        list.push(context.checkSelfPermission(permission))
    }
    val granted = list.all { it == PackageManager.PERMISSION_GRANTED }
    options.success?.invoke(granted, list, !granted)
    options.complete?.invoke(granted, list, !granted)
}
