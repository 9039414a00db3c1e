/*
 * A zero-argument function that obtains a UTSPromise from GenPagesCommonKeyboard.gen_scrollTo_fn,
 * given the component, and returns it unchanged to the caller.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSPromise

@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
internal class SetupScrollToFn (
    private val props: GenPagesCommonKeyboard) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesCommonKeyboard.gen_scrollTo_fn(
            props,
        );
    }
}
