/*
 * Stateless singleton that forwards each pointer-move event to a static routine.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniPointerEvent

object SetupTouchmovePcFunction : (event: UniPointerEvent)-> Unit {
    override operator fun invoke(event: UniPointerEvent) {
        GenComponentsUxCalendarUxCalendar.`setup$lambda$40$gen_touchmovePc_fn`(event)
    }
}
