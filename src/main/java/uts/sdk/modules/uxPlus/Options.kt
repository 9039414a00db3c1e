package uts.sdk.modules.uxPlus

open class UxOpenURLOptions(open var url: String)

/** A page shown in the slide-up web popup; close runs when the popup is dismissed. */
open class UxOpenWebOptions(open var title: String, open var url: String, open var darkMode: Boolean? = null, open var close: (() -> Unit)? = null)

open class UxMakePhoneCallOptions(open var phoneNumber: String)

/** duration in ms of one vibration. */
open class UxVibrateOptions(open var duration: Number = 15)
