/*
 * Wraps the date-range lookup as a no-argument function that returns the dates computed from the
 * captured component props.
 */
package uni.UNI646A167

import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray

internal class GetDateRangeAction(private val props: GenComponentsUxDateUxDate) : () -> UTSArray<Date> {
    override fun invoke(): UTSArray<Date> {
        return GenComponentsUxDateUxDate.genGetDateRangeFn(props);
    }
}
