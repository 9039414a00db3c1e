/*
 * This is the widest wrapper. It collects the check, clear, del, confirm and calc handlers and
 * setCursor, the shift and symbol flags, the component, mode and texts, and the string and cursor
 * refs. All of them, plus the pressed key, are forwarded to GenPagesCommonKeyboard.gen_input_fn.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1

@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
internal class SetupInputFn (
    private val check: KFunction1<String, Boolean>,
    private val clear: KFunction0<Unit>,
    private val del: KFunction0<Unit>,
    private val confirm: KFunction0<Unit>,
    private val isShift: Ref<Boolean>,
    private val isSymbol: Ref<Boolean>,
    private val props: GenPagesCommonKeyboard,
    private val mode: Ref<String>,
    private val texts: ComputedRef<UTSArray<String>>,
    private val calc: KFunction1<String, Unit>,
    private val lastValue: Ref<String>,
    private val symbol: Ref<String>,
    private val value: Ref<String>,
    private val cursor: Ref<Number>,
    private val setCursor: KFunction1<Number, Unit>) : Function1<String, Unit> {
    /**
     * The five handler parameters are function references, so those handlers must already exist
     * when this object is built. They are passed on unchanged, in the same order as the
     * constructor lists them, with key last.
     */
    override fun invoke(key: String) {
        return GenPagesCommonKeyboard.gen_input_fn(
            check,
            clear,
            del,
            confirm,
            isShift,
            isSymbol,
            props,
            mode,
            texts,
            calc,
            lastValue,
            symbol,
            value,
            cursor,
            setCursor,
            key,
        );
    }
}
