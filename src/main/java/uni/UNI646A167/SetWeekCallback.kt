/*
 * Adapts a (start, end) Date pair into a call to the ux-date week generator, forwarding the
 * captured component and datas ref.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray

internal class SetWeekCallback(private val props: GenComponentsUxDateUxDate, private val datas: Ref<UTSArray<UTSArray<UxPickerData__1>>>) : Function2<Date, Date, Unit> {
    override fun invoke(start: Date, end: Date) {
        GenComponentsUxDateUxDate.setupLambda22GenSetWeekFn(props, datas, start, end)
    }
}
