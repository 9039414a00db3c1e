/*
 * Wraps a zero-argument call that returns a UTSPromise. It holds the three month context and
 * element holders, the coordinate list, the calendar, the selected date, three week grids and two
 * function references. Each call passes all of them to one static routine on
 * GenComponentsUxCalendarUxCalendar.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Fields are references, not copies, so whatever is placed in the holders after construction is
 * what the routine receives on the next call.
 */
class SetupResetFunction(private val initSize: KFunction<UTSPromise<Unit>>, private val month0Ctx: kotlin.jvm.internal.Ref.ObjectRef<Any?>, private val month0Ele: Ref<UniElement>, private val month1Ctx: kotlin.jvm.internal.Ref.ObjectRef<Any?>, private val month1Ele: Ref<UniElement>, private val month2Ctx: kotlin.jvm.internal.Ref.ObjectRef<Any?>, private val month2Ele: Ref<UniElement>, private val coords: Ref<UTSArray<CoordsType>>, private val myCalendar: Calendar, private val timeData: Ref<UxCalendarDate>, private val weeks: Ref<UTSArray<UTSArray<UxCalendarDate>>>, private val nextWeeks: Ref<UTSArray<UTSArray<UxCalendarDate>>>, private val lastWeeks: Ref<UTSArray<UTSArray<UxCalendarDate>>>, private val draw: KFunction<Unit>) : ()-> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> = GenComponentsUxCalendarUxCalendar.`setup$lambda$40$gen_reset_fn`(initSize, month0Ctx, month0Ele, month1Ctx, month1Ele, month2Ctx, month2Ele, coords, myCalendar, timeData, weeks, nextWeeks, lastWeeks, draw)
}
