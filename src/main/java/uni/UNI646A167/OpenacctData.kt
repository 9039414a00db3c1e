/*
 * Groups a return_url that starts empty, an account type that defaults to the enterprise payment
 * value, and a nested OpenacctTheme.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class OpenacctData : UTSJSONObject() {
	var return_url: String = ""
	var account_type: String = "ENTERPRISE_PAYMENT_ACCOUNT"
	var theme: OpenacctTheme = OpenacctTheme()
}
