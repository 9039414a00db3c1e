/*
 * Binds status and the close and open functions into a one-Boolean callable, handing all three
 * plus the call's value to gen_open_fn.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SetupOpen(private val status: Ref<String>, private val close: KFunction<UTSPromise<Unit>>, private val open: KFunction<UTSPromise<Unit>>): (Boolean) -> UTSPromise<Unit> {
    override fun invoke(value: Boolean): UTSPromise<Unit> {
        return GenComponentsUxSwipeactionUxSwipeaction.gen_open_fn(status, close, open, value)
    }
}
