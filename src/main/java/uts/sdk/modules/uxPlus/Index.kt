/*
 * Exposes the module's functions as top-level function values. Each one forwards its argument to
 * one shared Common object created when the file loads, except exit, which calls the framework
 * exit directly. openWeb also logs its options first.
 */
package uts.sdk.modules.uxPlus

import io.dcloud.uniapp.extapi.exit as uniExit
import io.dcloud.uts.console

/**
 * Every lambda below uses this one instance, so all calls go through the same object.
 */
val common = Common();

val hideKeyboard: () -> Unit = {
	common.hideKeyboard();
}

val setGray: (Number) -> Unit = { number: Number ->
	common.setGray(number)
}

val openURL: (UxOpenURLOptions) -> Unit = { options: UxOpenURLOptions ->
	common.openURL(options)
}
val openWeb: (UxOpenWebOptions) -> Unit = { options: UxOpenWebOptions ->
	console.log(options)
	common.openWeb(options)
}

val makePhoneCall: (UxMakePhoneCallOptions) -> Unit = {
	options: UxMakePhoneCallOptions ->
	common.makePhoneCall(options)
}

val vibrate: (UxVibrateOptions) -> Unit = {
	options: UxVibrateOptions ->
	common.vibrate(options)
}

val setClipboardData: (String) -> Unit = { data: String ->
	common.setClipboardData(data)
}

/**
 * The lambda's last expression is its result, so it returns the string from Common unchanged.
 */
val getClipboardData: () -> String = {
	common.getClipboardData()
}

val exit: () -> Unit = {
	uniExit(null);
}
