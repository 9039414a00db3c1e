/*
 * Encrypts and decrypts text with SM4. The public functions turn hex cipher text into bytes, run
 * one shared cipher routine and format the result.
 */
package uni.UNI646A167

import org.bouncycastle.crypto.engines.SM4Engine
import org.bouncycastle.crypto.modes.CBCBlockCipher
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.ParametersWithIV
import org.bouncycastle.util.encoders.Hex

// SM4 through BouncyCastle, PKCS#7 padded. Keys and ivs are 32 hex digits (or 16 plain
// characters); the plain text is UTF-8 and the cipher text lower-case hex.
private fun sm4Bytes(value: String): ByteArray {
    // A 32-hex-digit value is decoded to 16 bytes; any other value is taken as its raw bytes.
    return if (Regex("^[0-9a-fA-F]{32}$").matches(value)) Hex.decode(value) else value.toByteArray()
}

private fun sm4(encrypt: Boolean, input: ByteArray, key: String, iv: String?): ByteArray {
    // Without an iv the engine runs block by block; with one it is chained in CBC.
    val cipher = PaddedBufferedBlockCipher(if (iv == null) SM4Engine() else CBCBlockCipher.newInstance(SM4Engine()))
    val keyParameter = KeyParameter(sm4Bytes(key))
    cipher.init(encrypt, if (iv == null) keyParameter else ParametersWithIV(keyParameter, sm4Bytes(iv)))
    val out = ByteArray(cipher.getOutputSize(input.size))
    val length = cipher.processBytes(input, 0, input.size, out, 0)
    // getOutputSize can exceed the final length; padding removal on decryption shortens it. A
    // 5-byte plain text encrypts to 16 bytes and decrypts back to 5.
    return out.copyOf(length + cipher.doFinal(out, length))
}

fun sm4_encrypt(data: String, key: String): String = Hex.toHexString(sm4(true, data.toByteArray(), key, null))

/**
 * The hex input is decoded first, and the resulting bytes are read as UTF-8.
 */
fun sm4_decrypt(data: String, key: String): String = String(sm4(false, Hex.decode(data), key, null))

fun sm4_encrypt_cbc(data: String, key: String, iv: String): String = Hex.toHexString(sm4(true, data.toByteArray(), key, iv))

fun sm4_decrypt_cbc(data: String, key: String, iv: String): String = String(sm4(false, Hex.decode(data), key, iv))
