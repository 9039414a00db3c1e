/*
 * Holds the inputs the date component needs for its change step (a data setter, the selected-index
 * ref, column data and the component instance) and runs that step as a no-argument function.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ChangeAction(private val setData: KFunction<Unit>, private val values: Ref<UTSArray<Number>>, private val datas: Ref<UTSArray<UTSArray<UxPickerData__1>>>, private val ins: ComponentInternalInstance) : () -> Unit {
    override fun invoke() {
        // Each call passes the same Ref objects captured at construction, not copies of their
        // contents.
        return GenComponentsUxDateUxDate.genChangeFn(setData, values, datas, ins);
    }
}
