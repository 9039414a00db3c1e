/*
 * Binds the computed min and max bounds into a callable that reports whether one calendar date is
 * disabled.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComputedRef

internal class SetupDayDisabledRef(private val min: ComputedRef<Number>, private val max: ComputedRef<Number>) : Function1<UxCalendarDate, Boolean> {
    override fun invoke(p1: UxCalendarDate): Boolean {
        return GenComponentsUxCalendarUxCalendar.setupLambda40GenDayDisabledFn(min, max, p1)
    }
}
