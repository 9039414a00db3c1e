/*
 * Popover theme for form items, fixing each item's height at 35.
 */
package uni.UNI646A167

open class FormItemPopoverTheme {
	open lateinit var itemHeight: Number
	constructor() {
		this.itemHeight = 35
	}
}
