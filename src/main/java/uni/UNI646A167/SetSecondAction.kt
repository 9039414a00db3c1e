/*
 * Sets the second column from start and end dates; unlike the hour and minute actions, it forwards
 * only props and the two refs, with no data builder.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray

internal class SetSecondAction(private val props: GenComponentsUxDateUxDate, private val datas: Ref<UTSArray<UTSArray<UxPickerData__1>>>, private val values: Ref<UTSArray<Number>>) : (Date, Date) -> Unit {
    override fun invoke(start: Date, end: Date) {
        return GenComponentsUxDateUxDate.genSetSecondFn(props, datas, values, start, end);
    }
}
