/*
 * Singleton pointer-end handler that passes only the event to a static routine and keeps no state.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniPointerEvent

object SetupTouchendPcFunction : (event: UniPointerEvent)-> Unit {
    override operator fun invoke(event: UniPointerEvent) {
        GenComponentsUxCalendarUxCalendar.`setup$lambda$40$gen_touchendPc_fn`(event)
    }
}
