/*
 * Combines two other handlers, a calc function and a close function, into one no-argument action.
 * It does this by passing both to GenPagesCommonKeyboard.gen_confirm_fn.
 */
package uni.UNI646A167

import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1

@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
internal class SetupConfirmFn (
    private val calc: KFunction1<String, Unit>,
    private val close: KFunction0<Unit>) : Function0<Unit> {
    override fun invoke() {
        return GenPagesCommonKeyboard.gen_confirm_fn(
            calc,
            close,
        );
    }
}
