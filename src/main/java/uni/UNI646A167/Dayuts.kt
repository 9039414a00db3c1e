package uni.UNI646A167

import io.dcloud.uts.Date
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uA

/**
 * 日期对象
 * config.date may be null (now), a Dayuts, Date, timestamp in ms, a "YYYY-MM-DD HH:mm:ss"-like
 * string (missing parts are the first month/day and midnight), an ISO string with a zone, an array
 * [y, m0, d, h, mi, s, ms] or an object {year, month (0-based), date, hour, minute, second}.
 * Names of weekdays and the first day of a week come from the locale (config.locale, else
 * localeState.lang).
 */
open class Dayuts(config: LDayutsConfig) {
    private var config: LDayutsConfig = config
    private var _d: Date = toJsDate(config.date)
    private val y get() = _d.getFullYear().toInt()
    private val mo get() = _d.getMonth().toInt()
    private val d get() = _d.getDate().toInt()
    private val h get() = _d.getHours().toInt()
    private val mi get() = _d.getMinutes().toInt()
    private val s get() = _d.getSeconds().toInt()
    private val ms get() = Math.floorMod(_d.getTime().toLong(), 1000L).toInt()

    private fun toJsDate(date: Any?): Date {
        return when (date) {
            null -> Date()
            is Dayuts -> Date(date.valueOf())
            is Date -> Date(date.getTime())
            is Number -> Date(date)
            is UTSArray<*> -> {
                val p = (0..6).map { (date.getOrNull(it) as? Number)?.toInt() ?: if (it == 2) 1 else 0 }
                local(p[0], p[1], p[2], p[3], p[4], p[5], p[6])
            }
            is UTSJSONObject -> {
                val p = _uA("year", "month", "date", "hour", "minute", "second", "millisecond").map { (date[it] as? Number)?.toInt() }
                local(p[0] ?: Date().getFullYear().toInt(), p[1] ?: 0, p[2] ?: 1, p[3] ?: 0, p[4] ?: 0, p[5] ?: 0, p[6] ?: 0)
            }
            else -> {
                val m = Regex("^(\\d{4})[-/]?(\\d{1,2})?[-/]?(\\d{0,2})[Tt\\s]*(\\d{1,2})?:?(\\d{1,2})?:?(\\d{1,2})?[.:]?(\\d+)?$").find(date.toString().trim())
                    ?: return Date(date.toString())
                val p = (1..7).map { m.groupValues[it].toIntOrNull() }
                local(p[0]!!, (p[1] ?: 1) - 1, p[2] ?: 1, p[3] ?: 0, p[4] ?: 0, p[5] ?: 0, (m.groupValues[7] + "00").take(3).toInt())
            }
        }
    }

    private fun local(y: Int, mo: Int, d: Int, h: Int = 0, mi: Int = 0, s: Int = 0, ms: Int = 0): Date {
        return Date(Date(y, mo, d, h, mi, s).getTime().toDouble() + ms)
    }

    private fun of(date: Date): Dayuts {
        return Dayuts(LDayutsConfig(date, config.format, config.locale))
    }

    private fun locale(): LDayutsLocale {
        val name = config.locale ?: localeState.lang
        return localeState.locales.get(name) ?: if (name.startsWith("en")) LDayutsLocale.en else LDayutsLocale.zhCn
    }

    open fun clone(): Dayuts {
        return of(Date(_d.getTime()))
    }

    open fun valueOf(): Number {
        return _d.getTime()
    }

    open fun year(): Number {
        return _d.getFullYear()
    }

    open fun daysInMonth(): Number {
        return Date(y, mo + 1, 0).getDate()
    }

    /** Start of the year, month, week, day, hour, minute or second; another unit gives a copy. */
    open fun startOf(unit: String): Dayuts {
        return when (unit) {
            "year" -> of(local(y, 0, 1))
            "month" -> of(local(y, mo, 1))
            "week" -> of(local(y, mo, d - Math.floorMod(_d.getDay().toInt() - locale().weekStart.toInt(), 7)))
            "day", "date" -> of(local(y, mo, d))
            "hour" -> of(local(y, mo, d, h))
            "minute" -> of(local(y, mo, d, h, mi))
            "second" -> of(local(y, mo, d, h, mi, s))
            else -> clone()
        }
    }

