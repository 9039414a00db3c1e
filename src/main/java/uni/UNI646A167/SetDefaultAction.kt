/*
 * A no-argument callback that hands the component props, the selected-index ref and the
 * column-data ref to the shared default routine.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class SetDefaultAction(private val props: GenComponentsUxDateUxDate, private val values: Ref<UTSArray<Number>>, private val datas: Ref<UTSArray<UTSArray<UxPickerData__1>>>) : () -> Unit {
    override fun invoke() {
        return GenComponentsUxDateUxDate.genSetDefaultFn(props, values, datas);
    }
}
