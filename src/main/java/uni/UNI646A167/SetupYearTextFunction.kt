/*
 * Maps a year string to another string through a static routine and keeps no state.
 */
package uni.UNI646A167

object SetupYearTextFunction : (year: String)-> String {
    override operator fun invoke(year: String): String = GenComponentsUxCalendarUxCalendar.`setup$lambda$40$gen_yearText_fn`(year)
}
