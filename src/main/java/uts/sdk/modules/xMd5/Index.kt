package uts.sdk.modules.xMd5

import java.security.MessageDigest

/** The MD5 digest of the UTF-8 text as 32 lower-case hex digits. */
fun str2Md5(str: String): String {
    return MessageDigest.getInstance("MD5").digest(str.toByteArray()).joinToString("") { "%02x".format(it) }
}
