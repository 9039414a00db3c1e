package uni.UNI646A167

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EncryptTest {
    private val key = "0123456789abcdeffedcba9876543210"
    private val iv = "00112233445566778899aabbccddeeff"

    @Test
    fun sm4RoundTrips() {
        val encrypt = Encrypt()
        val text = "议价包 #42, 13812345678"
        val ecb = encrypt.sm4Encrypt(text, key)
        // PKCS#7: 26 UTF-8 bytes are padded to two blocks, 64 hex digits
        assertTrue(ecb.matches(Regex("[0-9a-f]{64}")))
        assertEquals(text, encrypt.sm4Decrypt(ecb, key))
        val cbc = encrypt.sm4EncryptCBC(text, key, iv)
        assertNotEquals(ecb, cbc)
        assertEquals(text, encrypt.sm4DecryptCBC(cbc, key, iv))
        // a 16-character key is taken as its bytes
        assertEquals(text, encrypt.sm4Decrypt(encrypt.sm4Encrypt(text, "1234567890abcdef"), "1234567890abcdef"))
        // ECB gives equal cipher blocks for equal plain blocks, CBC does not
        val twice = encrypt.sm4Encrypt("0123456789abcdef0123456789abcdef", key)
        assertEquals(twice.substring(0, 32), twice.substring(32, 64))
        val chained = encrypt.sm4EncryptCBC("0123456789abcdef0123456789abcdef", key, iv)
        assertNotEquals(chained.substring(0, 32), chained.substring(32, 64))
    }

    @Test
    fun md5IsHexDigest() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Encrypt().md5("abc"))
    }
}
