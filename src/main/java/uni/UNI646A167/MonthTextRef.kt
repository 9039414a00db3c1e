/*
 * A stateless singleton that turns a month number into text through setupLambda40GenMonthTextFn.
 */
package uni.UNI646A167

internal object MonthTextRef: (month: Number) -> String {
    override fun invoke(month: Number): String {
        return GenComponentsUxCalendarUxCalendar.setupLambda40GenMonthTextFn(month)
    }
}
