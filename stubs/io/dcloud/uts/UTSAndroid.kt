// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): UTSAndroid (host activity, its events and the permission prompt), console, Date and UniProvider.
package io.dcloud.uts

import android.app.Activity
import android.content.Intent
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
import java.util.TimeZone

object UTSAndroid {
    /** The activity the host runs the app in; the framework stand-in sets it. */
    internal var activity: Activity? = null
    internal val activityResultListeners = ArrayList<(requestCode: Int, resultCode: Int, data: Intent?) -> Unit>()
    internal val activityBackListeners = ArrayList<() -> Unit>()

    fun `typeof`(value: Any?): String = when (value) {
        is Number -> "number"
        is String -> "string"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }
    fun getUniActivity(): Activity? = activity
    fun onAppActivityResult(callback: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit) { activityResultListeners.add(callback) }
    fun offAppActivityResult(callback: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit) { activityResultListeners.remove(callback) }
    fun onAppActivityBack(callback: () -> Unit) { activityBackListeners.add(callback) }
    fun offAppActivityBack(callback: () -> Unit) { activityBackListeners.remove(callback) }
    /**
     * The system's permission prompt. The device's user answers as the setting uniapp.denied says (as getAppAuthorizeSetting
     * reads it): a permission whose name holds a listed word (location, camera, notification) is refused, the rest are granted.
     * After a refusal the system asks again only where the activity should show a rationale.
     */
    fun requestSystemPermission(context: Activity, requestPermission: UTSArray<String>, success: (allRight: Boolean, grantedList: UTSArray<String>) -> Unit,
                                failure: (doNotAskAgain: Boolean, grantedList: UTSArray<String>) -> Unit) {
        val denied = (System.getProperty("uniapp.denied") ?: "").split(",").filter { it != "" }.map { it.uppercase() }
        val granted = UTSArray<String>()
        for (p in requestPermission) if (denied.none { p.uppercase().contains(it) }) granted.add(p)
        if (granted.size == requestPermission.size) success(true, granted)
        else failure(requestPermission.none { context.shouldShowRequestPermissionRationale(it) }, granted)
    }
}

/** A service provider reported by getProvider. */
open class UniProvider(open val id: String, open val description: String)

object console {
    private fun text(args: Array<out Any?>) = args.joinToString(" ") {
        when (it) {
            is String -> it
            is UTSJSONObject, is kotlin.collections.Map<*, *>, is UTSObject -> try { JSON.stringify(it) } catch (e: Exception) { it.toString() }
            else -> jsString(it)
        }
    }
    fun log(vararg args: Any?) = System.out.println(text(args))
    fun warn(vararg args: Any?) = System.err.println(text(args))
    fun error(vararg args: Any?) = System.err.println(text(args))
}

/** A JS Date: milliseconds since the epoch, read and set in the local time zone. */
open class Date private constructor(private var ms: Double, @Suppress("UNUSED_PARAMETER") marker: Unit) {
    constructor() : this(System.currentTimeMillis().toDouble(), Unit)
    /**
     * The count is kept as given, so getTime can return a fraction or a time past ±8.64e15, while
     * JavaScript truncates to whole milliseconds and makes such a time invalid.
     */
    constructor(ms: Number) : this(ms.toDouble(), Unit)
    constructor(s: String) : this(parse(s), Unit)
    /**
     * Years 0 to 99 are used as written here and in UTC below, while JavaScript maps them to 1900
     * to 1999.
     */
    constructor(year: Number, month: Number, day: Number, hours: Number = 0, minutes: Number = 0, seconds: Number = 0) :
        this(local(year, month, day, hours, minutes, seconds), Unit)

    private fun cal(): Calendar? = if (ms.isNaN()) null else Calendar.getInstance().apply { timeInMillis = ms.toLong() }
    private fun read(field: Int, plus: Int = 0): Number = cal()?.let { it.get(field) + plus } ?: Double.NaN
    private fun write(field: Int, v: Number): Number {
        val c = cal() ?: return Double.NaN
        // A NaN argument turns into 0 through toInt, so setDate(NaN) lands on the previous month's
        // last day, while JavaScript makes the date invalid.
        c.set(field, v.toInt()); ms = c.timeInMillis.toDouble(); return getTime()
    }

    fun getTime(): Number = num(ms)
    fun getFullYear(): Number = read(Calendar.YEAR)
    fun getMonth(): Number = read(Calendar.MONTH)
    fun getDate(): Number = read(Calendar.DAY_OF_MONTH)
    fun getDay(): Number = read(Calendar.DAY_OF_WEEK, -1)
    fun getHours(): Number = read(Calendar.HOUR_OF_DAY)
    fun getMinutes(): Number = read(Calendar.MINUTE)
    fun getSeconds(): Number = read(Calendar.SECOND)
    fun setDate(d: Number): Number = write(Calendar.DAY_OF_MONTH, d)
    fun setMonth(m: Number): Number = write(Calendar.MONTH, m)
    fun setFullYear(y: Number): Number = write(Calendar.YEAR, y)
    fun toISOString(): String {
        if (ms.isNaN()) throw IllegalArgumentException("Invalid time value")
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(Instant.ofEpochMilli(ms.toLong()).atOffset(ZoneOffset.UTC))
    }
    override fun toString(): String = if (ms.isNaN()) "Invalid Date" else java.text.SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", java.util.Locale.US).format(java.util.Date(ms.toLong()))

    companion object {
        fun now(): Number = num(System.currentTimeMillis().toDouble())
        fun UTC(year: Number, month: Number, day: Number): Number = num(fields(year, month, day, 0, 0, 0, TimeZone.getTimeZone("UTC")))

        private fun fields(y: Number, m: Number, d: Number, h: Number, mi: Number, s: Number, zone: TimeZone): Double {
            if (listOf(y, m, d, h, mi, s).any { it.toDouble().isNaN() }) return Double.NaN
            val c = Calendar.getInstance(zone)
            c.clear(); c.isLenient = true
            c.set(y.toInt(), m.toInt(), d.toInt(), h.toInt(), mi.toInt(), s.toInt())
            return c.timeInMillis.toDouble()
        }
        private fun local(y: Number, m: Number, d: Number, h: Number, mi: Number, s: Number) = fields(y, m, d, h, mi, s, TimeZone.getDefault())

        /** The formats JS engines read: ISO (date-only as UTC, date-time without zone as local) and "yyyy/MM/dd HH:mm:ss". */
        private fun parse(s: String): Double {
            val t = s.trim()
            return try { OffsetDateTime.parse(t).toInstant().toEpochMilli().toDouble() } catch (e: Exception) {
            try { LocalDate.parse(t).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli().toDouble() } catch (e: Exception) {
            try { LocalDateTime.parse(t.replace('/', '-').replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli().toDouble() } catch (e: Exception) { Double.NaN } } }
        }
    }
}
