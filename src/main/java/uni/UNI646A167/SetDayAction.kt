/*
 * Takes start and end dates on each call and passes them, with the captured column-data and
 * selected-index refs, to the day-setting step.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray

internal class SetDayAction(private val datas: Ref<UTSArray<UTSArray<UxPickerData__1>>>, private val values: Ref<UTSArray<Number>>) : (Date, Date) -> Unit {
    override fun invoke(start: Date, end: Date) {
        return GenComponentsUxDateUxDate.genSetDayFn(datas, values, start, end);
    }
}
