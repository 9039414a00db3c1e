/*
 * Holds a button font size, set to 14 on construction.
 */
package uni.UNI646A167

open class ButtonTheme {
    open lateinit var fontSize: Number;
    init {
        this.fontSize = 14;
    }
}
