/*
 * Gives a callable that maps a calendar date to a colour string by handing the calendar two other
 * callables, the computed colour and the current-date ref.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupDayColorRef(private val dayDisabled: KFunction<Boolean>, private val color: ComputedRef<String>, private val daySelected: KFunction<Boolean>, private val timeData: Ref<UxCalendarDate>) : Function1<UxCalendarDate, String> {
    override fun invoke(p1: UxCalendarDate): String {
        // The date goes after the captured values.
        return GenComponentsUxCalendarUxCalendar.setupLambda40GenDayColorFn(dayDisabled, color, daySelected, timeData, p1)
    }
}
