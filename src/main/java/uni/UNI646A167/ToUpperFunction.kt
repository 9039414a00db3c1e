/*
 * Captures the shift flag, keyboard and mode so callers can map text through
 * GenPagesCommonKeyboard.genToUpperFn.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref

internal class ToUpperFunction(private val isShift: Ref<Boolean>, private val keyboard: GenPagesCommonKeyboard, private val mode: Ref<String>): (text: String) -> String {
    override fun invoke(text: String): String {
        // The callee takes the keyboard before mode, unlike this constructor's order.
        return GenPagesCommonKeyboard.genToUpperFn(isShift, keyboard, mode, text)
    }
}
