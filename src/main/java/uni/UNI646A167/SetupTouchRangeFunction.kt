/*
 * Forwards a tapped UxCalendarDate to a static routine, together with the selected-date holder,
 * calendar, date list, selectFirst flag holder and redraw reference, all of which are shared with
 * the creator.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class SetupTouchRangeFunction(private val timeData: Ref<UxCalendarDate>, private val calendar: Calendar, private val timeDatas: Ref<UTSArray<UxCalendarDate>>, private val selectFirst: Ref<Boolean>, private val redraw: KFunction<Unit>) : (date: UxCalendarDate)-> Unit {
    override operator fun invoke(date: UxCalendarDate) {
        GenComponentsUxCalendarUxCalendar.`setup$lambda$40$gen_touchRange_fn`(timeData, calendar, timeDatas, selectFirst, redraw, date)
    }
}
