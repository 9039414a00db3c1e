/*
 * Gets camera permission in two steps. requestPermissions checks the app's current camera
 * authorization. When it is denied or not yet decided, it shows a tip, and only if that is
 * accepted does it call requestSystemPermissions for the system prompt.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getAppAuthorizeSetting
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.uxPermission.UxRequestPermissionsOptions

open class CameraHelper() {
	open fun requestPermissions(tip:String): UTSPromise<Boolean> {
		return wrapUTSPromise(suspend w@{
			var authorizeSetting = getAppAuthorizeSetting()
			// Any other status resolves false without asking.
			when (authorizeSetting.cameraAuthorized) {
				"authorized" -> return@w true
				"denied", "not determined" -> {}
				else -> return@w false
			}
			var isTip = await(dialogHelper.showTip(tip))
			if (!isTip) {
				return@w false
			}
			return@w await(this.requestSystemPermissions())
		}
		)
	}
	/**
	 * Resolves with the plugin's result and never rejects; a denial also shows a localized
	 * authorize tip.
	 */
	open fun requestSystemPermissions(): UTSPromise<Boolean> {
		return wrapUTSPromise(suspend w@{
			return@w UTSPromise<Boolean>{ resolve, reject -> 
			uts.sdk.modules.uxPermission.requestPermissions(UxRequestPermissionsOptions(permission = "camera", complete = fun(isOn:Boolean, list:UTSArray<Number>, isDenied:Boolean){
				if (isDenied) {
					dialogHelper.showAuthorizeTip(locale__1.t("components.modalTips.reject_system"))
				}
				resolve(isOn)
			}
			))
			}
		}
		)
	}
}
