/*
 * Tab style that takes its font and background colors from the caller, with font size 14, height
 * 44 and line height 2 fixed.
 */
package uni.UNI646A167

open class TabTheme {
	constructor(color: String, cardColor: String) {
		this.fontSize = 14;
		this.height = 44;
		this.lineHeight = 2;
		this.fontColor = color;
		this.color = cardColor;
	};

	open lateinit var fontSize: Number;
	open lateinit var height: Number;
	open lateinit var fontColor: String;
	open lateinit var color: String;
	open lateinit var lineHeight: Number;
}
