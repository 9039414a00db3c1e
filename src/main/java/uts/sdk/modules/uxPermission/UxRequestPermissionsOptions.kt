package uts.sdk.modules.uxPermission

import io.dcloud.uts.UTSArray

typealias UxRequestPermissionsCallback = (granted: Boolean, list: UTSArray<Number>, doNotAskAgain: Boolean) -> Unit

/**
 * permission is a group name ("location", "camera") or an Android permission; success and
 * complete both receive the outcome.
 */
open class UxRequestPermissionsOptions(open var permission: String, open var success: UxRequestPermissionsCallback? = null, open var complete: UxRequestPermissionsCallback? = null)
