/*
 * Holds the cursor ref and hands it, with each new position cur, to
 * GenPagesCommonKeyboard.gen_onCursor_fn.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref

@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
internal class SetupOnCursorFn (
    private val cursor: Ref<Number>) : Function1<Number, Unit> {
    override fun invoke(cur: Number) {
        return GenPagesCommonKeyboard.gen_onCursor_fn(
            cursor,
            cur,
        );
    }
}
