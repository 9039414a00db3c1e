package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Values of the phone-number login form.
 */
open class IUserLoginWithPhoneNumber(@JsonNotNull open var phoneNumber: String, @JsonNotNull open var shortCode: String) : UTSObject()
