/*
 * Three string codes for login methods; Login stores them under login_type and defaults to
 * account.
 */
package uni.UNI646A167

open class LoginMethodType {
	companion object {
		final var account: String = "1"
		final var company: String = "2"
		final var phone: String = "3"
	}
}
