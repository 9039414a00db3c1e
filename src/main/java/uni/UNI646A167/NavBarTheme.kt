/*
 * Navigation bar styling: fixed font size 18, height 44 and z-index 998, with color becoming
 * fontColor and cardColor becoming color.
 */
package uni.UNI646A167

open class NavBarTheme {
    open lateinit var height: Number;
    open lateinit var fontSize: Number;
    open lateinit var fontColor: String;
    open lateinit var color: String;
    open lateinit var zIndex: Number;
    constructor(color: String, cardColor: String) {
        this.fontSize = 18
        this.height = 44
        this.fontColor = color
        this.color = cardColor
        this.zIndex = 998
    }
}
