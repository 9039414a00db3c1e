/*
 * Checks Calendar's solar-to-lunar conversion and its holiday names against fixed dates. It runs
 * without the Robolectric runner.
 */
package uni.UNI646A167

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CalendarTest {
    private val calendar = Calendar()

    /**
     * Renders as lunar year, space, month name and day name, e.g. "2024 正月初一".
     */
    private fun lunarName(y: Int, m: Int, d: Int): String {
        val info = calendar.getLunar(y, m, d)
        return info.lunarY.toString() + " " + info.iMonthCn + info.iDayCn
    }

    @Test
    fun lunarDatesOfKnownDays() {
        assertEquals("2024 正月初一", lunarName(2024, 2, 10))
        // The day before the lunar new year still belongs to lunar 2023, on its last day.
        assertEquals("2023 腊月三十", lunarName(2024, 2, 9))
        assertEquals("2023 闰二月初一", lunarName(2023, 3, 22))
        assertTrue(calendar.getLunar(2023, 3, 22).isLeap)
        // the month after a leap month keeps its own number
        assertEquals("2023 三月初一", lunarName(2023, 4, 20))
        assertEquals("2033 闰冬月初一", lunarName(2033, 12, 22))
        assertEquals("2024 八月廿九", lunarName(2024, 10, 1))
    }

    @Test
    fun holidaysByLunarAndSolarDate() {
        assertEquals("春节", calendar.getDate("2024-02-10").holiday)
        assertEquals("除夕", calendar.getDate("2024-02-09").holiday)
        assertEquals("国庆", calendar.getDate("2024-10-01").holiday)
        // lunar holds only the day name, not the month.
        assertEquals("廿九", calendar.getDate("2024-10-01").lunar)
        // A day with no holiday gives an empty string, not null.
        assertEquals("", calendar.getDate("2024-10-02").holiday)
    }
}
