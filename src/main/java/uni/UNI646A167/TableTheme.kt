/*
 * Table style whose constructor takes no arguments and sets every color and font size to a fixed
 * default, with header text at 14 and body text at 12.
 */
package uni.UNI646A167

open class TableTheme {
	constructor() {
		this.headerColor = "#909399";
		this.headerBackground = "#fff";
		this.bodyBackground = "#fff";
		this.rippleColor = "#f5f5f5";
		this.highlight = "#ecf5ff";
		this.headerFontSize = 14;
		this.bodyFontSize = 12;
	}
	open lateinit var headerColor: String;
	open lateinit var headerBackground: String;
	open lateinit var bodyBackground: String;
	open lateinit var rippleColor: String;
	open lateinit var highlight: String;
	open lateinit var headerFontSize: Number;
	open lateinit var bodyFontSize: Number;
};
