/*
 * Unit tests of Verify's phone, URL and UUID checks, each pairing passing inputs with inputs just
 * outside the rule.
 */
package uni.UNI646A167

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VerifyTest {
    @Test
    fun phoneIsAMainlandMobileNumber() {
        assertTrue(Verify.isPhone("13812345678"))
        assertTrue(Verify.isPhone("19912345678"))
        // A second digit of 2 is refused, while 3 and 9 pass.
        assertFalse(Verify.isPhone("12812345678"))
        // Numbers of 10 and 12 digits fail; only the 11-digit ones above pass.
        assertFalse(Verify.isPhone("1381234567"))
        assertFalse(Verify.isPhone("138123456789"))
        assertFalse(Verify.isPhone("138****5678"))
    }

    @Test
    fun urlNeedsHttpSchemeAndHost() {
        assertTrue(Verify.isURL("https://www.example.com/pay?id=1"))
        assertTrue(Verify.isURL("http://127.0.0.1:8080"))
        assertFalse(Verify.isURL("www.example.com"))
        assertFalse(Verify.isURL("ftp://example.com/file"))
        // A space inside the host fails even with a valid scheme.
        assertFalse(Verify.isURL("https://exa mple.com"))
    }

    @Test
    fun fileKeysCountAsUuidsButPathsDoNot() {
        // ux-image resolves uploaded files by the key Upload.createFileKey makes
        val key = Random().uuid() + ".png"
        assertTrue(Verify.isUUID(key))
        // Paths and full URLs are not keys, even when they end in an image extension.
        assertFalse(Verify.isUUID("/static/images/logo.png"))
        assertFalse(Verify.isUUID("https://example.com/a.png"))
    }
}
