/*
 * Turns the component instance into a no-argument callable that hands it to the calendar's change
 * logic.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class SetupChangeRef(private val ins: ComponentInternalInstance) : () -> Unit {
    override fun invoke() {
        return GenComponentsUxCalendarUxCalendar.setupLambda40GenChangeFn(ins)
    }
}
