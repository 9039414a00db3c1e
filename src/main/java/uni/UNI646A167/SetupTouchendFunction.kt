/*
 * Adapts a touch-end handler: each event goes to a static routine along with the stored touchend
 * reference, which returns a promise.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SetupTouchendFunction(private val touchend: KFunction<UTSPromise<Unit>>) : (event: UniTouchEvent)-> Unit {
    override operator fun invoke(event: UniTouchEvent) {
        GenComponentsUxCalendarUxCalendar.`setup$lambda$40$gen_touchend_fn`(touchend, event)
    }
}
