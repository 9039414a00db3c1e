/*
 * Theme for a filled form item: caller-given background, margin fixed at 16.
 */
package uni.UNI646A167

open class FormFilledItemTheme {
	open lateinit var background: String
	open lateinit var margin: Number
	constructor(background: String) {
		this.margin = 16
		this.background = background
	}
}
