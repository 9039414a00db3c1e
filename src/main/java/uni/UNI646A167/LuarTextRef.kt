/*
 * Maps a UxCalendarDate to a string by forwarding it, with the captured props, to
 * setupLambda40GenLuarTextFn.
 */
package uni.UNI646A167

internal class LuarTextRef(private val props: GenComponentsUxCalendarUxCalendar): (date: UxCalendarDate) -> String {
    override fun invoke(date: UxCalendarDate): String {
        return GenComponentsUxCalendarUxCalendar.setupLambda40GenLuarTextFn(props, date)
    }
}
