/*
 * Produces a style map for one key of a grid. The key and its row and column are passed to
 * GenPagesCommonKeyboard.gen_keysStyle_fn together with the mode and symbol refs and the computed
 * confirmColor, letterKeys and texts.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
internal class SetupKeysStyleFn (
    private val mode: Ref<String>,
    private val confirmColor: ComputedRef<String>,
    private val letterKeys: ComputedRef<UTSArray<UTSArray<String>>>,
    private val texts: ComputedRef<UTSArray<String>>,
    private val symbol: Ref<String>) : Function3<String, Number, Number, Map<String, Any>> {
    /**
     * Of the style wrappers here, only this one takes a position. Row and column are appended
     * after the key, in that order.
     */
    override fun invoke(key: String, row: Number, column: Number): Map<String, Any> {
        return GenPagesCommonKeyboard.gen_keysStyle_fn(
            mode,
            confirmColor,
            letterKeys,
            texts,
            symbol,
            key,
            row,
            column,
        );
    }
}
