/*
 * Entry point that takes a text string. It forwards that text, the component, the value ref and
 * four callbacks (setCursor, shuffle, scrollTo, showCursor) to GenPagesCommonKeyboard.gen_open_fn.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1

@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
internal class SetupOpenFn (
    private val props: GenPagesCommonKeyboard,
    private val value: Ref<String>,
    private val setCursor: KFunction1<Number, Unit>,
    private val shuffle: KFunction0<Unit>,
    private val scrollTo: KFunction0<UTSPromise<Unit>>,
    private val showCursor: KFunction0<Unit>) : Function1<String, Unit> {
    /**
     * invoke returns Unit, so any UTSPromise produced through scrollTo is not handed back to
     * callers of this object.
     */
    override fun invoke(text: String) {
        return GenPagesCommonKeyboard.gen_open_fn(
            props,
            value,
            setCursor,
            shuffle,
            scrollTo,
            showCursor,
            text,
        );
    }
}
