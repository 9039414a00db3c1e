/*
 * Turns a picker-view change event into a call to the date component's shared change handling.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class PickerChangeAction(private val values: Ref<UTSArray<Number>>, private val change: KFunction<Unit>) : (UniPickerViewChangeEvent) -> Unit {
    /**
     * The captured values ref and change function go along with every event, so one instance can
     * handle any number of change events.
     */
    override fun invoke(event: UniPickerViewChangeEvent) {
        return GenComponentsUxDateUxDate.genPickerChangeFn(values, change, event);
    }
}
