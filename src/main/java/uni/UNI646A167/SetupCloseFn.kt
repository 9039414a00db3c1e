/*
 * A zero-argument wrapper that forwards the captured value ref to
 * GenPagesCommonKeyboard.gen_close_fn whenever it is invoked.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref

@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
internal class SetupCloseFn (
    private val value: Ref<String>) : Function0<Unit> {
    override fun invoke() {
        return GenPagesCommonKeyboard.gen_close_fn(
            value,
        );
    }
}
