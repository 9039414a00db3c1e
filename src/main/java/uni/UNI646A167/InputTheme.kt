/*
 * Holds the style values for an input: right alignment, a transparent background, a 1-unit border
 * and radius, font size 14 and no padding, with two colors taken from the caller.
 */
package uni.UNI646A167

/**
 * color and disabledColor are plain constructor parameters, so they are read only by the init
 * block and are not kept as properties themselves.
 */
open class InputTheme (
        color:String,
        disabledColor:String,
) {
        open lateinit var align: String
        open lateinit var color: String
        open lateinit var disabledColor: String
        open lateinit var background: String
        open lateinit var borderWidth: Number
        open lateinit var borderRadius: Number
        open lateinit var fontSize: Number
        open lateinit var padding: Number
        open lateinit var borderColor: String
        open lateinit var textAlign: String

        init {
                this.align = "right"
                this.color = color
                this.disabledColor = disabledColor
                this.background = "transparent"
                this.borderWidth = 1
                this.borderRadius = 1
                this.fontSize = 14
                this.padding = 0
                // The border uses the disabled color as it is at construction, so a later change
                // to disabledColor leaves borderColor unchanged.
                this.borderColor = disabledColor
                this.textAlign = "right"
        }

}
