/*
 * Each no-argument call runs a static routine with the component props, the selected-date holder,
 * the calendar and the date list.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class SetupSetDefaultFunction(private val props: GenComponentsUxCalendarUxCalendar, private val timeData: Ref<UxCalendarDate>, private val calendar: Calendar, private val timeDatas: Ref<UTSArray<UxCalendarDate>>) : ()-> Unit {
    override operator fun invoke() {
        GenComponentsUxCalendarUxCalendar.`setup$lambda$40$gen_setDefault_fn`(props, timeData, calendar, timeDatas)
    }
}
