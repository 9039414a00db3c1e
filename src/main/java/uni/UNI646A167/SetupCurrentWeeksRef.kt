/*
 * Packages the three week grids and the index ref as a one-argument callable that returns a grid
 * of calendar dates.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class SetupCurrentWeeksRef(private val eleIndex: Ref<Number>, private val weeks: Ref<UTSArray<UTSArray<UxCalendarDate>>>, private val nextWeeks: Ref<UTSArray<UTSArray<UxCalendarDate>>>, private val lastWeeks: Ref<UTSArray<UTSArray<UxCalendarDate>>>) : Function1<Number, UTSArray<UTSArray<UxCalendarDate>>> {
    override fun invoke(p0: Number): UTSArray<UTSArray<UxCalendarDate>> {
        // The refs themselves are passed, not their values, so each call sees whatever the grids
        // hold at that moment, and p0 goes last.
        return GenComponentsUxCalendarUxCalendar.setupLambda40GenCurrentWeeksFn(eleIndex, weeks, nextWeeks, lastWeeks, p0)
    }
}
