/*
 * Forwards the captured setDate function to setupLambda40GenPreMonthFn each time it is invoked.
 */
package uni.UNI646A167

import kotlin.reflect.KFunction

internal class PreMonthRef(private val setDate: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        GenComponentsUxCalendarUxCalendar.setupLambda40GenPreMonthFn(setDate)
    }
}
