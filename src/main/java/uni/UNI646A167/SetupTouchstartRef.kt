/*
 * Builds the touch-start handler. It forwards the event and touch array with the component, the
 * date-picking callable, the instance and four refs that the calendar also gives to the touch-end
 * handler.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupTouchstartRef(private val props: GenComponentsUxCalendarUxCalendar, private val isPressed: Ref<Boolean>, private val touches: Ref<UTSArray<UniTouch>>, private val selectDate: KFunction<UxCalendarDate>, private val timeDatas: Ref<UTSArray<UxCalendarDate>>, private val selectFirst: Ref<Boolean>, private val ins: ComponentInternalInstance) : Function2<UniTouchEvent, UTSArray<UniTouch>, Unit> {
    override fun invoke(p1: UniTouchEvent, p2: UTSArray<UniTouch>) {
        // Values written through these refs during a start can be read when the end handler runs,
        // as long as both handlers hold the same ref objects.
        return GenComponentsUxCalendarUxCalendar.setupLambda40GenTouchstartFn(props, isPressed, touches, selectDate, timeDatas, selectFirst, ins, p1, p2)
    }
}
