/*
 * Form item theme defaults: font size 14, item height 50, border flag true.
 */
package uni.UNI646A167

import kotlin.properties.Delegates

open class FormItemTheme {
	open lateinit var fontSize: Number
	open lateinit var itemHeight: Number
	open var border: Boolean by Delegates.notNull()
	constructor() {
		this.fontSize = 14
		this.itemHeight = 50
		this.border = true
	}
}
