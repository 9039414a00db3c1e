/*
 * Packages everything GenPagesCommonKeyboard.gen_del_fn receives into a no-argument function
 * object. That is the component, the symbol, lastValue and value refs, the computed texts, the
 * cursor ref and setCursor.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction1

@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
internal class SetupDelFn (
    private val props: GenPagesCommonKeyboard,
    private val symbol: Ref<String>,
    private val lastValue: Ref<String>,
    private val value: Ref<String>,
    private val texts: ComputedRef<UTSArray<String>>,
    private val cursor: Ref<Number>,
    private val setCursor: KFunction1<Number, Unit>) : Function0<Unit> {
    /**
     * The refs are held by reference, not copied. Each call therefore passes the refs themselves,
     * so their current contents are seen rather than a snapshot taken at construction.
     */
    override fun invoke() {
        return GenPagesCommonKeyboard.gen_del_fn(
            props,
            symbol,
            lastValue,
            value,
            texts,
            cursor,
            setCursor,
        );
    }
}
