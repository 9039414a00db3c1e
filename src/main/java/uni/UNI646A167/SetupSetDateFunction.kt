/*
 * Takes an index and a string and forwards both to a static routine, along with the calendar,
 * selected-date holder, props, date list, and the reset and change function references; nothing is
 * returned.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SetupSetDateFunction(private val calendar: Calendar, private val timeData: Ref<UxCalendarDate>, private val props: GenComponentsUxCalendarUxCalendar, private val timeDatas: Ref<UTSArray<UxCalendarDate>>, private val reset: KFunction<UTSPromise<Unit>>, private val change: KFunction<Unit>) : (index: Number, value: String)-> Unit {
    override operator fun invoke(index: Number, value: String) {
        GenComponentsUxCalendarUxCalendar.`setup$lambda$40$gen_setDate_fn`(calendar, timeData, props, timeDatas, reset, change, index, value)
    }
}
