// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): JavaScript number semantics on Kotlin Number, and Math.
package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode

/** A JS number as Kotlin keeps it: whole values as Int (or Long past Int), others as Double. */
internal fun num(d: Double): Number = when {
    d.isNaN() || d.isInfinite() || d % 1.0 != 0.0 -> d
    d >= Int.MIN_VALUE && d <= Int.MAX_VALUE -> d.toInt()
    kotlin.math.abs(d) < 9.007199254740992E15 -> d.toLong()
    else -> d
}

internal fun isIntegral(n: Number) = n is Int || n is Long || n is Short || n is Byte

/** Number.prototype.toString as JS prints it (1.0 prints "1", 1e21 prints "1e+21"). */
internal fun numStr(n: Number, radix: Int = 10): String {
    // An out-of-range radix falls back to 10 through Long.toString, while JavaScript throws a
    // RangeError for a radix outside 2 to 36.
    if (isIntegral(n)) return java.lang.Long.toString(n.toLong(), radix)
    val d = n.toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (radix != 10) {
        val whole = kotlin.math.floor(kotlin.math.abs(d))
        var frac = kotlin.math.abs(d) - whole
        val sb = StringBuilder(if (d < 0) "-" else "").append(java.lang.Long.toString(whole.toLong(), radix))
        if (frac > 0) sb.append('.')
        var i = 0
        while (frac > 0 && i++ < 52) { frac *= radix; val digit = frac.toInt(); sb.append(Character.forDigit(digit, radix)); frac -= digit }
        return sb.toString()
    }
    val a = kotlin.math.abs(d)
    if (d % 1.0 == 0.0 && a < 1e21) return BigDecimal(d).toPlainString()
    if (a >= 1e-6 && a < 1e21) return BigDecimal(d.toString()).toPlainString()
    val s = d.toString().replace(".0E", "E")
    val e = s.indexOf('E')
    val exp = s.substring(e + 1)
    return s.substring(0, e) + "e" + (if (exp.startsWith("-")) exp else "+$exp")
}

operator fun Number.plus(other: Number): Number = num(toDouble() + other.toDouble())
operator fun Number.plus(other: String): String = numStr(this) + other
operator fun Number.minus(other: Number): Number = num(toDouble() - other.toDouble())
operator fun Number.times(other: Number): Number = num(toDouble() * other.toDouble())
operator fun Number.div(other: Number): Number = num(toDouble() / other.toDouble())
operator fun Number.rem(other: Number): Number = num(toDouble() % other.toDouble())
/**
 * Double.compareTo ranks NaN above every number, so NaN > 1 is true here, while in JavaScript
 * every comparison with NaN is false.
 */
operator fun Number.compareTo(other: Number): Int = toDouble().compareTo(other.toDouble())
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1
operator fun Number.unaryMinus(): Number = num(-toDouble())

/** JS ToInt32. */
private fun Number.int32(): Int = toDouble().let { if (it.isNaN() || it.isInfinite()) 0 else it.toLong().toInt() }
/**
 * int32 saturates through toLong past Long's range, so a value such as 1e20 does not wrap modulo
 * 2^32 as JavaScript's ToInt32 does.
 */
infix fun Number.and(other: Number): Number = int32() and other.int32()
infix fun Number.or(other: Number): Number = int32() or other.int32()
infix fun Number.shr(other: Number): Number = int32() shr other.int32()

/** Strict equality of two values, numbers compared by value whatever their Kotlin type. */
fun numberEquals(a: Any?, b: Any?): Boolean =
    if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

fun Number.toString(radix: Number): String = numStr(this, radix.toInt())
fun Any?.toString(radix: Number): String = if (this is Number) numStr(this, radix.toInt()) else jsString(this)
@JvmName("toStringNumberNullableExt")
fun Any?.toString_number_nullable(radix: Number): String = toString(radix)

fun Number.toFixed(digits: Number): String {
    val d = toDouble()
    if (d.isNaN() || d.isInfinite() || kotlin.math.abs(d) >= 1e21) return numStr(this)
    // Digit counts outside 0 to 100 are not rejected, and a negative count rounds to tens or more,
    // while JavaScript's toFixed throws a RangeError for them.
    return BigDecimal(d).setScale(digits.toInt(), RoundingMode.HALF_UP).toPlainString()
}

val NaN: Number = Double.NaN
fun isNaN(n: Number): Boolean = n.toDouble().isNaN()

fun parseInt(s: String, radix: Number = 10): Number {
    var t = s.trimStart()
    var sign = 1
    if (t.startsWith("-") || t.startsWith("+")) { if (t[0] == '-') sign = -1; t = t.substring(1) }
    var r = radix.toInt()
    if ((r == 0 || r == 16) && (t.startsWith("0x") || t.startsWith("0X"))) { t = t.substring(2); r = 16 }
    if (r == 0) r = 10
    if (r < 2 || r > 36) return Double.NaN
    val digits = t.takeWhile { Character.digit(it, r) >= 0 }
    if (digits.isEmpty()) return Double.NaN
    var v = 0.0
    for (c in digits) v = v * r + Character.digit(c, r)
    return num(sign * v)
}

private val floatPrefix = Regex("^[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")
fun parseFloat(s: String): Number {
    val m = floatPrefix.find(s.trimStart()) ?: return Double.NaN
    return num(m.value.replace("Infinity", "Inf").let { if (it.endsWith("Inf")) (if (it.startsWith("-")) Double.NEGATIVE_INFINITY else Double.POSITIVE_INFINITY) else it.toDouble() })
}

object Math {
    val PI: Number = kotlin.math.PI
    fun sin(x: Number): Number = num(kotlin.math.sin(x.toDouble()))
    fun cos(x: Number): Number = num(kotlin.math.cos(x.toDouble()))
    fun atan2(y: Number, x: Number): Number = num(kotlin.math.atan2(y.toDouble(), x.toDouble()))
    fun sqrt(x: Number): Number = num(kotlin.math.sqrt(x.toDouble()))
    fun abs(x: Number): Number = num(kotlin.math.abs(x.toDouble()))
    fun floor(x: Number): Number = num(kotlin.math.floor(x.toDouble()))
    fun round(x: Number): Number = num(kotlin.math.floor(x.toDouble() + 0.5))
    fun pow(x: Number, y: Number): Number = num(java.lang.Math.pow(x.toDouble(), y.toDouble()))
    fun random(): Number = kotlin.random.Random.nextDouble()
    fun min(vararg v: Number): Number = num(v.fold(Double.POSITIVE_INFINITY) { a, b -> if (a.isNaN() || b.toDouble().isNaN()) Double.NaN else kotlin.math.min(a, b.toDouble()) })
    fun max(vararg v: Number): Number = num(v.fold(Double.NEGATIVE_INFINITY) { a, b -> if (a.isNaN() || b.toDouble().isNaN()) Double.NaN else kotlin.math.max(a, b.toDouble()) })
}
