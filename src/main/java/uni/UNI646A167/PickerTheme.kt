/*
 * Picker style values: the caller supplies fontColor, and init sets fixed sizes (boxSize 18,
 * fontSize 14, radius 4, arrow 24, itemHeight 45), so every lateinit field is set on construction.
 */
package uni.UNI646A167

open class PickerTheme(fontColor: String) {
    open lateinit var boxSize: Number
    open lateinit var fontColor: String
    open lateinit var fontSize: Number
    open lateinit var radius: Number
    open lateinit var arrow: Number
    open lateinit var itemHeight: Number
    init {
        this.boxSize = 18
        this.fontColor = fontColor
        this.fontSize = 14
        this.radius = 4
        this.arrow = 24
        this.itemHeight = 45
    }
}
