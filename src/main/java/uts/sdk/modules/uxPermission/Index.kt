package uts.sdk.modules.uxPermission

import android.Manifest
import android.content.pm.PackageManager
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

private val groups = mapOf(
    "location" to arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
    "camera" to arrayOf(Manifest.permission.CAMERA)
)

/**
 * Asks the system for every Android permission of options.permission; the prompt shows only for
 * those not granted yet. list has one PackageManager result per permission (0 granted, -1
 * denied); doNotAskAgain tells that the system will not prompt again, so callers send the user to
 * the settings.
 */
fun requestPermissions(options: UxRequestPermissionsOptions) {
    val permissions = groups[options.permission] ?: arrayOf(options.permission)
    fun report(granted: Boolean, grantedList: UTSArray<String>, doNotAskAgain: Boolean) {
        val list = UTSArray<Number>()
        for (permission in permissions) {
            list.push(if (grantedList.includes(permission)) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED)
        }
        options.success?.invoke(granted, list, doNotAskAgain)
        options.complete?.invoke(granted, list, doNotAskAgain)
    }
    UTSAndroid.requestSystemPermission(UTSAndroid.getUniActivity()!!, _uA(*permissions), { allRight, grantedList ->
        report(allRight, grantedList, false)
    }, { doNotAskAgain, grantedList ->
        report(false, grantedList, doNotAskAgain)
    })
}
