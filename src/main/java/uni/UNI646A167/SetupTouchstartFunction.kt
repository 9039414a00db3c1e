/*
 * Touch-start handler that hands each event and the stored touchstart reference to a static
 * routine.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.reflect.KFunction

class SetupTouchstartFunction(private val touchstart: KFunction<Unit>) : (event: UniTouchEvent)-> Unit {
    override operator fun invoke(event: UniTouchEvent) {
        GenComponentsUxCalendarUxCalendar.`setup$lambda$40$gen_touchstart_fn`(touchstart, event)
    }
}
