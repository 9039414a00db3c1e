/*
 * Collects what the date component needs to refill its picker: the range getter, props, the
 * selected-index ref, and one setter for each unit from year down to second, plus week.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetDataAction(
    private val getDateRange: KFunction<UTSArray<Date>>,
    private val props: GenComponentsUxDateUxDate,
    private val values: Ref<UTSArray<Number>>,
    private val setYear: KFunction<Unit>,
    private val setMonth: KFunction<Unit>,
    private val setDay: KFunction<Unit>,
    private val setHour: KFunction<Unit>,
    private val setMinute: KFunction<Unit>,
    private val setSecond: KFunction<Unit>,
    private val setWeek: KFunction<Unit>
) : () -> Unit {
    /**
     * The seven setters share the type KFunction<Unit> and are passed by position, so swapping two
     * of them here would still compile but send each unit to the wrong setter.
     */
    override fun invoke() {
        return GenComponentsUxDateUxDate.genSetDataFn(
            getDateRange,
            props,
            values,
            setYear,
            setMonth,
            setDay,
            setHour,
            setMinute,
            setSecond,
            setWeek
        );
    }
}
