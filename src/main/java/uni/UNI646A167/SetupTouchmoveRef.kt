/*
 * Builds the touch-move handler, which passes the pressed flag, the component, the date-picking
 * and range callables and the instance to the calendar with each event and touch array.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupTouchmoveRef(private val isPressed: Ref<Boolean>, private val props: GenComponentsUxCalendarUxCalendar, private val selectDate: KFunction<UxCalendarDate>, private val touchRange: KFunction<Unit>, private val ins: ComponentInternalInstance) : Function2<UniTouchEvent, UTSArray<UniTouch>, Unit> {
    override fun invoke(p1: UniTouchEvent, p2: UTSArray<UniTouch>) {
        // isPressed is the only ref captured here, so a move reads the press state that the start
        // and end handlers set.
        return GenComponentsUxCalendarUxCalendar.setupLambda40GenTouchmoveFn(isPressed, props, selectDate, touchRange, ins, p1, p2)
    }
}
