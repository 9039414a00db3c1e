/*
 * Tab bar style where the caller picks only the background color, and size, height, font color and
 * z-index take fixed defaults.
 */
package uni.UNI646A167

open class TabBarTheme {
	constructor(cardColor: String) {
		this.fontSize = 12;
		this.height = 54;
		this.fontColor = "#66686C";
		this.color = cardColor;
		this.zIndex = 100;
	}

	open lateinit var fontSize: Number;
	open lateinit var height: Number;
	open lateinit var fontColor: String;
	open lateinit var color: String;
	open lateinit var zIndex: Number;
}
