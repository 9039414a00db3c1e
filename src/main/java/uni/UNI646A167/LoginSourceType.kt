/*
 * Three numeric codes for the sources a login comes from: web, app and weapp.
 */
package uni.UNI646A167

open class LoginSourceType {
	companion object {
		final var web: Number = 1
		final var app: Number = 2
		final var weapp: Number = 3
	}
}
