/*
 * Stores the start position, props, status, move flag and element refs, and forwards them with
 * each numeric x to gen__touchstart_fn. Unlike the move and end variants, it holds no open flags
 * or instance.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

class SetupTouchstartAll(private val startX: Ref<Number>, private val props: GenComponentsUxSwipeactionUxSwipeaction, private val status: Ref<String>, private val uxSwipeactionContentRef: Ref<UniElement>, private val isMove: Ref<Boolean>, private val uxSwipeactionLeftMenuRef: Ref<UniElement?>, private val uxSwipeactionRightMenuRef: Ref<UniElement?>): (Number) -> UTSPromise<Unit> {
    override fun invoke(x: Number): UTSPromise<Unit> {
        return GenComponentsUxSwipeactionUxSwipeaction.gen__touchstart_fn(startX, props, status, uxSwipeactionContentRef, isMove, uxSwipeactionLeftMenuRef, uxSwipeactionRightMenuRef, x)
    }
}
