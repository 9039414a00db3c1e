/*
 * A stateless singleton function that builds minute column entries from a start date, an end date
 * and a numeric day argument.
 */
package uni.UNI646A167

import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray

internal object GetMinuteData : (Date, Date, Number) -> UTSArray<UxPickerData__1> {
    override fun invoke(start: Date, end: Date, day: Number): UTSArray<UxPickerData__1> {
        return GenComponentsUxDateUxDate.genGetMinuteDataFn(start, end, day);
    }
}
