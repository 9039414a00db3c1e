/*
 * Adapts a no-argument callback to setupLambda40GenDrawWeekFn, forwarding the captured weekEle
 * reference, weekDays labels and color value on each call.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class DrawWeekRef(private val weekEle: Ref<UniElement>, private val weekDays: UTSArray<String>, private val color: ComputedRef<String>): () -> Unit {
    override fun invoke() {
        GenComponentsUxCalendarUxCalendar.setupLambda40GenDrawWeekFn(weekEle, weekDays, color)
    }
}
