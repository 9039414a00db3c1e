/*
 * Wraps a month-drawing call as a function value. The constructor captures calendar state plus the
 * text, state and colour helpers. invoke forwards all of them, followed by its own six arguments,
 * to the static setupLambda40GenDrawMonthFn.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * monthWidth and monthHeight are passed as Ref.ObjectRef boxes rather than as their contents, so
 * the callee reads whatever the boxes hold when invoke runs.
 */
internal class DrawMonthRef(private val monthWidth: Ref.ObjectRef<Number>, private val monthHeight: Ref.ObjectRef<Number>, private val coords: io.dcloud.uniapp.vue.Ref<UTSArray<CoordsType>>, private val monthText: KFunction<String>, private val yearText: KFunction<String>, private val props: GenComponentsUxCalendarUxCalendar, private val daySelected: KFunction<Boolean>, private val dayDisabled: KFunction<Boolean>, private val timeDatas: io.dcloud.uniapp.vue.Ref<UTSArray<UxCalendarDate>>, private val dayColor: KFunction<String>, private val luarText: KFunction<String>, private val selectColor: ComputedRef<String>): (index: Number, ctx: UniElement?, ctx2d: Any?, drawDays: UTSArray<UTSArray<UxCalendarDate>>, date: String, padding: Number) -> Unit {
    override fun invoke(index: Number, ctx: UniElement?, ctx2d: Any?, drawDays: UTSArray<UTSArray<UxCalendarDate>>, date: String, padding: Number) {
        // The order must match the static function's parameters: captured values first, then
        // index, ctx, ctx2d, drawDays, date and padding.
        GenComponentsUxCalendarUxCalendar.setupLambda40GenDrawMonthFn(monthWidth, monthHeight, coords, monthText, yearText, props, daySelected, dayDisabled, timeDatas, dayColor, luarText, selectColor, index, ctx, ctx2d, drawDays, date, padding)
    }
}
