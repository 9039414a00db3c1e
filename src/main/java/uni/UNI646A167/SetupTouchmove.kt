/*
 * Turns a stored touchmove function into a touch-event callable; each event goes with it,
 * unchanged, to gen_touchmove_fn.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SetupTouchmove(private val touchmove: KFunction<UTSPromise<Unit>>): (UniTouchEvent) -> UTSPromise<Unit> {
    override fun invoke(event: UniTouchEvent): UTSPromise<Unit> {
        return GenComponentsUxSwipeactionUxSwipeaction.gen_touchmove_fn(touchmove, event)
    }
}
