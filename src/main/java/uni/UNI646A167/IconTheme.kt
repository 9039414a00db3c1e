/*
 * Holds an icon's style, set by default to color #B3B5BD and fontSize 18.
 */
package uni.UNI646A167

open class IconTheme {
    open lateinit var color: String
    open lateinit var fontSize: Number

    init {
        this.color = "#B3B5BD"
        this.fontSize = 18
    }
}
