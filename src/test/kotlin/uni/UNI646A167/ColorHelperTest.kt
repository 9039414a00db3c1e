/*
 * Checks that ColorHelper parses hex, named, shorthand and rgba colours and replaces only the
 * alpha. It also checks the disabled, dark and light variants that ColorBase derives from a base
 * colour.
 */
package uni.UNI646A167

import org.junit.Assert.assertEquals
import org.junit.Test

class ColorHelperTest {
    @Test
    fun setsAlphaOnParsedColours() {
        val helper = ColorHelper()
        // #2EAC34 splits into the pairs 2E, AC and 34, which are 46, 172 and 52 in decimal.
        assertEquals("rgba(46, 172, 52, 0.4)", helper.newColor("#2EAC34").setAlpha(0.4).toString())
        assertEquals("rgba(255, 0, 0, 0.2)", helper.newColor("red").setAlpha(0.2).toString())
        assertEquals("rgba(0, 0, 0, 0.5)", helper.newColor("rgba(0, 0, 0, 0.88)").setAlpha(0.5).toString())
        // Without setAlpha, the parsed alpha of 0.88 is kept.
        assertEquals("rgba(0, 0, 0, 0.88)", helper.newColor("rgba(0, 0, 0, 0.88)").toString())
        // Each digit of the three-digit form is doubled: f→ff, e→ee, 0→00.
        assertEquals("#ffee00", helper.newColor("#fe0").toString())
    }

    @Test
    fun derivesThemeVariants() {
        val base = ColorBase("#2EAC34", "")
        assertEquals("rgba(46, 172, 52, 0.6)", base.disabled.value)
        // a dark colour gets a light variant, a light one a dark variant
        assertEquals("#ffffff", base.dark.value)
        assertEquals("#333333", ColorBase("#ffffff", "").dark.value)
        assertEquals("#69d76e", base.light.value)
    }
}
