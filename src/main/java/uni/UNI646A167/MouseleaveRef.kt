/*
 * Forwards the captured isPressed reference, not its current value, to
 * setupLambda40GenMouseleaveFn on each call.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref

internal class MouseleaveRef(private val isPressed: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        GenComponentsUxCalendarUxCalendar.setupLambda40GenMouseleaveFn(isPressed)
    }
}
