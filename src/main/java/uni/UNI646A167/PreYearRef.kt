/*
 * Forwards the captured setDate function to setupLambda40GenPreYearFn each time it is invoked.
 */
package uni.UNI646A167

import kotlin.reflect.KFunction

internal class PreYearRef(private val setDate: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        GenComponentsUxCalendarUxCalendar.setupLambda40GenPreYearFn(setDate)
    }
}
