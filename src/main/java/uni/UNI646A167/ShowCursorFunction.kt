/*
 * Packages the cursor opacity ref as a no-argument callable that delegates to
 * GenPagesCommonKeyboard.genShowCursorFn.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref

internal class ShowCursorFunction(private val cursorOpacity: Ref<Number>): () -> Unit {
    override fun invoke() {
        return GenPagesCommonKeyboard.genShowCursorFn(cursorOpacity)
    }
}
