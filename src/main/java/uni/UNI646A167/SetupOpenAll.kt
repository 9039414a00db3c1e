/*
 * Captures status, element refs, props, the open flags and the component instance so that a
 * no-argument call can forward them to gen__open_fn. Unlike the close variant, it carries no
 * startX.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

class SetupOpenAll(private val status: Ref<String>, private val uxSwipeactionRef: Ref<UniElement>, private val uxSwipeactionRightMenuRef: Ref<UniElement?>, private val uxSwipeactionContentRef: Ref<UniElement>, private val props: GenComponentsUxSwipeactionUxSwipeaction, private val uxSwipeactionLeftMenuRef: Ref<UniElement?>, private val opened: Ref<Boolean>, private val isOpen: Ref<Boolean>, private val instance: ComponentInternalInstance?): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // The nullable menu refs are passed through unchecked, so any handling of a missing menu
        // happens inside gen__open_fn.
        return GenComponentsUxSwipeactionUxSwipeaction.gen__open_fn(status, uxSwipeactionRef, uxSwipeactionRightMenuRef, uxSwipeactionContentRef, props, uxSwipeactionLeftMenuRef, opened, isOpen, instance)
    }
}
