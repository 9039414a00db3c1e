/*
 * Handles a swiper change event by forwarding it to setupLambda40GenEleChangeFn, together with the
 * captured eleIndex reference and the nextMonth and preMonth functions.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class EleChangeRef(private val eleIndex: Ref<Number>, private val nextMonth: KFunction<Unit>, private val preMonth: KFunction<Unit>): (event: UniSwiperChangeEvent) -> Unit {
    override fun invoke(event: UniSwiperChangeEvent) {
        GenComponentsUxCalendarUxCalendar.setupLambda40GenEleChangeFn(eleIndex, nextMonth, preMonth, event)
    }
}
