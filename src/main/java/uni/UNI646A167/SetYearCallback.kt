/*
 * Captures only the datas ref and forwards each (start, end) Date pair to the ux-date year
 * generator.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray

internal class SetYearCallback(private val datas: Ref<UTSArray<UTSArray<UxPickerData__1>>>) : Function2<Date, Date, Unit> {
    override fun invoke(start: Date, end: Date) {
        GenComponentsUxDateUxDate.setupLambda22GenSetYearFn(datas, start, end)
    }
}
