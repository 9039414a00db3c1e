/*
 * Sets the hour column for a given start and end date through the date component's hour routine.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetHourAction(private val props: GenComponentsUxDateUxDate, private val getHourData: KFunction<UTSArray<UxPickerData__1>>, private val datas: Ref<UTSArray<UTSArray<UxPickerData__1>>>, private val values: Ref<UTSArray<Number>>) : (Date, Date) -> Unit {
    override fun invoke(start: Date, end: Date) {
        // Unlike the day and month actions, this one also carries props and an injected hour-data
        // builder, and it forwards both ahead of the refs.
        return GenComponentsUxDateUxDate.genSetHourFn(props, getHourData, datas, values, start, end);
    }
}
