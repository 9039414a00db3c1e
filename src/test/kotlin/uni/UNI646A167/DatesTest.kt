/*
 * Checks that Dates parses several input forms, formats them with the default or a given pattern,
 * and moves dates to unit boundaries with startOf, endOf and subtract.
 */
package uni.UNI646A167

import org.junit.Assert.assertEquals
import org.junit.Test

class DatesTest {
    private val dates = Dates()

    @Test
    fun formatsParsedDates() {
        assertEquals("2024年02月10日", dates.fmtDate("2024-02-10", "yyyy年MM月dd日"))
        // Without a pattern, the full date-time form is used, with single-digit month, day and
        // hour padded to two digits.
        assertEquals("2024-02-10 08:05:03", dates.fmtDate("2024/2/10 8:05:03"))
        assertEquals("02-10", dates.newDate("2024-02-10 23:59:59").format(dates.FORMAT_MONTH_DAY))
        // eight characters without a colon are a day, not a time of today
        assertEquals("2018-08-16", dates.fmtDay("20180816"))
        assertEquals("2016-09-09", dates.fmtDay("2016年9月9日"))
    }

    @Test
    fun shiftsToUnitBoundaries() {
        val full = dates.FORMAT_FULL
        assertEquals("2024-03-01 00:00:00", dates.newDate("2024-03-15 10:20:30").startOf("month").format(full))
        assertEquals("2024-12-31 23:59:59", dates.newDate("2024-06-15").endOf("year").format(full))
        // a month back from the 31st ends on the last day of February
        assertEquals("2024-02-29 23:59:59", dates.newDate("2024-03-31").subtract(1, "month").endOf("day").format(full))
        assertEquals("2023-12-31", dates.newDate("2024-01-01").subtract(1, "day").format(dates.FORMAT_DAY))
        // A year and month alone parse, and February 2024 has 29 days.
        assertEquals(29, dates.newDate("2024-2").daysInMonth().toInt())
        // endOf("day") is one millisecond before the next day's start.
        assertEquals(dates.newDate("2024-02-11").valueOf().toLong() - 1, dates.newDate("2024-02-10").endOf("day").valueOf().toLong())
    }
}
