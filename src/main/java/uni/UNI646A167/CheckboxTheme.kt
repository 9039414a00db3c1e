/*
 * Checkbox styling: only the font color is passed in; box size 18 and justifyContent flex-end are
 * fixed.
 */
package uni.UNI646A167

open class CheckboxTheme {
	constructor(fontColor:String){
		this.boxSize = 18
		this.fontColor = fontColor
		this.justifyContent = "flex-end"
	}
	open lateinit var boxSize: Number
	open lateinit var fontColor: String
	open lateinit var justifyContent: String
}
