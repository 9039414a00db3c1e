/*
 * Works out the date component's format string from the captured props each time it is called.
 */
package uni.UNI646A167

internal class DateFormatAction(private val props: GenComponentsUxDateUxDate) : () -> String {
    override fun invoke(): String {
        return GenComponentsUxDateUxDate.genDateFormatFn(props);
    }
}
