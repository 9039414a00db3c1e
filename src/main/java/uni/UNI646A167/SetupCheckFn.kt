/*
 * Turns GenPagesCommonKeyboard.gen_check_fn into a String-to-Boolean function. Each call passes
 * the component, the mode and value refs and the computed texts alongside the tested string.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
internal class SetupCheckFn (
    private val props: GenPagesCommonKeyboard,
    private val mode: Ref<String>,
    private val value: Ref<String>,
    private val texts: ComputedRef<UTSArray<String>>) : Function1<String, Boolean> {
    /**
     * The Boolean comes straight from gen_check_fn, and this class adds no logic of its own.
     */
    override fun invoke(te: String): Boolean {
        return GenPagesCommonKeyboard.gen_check_fn(
            props,
            mode,
            value,
            texts,
            te,
        );
    }
}
