/*
 * Packs the content and menu element refs, props, status, start position, open flags and component
 * instance into a no-argument callable. Each call forwards all of them to gen__close_fn, so the
 * state lives in the shared Ref holders, not in this object.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

class SetupCloseAll(private val uxSwipeactionContentRef: Ref<UniElement>, private val props: GenComponentsUxSwipeactionUxSwipeaction, private val status: Ref<String>, private val uxSwipeactionRef: Ref<UniElement>, private val uxSwipeactionRightMenuRef: Ref<UniElement?>, private val uxSwipeactionLeftMenuRef: Ref<UniElement?>, private val startX: Ref<Number>, private val opened: Ref<Boolean>, private val isOpen: Ref<Boolean>, private val instance: ComponentInternalInstance?): () -> UTSPromise<Unit> {
    /**
     * The argument order differs from the constructor's order; keep it matched to gen__close_fn's
     * parameter list when adding or removing fields.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenComponentsUxSwipeactionUxSwipeaction.gen__close_fn(uxSwipeactionContentRef, props, status, uxSwipeactionRef, uxSwipeactionRightMenuRef, uxSwipeactionLeftMenuRef, startX, opened, isOpen, instance)
    }
}
