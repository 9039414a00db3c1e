/*
 * Captures props, the move flag, status, start position, both open flags and four element refs, so
 * that each numeric x becomes a gen__touchmove_fn call.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

class SetupTouchmoveAll(private val props: GenComponentsUxSwipeactionUxSwipeaction, private val isMove: Ref<Boolean>, private val status: Ref<String>, private val uxSwipeactionRightMenuRef: Ref<UniElement?>, private val uxSwipeactionRef: Ref<UniElement>, private val startX: Ref<Number>, private val opened: Ref<Boolean>, private val isOpen: Ref<Boolean>, private val uxSwipeactionContentRef: Ref<UniElement>, private val uxSwipeactionLeftMenuRef: Ref<UniElement?>): (Number) -> UTSPromise<Unit> {
    override fun invoke(x: Number): UTSPromise<Unit> {
        // The Ref holders are passed rather than their values, so reads and writes made by
        // gen__touchmove_fn act on the same Ref objects on every call.
        return GenComponentsUxSwipeactionUxSwipeaction.gen__touchmove_fn(props, isMove, status, uxSwipeactionRightMenuRef, uxSwipeactionRef, startX, opened, isOpen, uxSwipeactionContentRef, uxSwipeactionLeftMenuRef, x)
    }
}
