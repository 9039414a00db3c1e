/*
 * Turns the mode ref and keyboard instance into a String-to-String function that returns whatever
 * GenPagesCommonKeyboard.genToEncryptFn produces for the text.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref

internal class ToEncryptFunction(private val mode: Ref<String>, private val keyboard: GenPagesCommonKeyboard): (text: String) -> String {
    override fun invoke(text: String): String {
        return GenPagesCommonKeyboard.genToEncryptFn(mode, keyboard, text)
    }
}
