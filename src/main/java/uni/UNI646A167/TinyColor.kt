package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/** format: the notation toString writes ("hex" or "rgb"); "" keeps the one the colour was given in. */
open class UxColorOptions(
    @JsonNotNull open var format: String = "",
) : UTSObject()

/**
 * A colour parsed from #rgb, #rgba, #rrggbb, #rrggbbaa, rgb(), rgba() or a basic CSS name.
 * Anything else is black and not valid. toString gives rgba(r, g, b, a) while alpha is below 1,
 * otherwise #rrggbb, or rgb(r, g, b) when given that way.
 */
open class TinyColor(color: Any, opts: UxColorOptions) {
    private var r = 0.0
    private var g = 0.0
    private var b = 0.0
    private var a = 1.0
    private var format = opts.format
    open var isValid = false

    init {
        val text = color.toString().trim().lowercase()
        val hex = Regex("^#?([0-9a-f]{3,4}|[0-9a-f]{6}|[0-9a-f]{8})$").find(names[text] ?: text)?.groupValues?.get(1)
        val rgb = Regex("^rgba?\\(([^,]+),([^,]+),([^,)]+)(?:,([^)]+))?\\)$").find(text)?.groupValues
        if (hex != null) {
            val full = if (hex.length <= 4) hex.map { "$it$it" }.joinToString("") else hex
            val c = full.chunked(2).map { it.toInt(16).toDouble() }
            r = c[0]; g = c[1]; b = c[2]
            a = if (c.size > 3) c[3] / 255 else 1.0
            isValid = true
            if (format == "") format = "hex"
        } else if (rgb != null) {
            val c = rgb.drop(1).map { it.trim() }
            fun channel(v: String) = if (v.endsWith("%")) v.dropLast(1).toDouble() * 2.55 else v.toDouble()
            r = channel(c[0]).coerceIn(0.0, 255.0); g = channel(c[1]).coerceIn(0.0, 255.0); b = channel(c[2]).coerceIn(0.0, 255.0)
            setAlpha(if (c[3] == "") 1.0 else if (c[3].endsWith("%")) c[3].dropLast(1).toDouble() / 100 else c[3].toDouble())
            isValid = true
            if (format == "") format = "rgb"
        }
    }

    /** An alpha outside 0..1 (or not a number) counts as 1. */
    open fun setAlpha(value: Number): TinyColor {
        val v = value.toDouble()
        a = if (v.isNaN() || v < 0 || v > 1) 1.0 else v
        return this
    }

    /** Perceived brightness (0-255) below 128. */
    open fun isDark(): Boolean {
        return (r * 299 + g * 587 + b * 114) / 1000 < 128
    }

    /** Raises the HSL lightness by amount percent points. */
    open fun lighten(amount: Number = 10): TinyColor {
        return shiftLightness(amount.toDouble() / 100)
    }

    open fun darken(amount: Number = 10): TinyColor {
        return shiftLightness(-amount.toDouble() / 100)
    }

    private fun shiftLightness(delta: Double): TinyColor {
        val rn = r / 255; val gn = g / 255; val bn = b / 255
        val max = maxOf(rn, gn, bn); val min = minOf(rn, gn, bn)
        var l = (max + min) / 2
        val d = max - min
        val s = if (d == 0.0) 0.0 else if (l > 0.5) d / (2 - max - min) else d / (max + min)
        val h = when {
            d == 0.0 -> 0.0
            max == rn -> ((gn - bn) / d + (if (gn < bn) 6 else 0)) / 6
            max == gn -> ((bn - rn) / d + 2) / 6
            else -> ((rn - gn) / d + 4) / 6
        }
        l = (l + delta).coerceIn(0.0, 1.0)
        val q = if (l < 0.5) l * (1 + s) else l + s - l * s
        val p = 2 * l - q
        fun hue(t0: Double): Double {
            val t = if (t0 < 0) t0 + 1 else if (t0 > 1) t0 - 1 else t0
            return when {
                t < 1.0 / 6 -> p + (q - p) * 6 * t
                t < 1.0 / 2 -> q
                t < 2.0 / 3 -> p + (q - p) * (2.0 / 3 - t) * 6
                else -> p
            }
        }
        r = hue(h + 1.0 / 3) * 255; g = hue(h) * 255; b = hue(h - 1.0 / 3) * 255
        return this
    }

    override fun toString(): String {
        val c = listOf(r, g, b).map { Math.round(it).toInt() }
        if (a < 1) {
            val alpha = Math.round(a * 100) / 100.0
            return "rgba(${c[0]}, ${c[1]}, ${c[2]}, ${if (alpha % 1.0 == 0.0) alpha.toInt() else alpha})"
        }
        if (format == "rgb") {
            return "rgb(${c[0]}, ${c[1]}, ${c[2]})"
        }
        return "#" + c.joinToString("") { it.toString(16).padStart(2, '0') }
    }

    companion object {
        private val names = mapOf("black" to "000000", "white" to "ffffff", "red" to "ff0000", "green" to "008000",
            "blue" to "0000ff", "yellow" to "ffff00", "orange" to "ffa500", "gray" to "808080", "grey" to "808080",
            "silver" to "c0c0c0", "purple" to "800080", "transparent" to "00000000")
    }
}

/** Colour factory, the same as ColorHelper.newColor. */
val colorful = ColorHelper()

/**
 * The theme colour of a component theme name: primary, error, warning, info (secondary text),
 * placeholder, disabled, income (amounts, shown in the error red), text; anything else gives the
 * font colour.
 */
fun useThemeColor(theme: String): String {
    return when (theme) {
        "primary" -> themeData.primaryColor
        "error", "income" -> themeData.errorColor
        "warning" -> themeData.warningColor
        "info" -> themeData.subFontColor
        "placeholder" -> themeData.placeholderColor
        "disabled" -> themeData.disabledColor
        else -> themeData.fontColor
    }
}

/** The given colour, else the theme font colour; darkColor is not read. */
fun useFontColor(color: String, darkColor: String): String {
    return if (color != "") color else themeData.fontColor
}
