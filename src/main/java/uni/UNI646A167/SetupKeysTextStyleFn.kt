/*
 * A function object from a key string to its text style map. It delegates to
 * GenPagesCommonKeyboard.gen_keysTextStyle_fn with the captured mode ref and computed texts.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
internal class SetupKeysTextStyleFn (
    private val mode: Ref<String>,
    private val texts: ComputedRef<UTSArray<String>>) : Function1<String, Map<String, Any>> {
    override fun invoke(key: String): Map<String, Any> {
        return GenPagesCommonKeyboard.gen_keysTextStyle_fn(
            mode,
            texts,
            key,
        );
    }
}
