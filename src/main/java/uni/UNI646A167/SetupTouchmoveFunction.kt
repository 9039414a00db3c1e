/*
 * Touch-move handler that passes each event, along with the stored touchmove reference, to a
 * static routine.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.reflect.KFunction

class SetupTouchmoveFunction(private val touchmove: KFunction<Unit>) : (event: UniTouchEvent)-> Unit {
    override operator fun invoke(event: UniTouchEvent) {
        GenComponentsUxCalendarUxCalendar.`setup$lambda$40$gen_touchmove_fn`(touchmove, event)
    }
}
