/*
 * Binds the component and the ref of chosen dates into a two-argument callable that says whether a
 * date counts as selected.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class SetupDaySelectedRef(private val props: GenComponentsUxCalendarUxCalendar, private val timeDatas: Ref<UTSArray<UxCalendarDate>>) : Function2<UxCalendarDate, String, Boolean> {
    override fun invoke(p1: UxCalendarDate, p2: String): Boolean {
        return GenComponentsUxCalendarUxCalendar.setupLambda40GenDaySelectedFn(props, timeDatas, p1, p2)
    }
}
