/*
 * Sets the minute column for a given start and end date by forwarding the captured props, refs and
 * minute-data builder.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetMinuteAction(private val props: GenComponentsUxDateUxDate, private val datas: Ref<UTSArray<UTSArray<UxPickerData__1>>>, private val values: Ref<UTSArray<Number>>, private val getMinuteData: KFunction<UTSArray<UxPickerData__1>>) : (Date, Date) -> Unit {
    override fun invoke(start: Date, end: Date) {
        // The builder comes after the refs here, while SetHourAction passes its builder before
        // them, so keep each order matched to its own target.
        return GenComponentsUxDateUxDate.genSetMinuteFn(props, datas, values, getMinuteData, start, end);
    }
}
