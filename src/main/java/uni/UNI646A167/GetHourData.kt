/*
 * A stateless singleton function that builds hour column entries for the picker from a start date
 * and an end date.
 */
package uni.UNI646A167

import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray

internal object GetHourData : (Date, Date) -> UTSArray<UxPickerData__1> {
    override fun invoke(start: Date, end: Date): UTSArray<UxPickerData__1> {
        return GenComponentsUxDateUxDate.genGetHourDataFn(start, end);
    }
}
