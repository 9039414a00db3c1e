/*
 * Maps a touch array to a UxCalendarDate by forwarding it to a static routine, together with the
 * shared left and top offset holders and the coordinate list.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uts.UTSArray
import io.dcloud.uniapp.vue.Ref

class SetupSelectDateFunction(private val monthLeft: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val monthTop: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val coords: Ref<UTSArray<CoordsType>>) : (touches: UTSArray<UniTouch>)-> UxCalendarDate {
    override operator fun invoke(touches: UTSArray<UniTouch>): UxCalendarDate = GenComponentsUxCalendarUxCalendar.`setup$lambda$40$gen_selectDate_fn`(monthLeft, monthTop, coords, touches)
}
