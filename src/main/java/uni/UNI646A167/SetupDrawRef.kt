/*
 * Bundles the three month elements, their drawing-context holders, the index ref, the current date
 * and the week and month drawing callables into a no-argument draw callable.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// The month contexts are captured mutable locals, shared by reference with the setup scope.
internal class SetupDrawRef(private val drawWeek: KFunction<Unit>, private val eleIndex: Ref<Number>, private val drawMonth: KFunction<Unit>, private val month0Ele: Ref<UniElement>, private val month0Ctx: kotlin.jvm.internal.Ref.ObjectRef<Any?>, private val currentWeeks: KFunction<UTSArray<UTSArray<UxCalendarDate>>>, private val timeData: Ref<UxCalendarDate>, private val month1Ele: Ref<UniElement>, private val month1Ctx: kotlin.jvm.internal.Ref.ObjectRef<Any?>, private val month2Ele: Ref<UniElement>, private val month2Ctx: kotlin.jvm.internal.Ref.ObjectRef<Any?>) : Function0<Unit> {
    override fun invoke() {
        // Elements are passed as refs and contexts as holders, so the delegate sees elements that
        // mount later, and a context it stores in a holder stays there for the next call.
        return GenComponentsUxCalendarUxCalendar.setupLambda40GenDrawFn(drawWeek, eleIndex, drawMonth, month0Ele, month0Ctx, currentWeeks, timeData, month1Ele, month1Ctx, month2Ele, month2Ctx)
    }
}
