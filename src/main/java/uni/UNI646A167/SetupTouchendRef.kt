/*
 * Builds the touch-end handler, a callable that takes the touch event and a touch array and
 * returns a promise, and forwards them to the calendar with sixteen captured values. Its refs for
 * the pressed flag, stored touches, selected dates and first-selection flag are also given to the
 * touch-start handler. The three handlers share one press state only if they are built with the
 * same ref objects.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SetupTouchendRef(private val isPressed: Ref<Boolean>, private val initSize: KFunction<UTSPromise<Unit>>, private val selectFirst: Ref<Boolean>, private val props: GenComponentsUxCalendarUxCalendar, private val touches: Ref<UTSArray<UniTouch>>, private val selectDate: KFunction<UxCalendarDate>, private val timeData: Ref<UxCalendarDate>, private val myCalendar: Calendar, private val timeDatas: Ref<UTSArray<UxCalendarDate>>, private val currentEle: ComputedRef<UniElement>, private val drawMonth: KFunction<Unit>, private val currentCtx: ComputedRef<Any?>, private val weeks: Ref<UTSArray<UTSArray<UxCalendarDate>>>, private val touchRange: KFunction<Unit>, private val change: KFunction<Unit>, private val ins: ComponentInternalInstance) : Function2<UniTouchEvent, UTSArray<UniTouch>, UTSPromise<Unit>> {
    override fun invoke(p1: UniTouchEvent, p2: UTSArray<UniTouch>): UTSPromise<Unit> {
        // The promise comes straight from the delegate, so a caller can wait for async work such
        // as initSize.
        return GenComponentsUxCalendarUxCalendar.setupLambda40GenTouchendFn(isPressed, initSize, selectFirst, props, touches, selectDate, timeData, myCalendar, timeDatas, currentEle, drawMonth, currentCtx, weeks, touchRange, change, ins, p1, p2)
    }
}
