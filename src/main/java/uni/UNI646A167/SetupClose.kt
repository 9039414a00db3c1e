/*
 * Adapts a stored close function into a no-argument callable whose every call forwards it to
 * gen_close_fn.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SetupClose(private val close: KFunction<UTSPromise<Unit>>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenComponentsUxSwipeactionUxSwipeaction.gen_close_fn(close)
    }
}
