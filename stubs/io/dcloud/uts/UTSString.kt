// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): JavaScript String methods, RegExp and TextEncoder.
package io.dcloud.uts

import java.util.regex.Matcher
import java.util.regex.Pattern

/** String(value) as JS writes it. */
internal fun jsString(v: Any?): String = when (v) {
    null -> "null"
    is Number -> numStr(v)
    else -> v.toString()
}

fun minus(a: Number, b: Number): Number = a - b
fun compareTo(a: Number, b: Number): Int = a.compareTo(b)
fun toString_number_nullable(v: Any?, radix: Number): String = v.toString(radix)

private fun String.sub(a: Int, b: Int = length): String = (this as java.lang.String).substring(a, b)
private fun String.replaceAll(a: String, b: String): String = (this as java.lang.String).replace(a, b)

/** JS index argument: negative counts from the end (slice), clamped to 0..len. */
private fun rel(i: Number, len: Int): Int { val d = i.toDouble(); return if (d.isNaN()) 0 else (if (d < 0) kotlin.math.max(len + d, 0.0) else kotlin.math.min(d, len.toDouble())).toInt() }
private fun clamp(i: Number, len: Int): Int { val d = i.toDouble(); return if (d.isNaN()) 0 else d.coerceIn(0.0, len.toDouble()).toInt() }

fun String.padStart(targetLength: Number, padString: String): String {
    val n = targetLength.toInt() - length
    if (n <= 0 || padString.isEmpty()) return this
    return padString.repeat(n / padString.length + 1).sub(0, n) + this
}
fun String.split(separator: String): UTSArray<String> {
    val out = UTSArray<String>()
    if (separator.isEmpty()) { forEach { out.add(it.toString()) }; return out }
    var from = 0
    while (true) {
        val i = (this as java.lang.String).indexOf(separator, from)
        if (i < 0) break
        out.add(sub(from, i)); from = i + separator.length
    }
    out.add(sub(from))
    return out
}
fun String.split(separator: UTSRegExp): UTSArray<String> = _uA(*separator.pattern.split(this, -1))
fun String.replace(pattern: String, replacement: String): String {
    val i = (this as java.lang.String).indexOf(pattern)
    return if (i < 0) this else sub(0, i) + replacement + sub(i + pattern.length)
}
fun String.replace(pattern: UTSRegExp, replacement: String): String {
    val m = pattern.pattern.matcher(this)
    val r = replacement.replaceAll("\\", "\\\\").replaceAll("$$", "\\$").replaceAll("$&", "$0")
    return if (pattern.global) m.replaceAll(r) else m.replaceFirst(r)
}
fun String.includes(search: String): Boolean = contains(search)
fun String.indexOf(search: String): Number = (this as java.lang.String).indexOf(search)
fun String.lastIndexOf(search: String): Number = (this as java.lang.String).lastIndexOf(search)
fun String.substring(start: Number, end: Number = length): String {
    val a = clamp(start, length); val b = clamp(end, length)
    return if (a <= b) sub(a, b) else sub(b, a)
}
fun String.slice(start: Number, end: Number = length): String {
    val a = rel(start, length); val b = rel(end, length)
    return if (a < b) sub(a, b) else ""
}
fun String.match(re: UTSRegExp): UTSArray<String?>? {
    val m = re.pattern.matcher(this)
    val out = UTSArray<String?>()
    if (re.global) { while (m.find()) out.add(m.group()) } else if (m.find()) { for (g in 0..m.groupCount()) out.add(m.group(g)) }
    return if (out.isEmpty()) null else out
}
fun String.repeat(count: Number): String = (this as CharSequence).repeat(count.toInt())
fun String.toLowerCase(): String = lowercase()
fun String.toUpperCase(): String = uppercase()

/** A JS regular expression: flags g (global), i, m, s. */
open class UTSRegExp(source: String, flags: String = "") {
    internal val global = 'g' in flags
    internal val pattern: Pattern = Pattern.compile(source,
        (if ('i' in flags) Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE else 0) or
        (if ('m' in flags) Pattern.MULTILINE else 0) or (if ('s' in flags) Pattern.DOTALL else 0))
    fun test(s: String): Boolean = pattern.matcher(s).find()
    override fun toString() = "/${pattern.pattern()}/" + (if (global) "g" else "")
}

class ArrayBuffer(val bytes: ByteArray)
class Uint8Array(val buffer: ArrayBuffer)
open class TextEncoder {
    fun encode(s: String): Uint8Array = Uint8Array(ArrayBuffer(s.toByteArray(Charsets.UTF_8)))
}
