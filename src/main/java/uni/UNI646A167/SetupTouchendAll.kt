/*
 * Holds the move flag, start position, props, open state, the open and close functions and the
 * instance. Each numeric x it receives becomes a gen__touchend_fn call with all of them.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SetupTouchendAll(private val isMove: Ref<Boolean>, private val startX: Ref<Number>, private val props: GenComponentsUxSwipeactionUxSwipeaction, private val isOpen: Ref<Boolean>, private val open: KFunction<UTSPromise<Unit>>, private val close: KFunction<UTSPromise<Unit>>, private val instance: ComponentInternalInstance?): (Number) -> UTSPromise<Unit> {
    override fun invoke(x: Number): UTSPromise<Unit> {
        return GenComponentsUxSwipeactionUxSwipeaction.gen__touchend_fn(isMove, startX, props, isOpen, open, close, instance, x)
    }
}