    /** The last millisecond of the unit. */
    open fun endOf(unit: String): Dayuts {
        return startOf(unit).add(1, unit).add(-1, "millisecond")
    }

    open fun subtract(value: Number, unit: String): Dayuts {
        return add(-value.toInt(), unit)
    }

    /** Years and months keep the day, cut to the last day of a shorter month; days and weeks keep the local time. */
    private fun add(n: Int, unit: String): Dayuts {
        if (unit == "year" || unit == "month") {
            val total = y * 12 + mo + (if (unit == "year") n * 12 else n)
            val ny = Math.floorDiv(total, 12)
            val nm = Math.floorMod(total, 12)
            return of(local(ny, nm, minOf(d, Date(ny, nm + 1, 0).getDate().toInt()), h, mi, s, ms))
        }
        if (unit == "week" || unit == "day" || unit == "date") {
            return of(local(y, mo, d + (if (unit == "week") n * 7 else n), h, mi, s, ms))
        }
        val step = when (unit) { "hour" -> 3600000L; "minute" -> 60000L; "second" -> 1000L; else -> 1L }
        return of(Date(_d.getTime().toDouble() + n * step))
    }

    /**
     * YYYY/yyyy year, YY two-digit year, MM/M month, DD/dd/D day of month, d weekday number (0 is
     * Sunday), ddd short and dddd full weekday name, HH/H hour, hh/h 12-hour clock, mm/m minute,
     * ss/s second, SSS millisecond, A/a AM/PM; text in [brackets] is kept as is.
     */
    open fun format(template: String): String {
        if (_d.getTime().toDouble().isNaN()) {
            return "Invalid Date"
        }
        val week = _d.getDay().toInt()
        fun pad(v: Int, n: Int = 2) = v.toString().padStart(n, '0')
        return Regex("\\[([^\\]]+)]|YYYY|yyyy|YY|M{1,2}|D{1,2}|d{1,4}|H{1,2}|h{1,2}|m{1,2}|s{1,2}|SSS|A|a").replace(template) { m ->
            when (m.value) {
                "YYYY", "yyyy" -> pad(y, 4)
                "YY" -> pad(y % 100)
                "M" -> (mo + 1).toString()
                "MM" -> pad(mo + 1)
                "D" -> d.toString()
                "DD", "dd" -> pad(d)
                "d" -> week.toString()
                "ddd" -> locale().weekdaysShort[week]
                "dddd" -> locale().weekdays[week]
                "H" -> h.toString()
                "HH" -> pad(h)
                "h" -> ((h + 11) % 12 + 1).toString()
                "hh" -> pad((h + 11) % 12 + 1)
                "m" -> mi.toString()
                "mm" -> pad(mi)
                "s" -> s.toString()
                "ss" -> pad(s)
                "SSS" -> pad(ms, 3)
                "A" -> if (h < 12) "AM" else "PM"
                "a" -> if (h < 12) "am" else "pm"
                else -> m.groupValues[1]
            }
        }
    }
}

/** Weekday names (Sunday first) and the first day of a week (0 Sunday, 1 Monday) of one language. */
open class LDayutsLocale(
    @JsonNotNull open var name: String,
    @JsonNotNull open var weekdays: UTSArray<String>,
    @JsonNotNull open var weekdaysShort: UTSArray<String>,
    @JsonNotNull open var weekStart: Number = 0,
) : UTSObject() {
    companion object {
        val zhCn = LDayutsLocale("zh-cn", _uA("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"), _uA("周日", "周一", "周二", "周三", "周四", "周五", "周六"), 1)
        val en = LDayutsLocale("en", _uA("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"), _uA("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"))
    }
}
