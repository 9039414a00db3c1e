/*
 * Binds the mode and nums refs into a no-argument callable; each call hands both refs to
 * GenPagesCommonKeyboard.genShuffleFn.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ShuffleFunction(private val mode: Ref<String>, private val nums: Ref<UTSArray<String>>): () -> Unit {
    override fun invoke() {
        return GenPagesCommonKeyboard.genShuffleFn(mode, nums)
    }
}
