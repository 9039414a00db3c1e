/*
 * Binds the component, the value, lastValue and symbol refs and the setCursor callback into a
 * no-argument function. Invoking it only calls GenPagesCommonKeyboard.gen_clear_fn with them, in
 * constructor order.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction1

@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
internal class SetupClearFn (
    private val props: GenPagesCommonKeyboard,
    private val value: Ref<String>,
    private val lastValue: Ref<String>,
    private val symbol: Ref<String>,
    private val setCursor: KFunction1<Number, Unit>) : Function0<Unit> {
    override fun invoke() {
        return GenPagesCommonKeyboard.gen_clear_fn(
            props,
            value,
            lastValue,
            symbol,
            setCursor,
        );
    }
}
