/*
 * Forwards a call keyed by ctxId to setupLambda40GenRedrawFn. Alongside it go the captured date
 * lists, the Calendar instance, the current element and context, the weeks grid and the timeData
 * reference.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * drawMonth and change are held as function references, so the static function decides when and
 * whether each of them runs.
 */
internal class RedrawRef(private val timeDatas: Ref<UTSArray<UxCalendarDate>>, private val myCalendar: Calendar, private val currentEle: ComputedRef<UniElement>, private val drawMonth: KFunction<Unit>, private val currentCtx: ComputedRef<Any?>, private val weeks: Ref<UTSArray<UTSArray<UxCalendarDate>>>, private val timeData: Ref<UxCalendarDate>, private val change: KFunction<Unit>): (ctxId: String) -> Unit {
    override fun invoke(ctxId: String) {
        GenComponentsUxCalendarUxCalendar.setupLambda40GenRedrawFn(timeDatas, myCalendar, currentEle, drawMonth, currentCtx, weeks, timeData, change, ctxId)
    }
}
