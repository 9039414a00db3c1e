/*
 * Converts a Gregorian date to a lunar year, month and day by counting days from a fixed base,
 * then subtracting whole lunar years and then whole months. lunarMonthDays decodes a year's packed
 * data in lunarYears into month lengths with the leap month placed, lunarYearDays sums them, and
 * both cache their result per year on the instance. solar2lunar runs solar_date and then names the
 * month and day.
 */
package uni.UNI646A167

import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.and
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.shr
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf

open class Lunar {
    private var lunarYearDaysMap: Map<kotlin.Number, kotlin.Number> = Map()
    /**
     * The cached array itself goes to every caller, so changing it alters later results for that
     * year.
     */
    private var lunarMonthDaysMap: Map<kotlin.Number, UTSArray<kotlin.Number>> = Map()
    open fun toChinaMonth(m: kotlin.Number, leap: Boolean = false): String {
        if (leap) {
            return "闰" + N_STR_3[m] + N_STR_3[0]
        }
        return N_STR_3[m] + N_STR_3[0]
    }
    /**
     * Days other than 10, 20 and 30 join a tens part from N_STR_2 and a units part from N_STR_1;
     * for example, 15 gives N_STR_2[1] + N_STR_1[5].
     */
    open fun toChinaDay(d: kotlin.Number): String {
        if (numberEquals(d, 10)) {
            return "初十"
        }
        if (numberEquals(d, 20)) {
            return "二十"
        }
        if (numberEquals(d, 30)) {
            return "三十"
        }
        return N_STR_2[Math.floor(d / 10)] + N_STR_1[d % 10]
    }
    open fun holiday(year: kotlin.Number, month: kotlin.Number, date: kotlin.Number, lunar: String): String {
        // Solar keys are month and day without zero padding, so March 8 matches "3_8"; the year
        // argument is never read.
        val obj = object : UTSJSONObject() {
            var `1_1`: String = "元旦"
            var 腊月三十: String = "除夕"
            var 正月初一: String = "春节"
            var 正月十五: String = "元宵"
            var `3_8`: String = "妇女"
            var `4_4`: String = "清明"
            var `5_1`: String = "劳动"
            var 五月初五: String = "端午"
            var 八月十五: String = "中秋"
            var `10_1`: String = "国庆"
        }
        // The lunar name is checked before the solar "month_date" key, so a lunar match wins. No
        // match in either returns "".
        if (obj.get(lunar) != null) {
            return obj.get(lunar) as String
        }
        if (obj.get(month.toString(10) + "_" + date.toString(10)) != null) {
            return obj.get(month.toString(10) + "_" + date.toString(10)) as String
        }
        return ""
    }
    open fun leapMonth(year: kotlin.Number): kotlin.Number {
        // the low four bits of the year's data hold the leap month
        return lunarYears[year - 1900].and(15)
    }
    /**
     * Returns zero without a leap month; otherwise bit 16 of the year's data picks 30 or 29 days.
     */
    open fun leapDays(year: kotlin.Number): kotlin.Number {
        if (leapMonth(year) > 0) {
            if (!numberEquals(lunarYears[year - 1900].and(65536), 0)) {
                return 30
            } else {
                return 29
            }
        }
        return 0
    }
    /**
     * Yields twelve lengths in month order, the first taken from bit 15. A leap month n gets its
     * length inserted at index n, right after month n, so leap 4 puts it at index 4 of thirteen
     * entries.
     */
    open fun lunarMonthDays(year: kotlin.Number): UTSArray<kotlin.Number> {
        if (lunarMonthDaysMap.get(year) != null) {
            return lunarMonthDaysMap.get(year) as UTSArray<kotlin.Number>
        }
        var daysArr: UTSArray<kotlin.Number> = utsArrayOf()
        var thisYear: kotlin.Number
        var leap: kotlin.Number
        var days: kotlin.Number
        thisYear = lunarYears[year - 1900]
        leap = leapMonth(year)
        run {
            var i: kotlin.Number = 15
            // bits 15 down to 4 flag the months that have 30 days
            while (i >= 4) {
                days = if (!(numberEquals(thisYear.shr(i).and(1), 0))) 30 else 29
                daysArr.push(days)
                i--
            }
        }
        if (leap > 0) {
            daysArr.splice(leap, 0, leapDays(year))
        }
        lunarMonthDaysMap.set(year, daysArr)
        return daysArr
    }
    open fun lunarYearDays(year: kotlin.Number): kotlin.Number {
        if (lunarYearDaysMap.has(year)) {
            return lunarYearDaysMap.get(year)!!
        }
        var sum: kotlin.Number = 0
        for (day in this.lunarMonthDays(year)) {
            sum += day
        }
        lunarYearDaysMap.set(year, sum)
        return sum
    }
    open fun solar2lunar(y: kotlin.Number, m: kotlin.Number, d: kotlin.Number): UxCalendarLunar {
        var result: InfoType
        result= this.solar_date(y, m, d)
        var lunarM: String = toChinaMonth(result.lunarM, result.isLeap)
        if (lunarM == "月月") {
            lunarM = "正月"
        }
        val now = Date()
        // getMonth is zero-based, hence the + 1; today is judged by the device's local date.
        return UxCalendarLunar(result.lunarY, result.lunarM, result.lunarD, lunarM, toChinaDay(result.lunarD), y, m, d, isToday = numberEquals(now.getFullYear(), y) && numberEquals(now.getMonth() + 1, m) && numberEquals(now.getDate(), d), isLeap = result.isLeap)
    }
    open fun solar_date(y: kotlin.Number, m: kotlin.Number, d: kotlin.Number): InfoType {
        var i: kotlin.Number
        var leap: kotlin.Number
        var temp: kotlin.Number = 0
        var offset: kotlin.Number
        var lunarYear: kotlin.Number
        var lunarMonth: kotlin.Number
        var lunarDay: kotlin.Number
        var intercalation: Boolean
        val startDate = Date(y, m - 1, d)
        val startYear = 1901
        // Rebuilding the date in UTC from its local fields keeps time-zone and daylight-saving
        // shifts out of the difference, so the division gives whole days.
        val baseDate = Date.UTC(startDate.getFullYear(), startDate.getMonth(), startDate.getDate())
        // whole days since 1901-02-19
        offset = (baseDate - Date.UTC(1901, 1, 19)) / 86400000
        run {
            i = startYear
            // The loop stops once offset reaches zero or below. With years of 384 and then 354
            // days, offset 400 becomes 16 and then −338, leaving i two years past the start.
            while (i < 2101 && offset > 0) {
                temp = this.lunarYearDays(i)
                offset -= temp
                i++
            }
        }
        // Undoes the overshoot: −338 + 354 restores 16, and i returns to the year that holds the
        // date.
        if (offset < 0) {
            offset += temp
            i--
        }
        lunarYear = i
        val monthArr = this.lunarMonthDays(lunarYear)
        leap = leapMonth(i)
        intercalation = false
        if (offset > 0) {
            run {
                i = 0
                // i ends as the 1-based position of the month holding the date, with the leap
                // month counted as its own entry. An offset of 30 against a 30-day first month
                // hits exactly 0, so i is bumped to 2 and the day is 1.
                while (i < monthArr.length && offset > 0) {
                    temp = monthArr[i.toInt()]
                    offset -= temp
                    i++
                }
            }
            if (numberEquals(offset, 0)) {
                i += 1
            }
            if (offset < 0) {
                offset += temp
            }
        } else {
            // the result of this comparison is not used
            numberEquals(offset, -23)
            // An offset of 0 here is the first day of the lunar year, which is returned as month
            // 0, day 1.
            i = 0
        }
        // Positions after the leap month shift down by one, and position leap + 1 is the leap
        // month itself. With leap 4, position 5 becomes leap month 4 and position 6 becomes month
        // 5.
        if (leap > 0) {
            intercalation = numberEquals(i, leap + 1)
            if (i >= leap + 1) {
                i -= 1
            }
        }
        lunarMonth = i
        lunarDay = offset + 1
        return InfoType(lunarYear, lunarMonth, lunarDay, intercalation)
    }
}
