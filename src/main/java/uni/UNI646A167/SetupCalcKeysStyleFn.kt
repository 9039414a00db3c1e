/*
 * Turns GenPagesCommonKeyboard.gen_calcKeysStyle_fn into a function from a key string to a style
 * map. It supplies the captured mode and symbol refs on every call.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
internal class SetupCalcKeysStyleFn (
    private val mode: Ref<String>,
    private val symbol: Ref<String>) : Function1<String, Map<String, Any>> {
    override fun invoke(key: String): Map<String, Any> {
        return GenPagesCommonKeyboard.gen_calcKeysStyle_fn(
            mode,
            symbol,
            key,
        );
    }
}
