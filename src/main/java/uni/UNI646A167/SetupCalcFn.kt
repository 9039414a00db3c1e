/*
 * Adapts key-press handling into a one-argument function object. Each key is forwarded to
 * GenPagesCommonKeyboard.gen_calc_fn together with the captured symbol, value and lastValue refs
 * and the setCursor callback.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction1

@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
internal class SetupCalcFn (
    private val symbol: Ref<String>,
    private val value: Ref<String>,
    private val lastValue: Ref<String>,
    private val setCursor: KFunction1<Number, Unit>) : Function1<String, Unit> {
    override fun invoke(key: String) {
        return GenPagesCommonKeyboard.gen_calc_fn(
            symbol,
            value,
            lastValue,
            setCursor,
            key,
        );
    }
}
