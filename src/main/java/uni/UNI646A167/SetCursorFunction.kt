/*
 * Wraps the cursor ref and the computed text list as a one-argument callable, and passes each
 * call's value to GenPagesCommonKeyboard.genSetCursorFn.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class SetCursorFunction(private val cursor: Ref<Number>, private val texts: ComputedRef<UTSArray<String>>): (value: Number) -> Unit {
    override fun invoke(value: Number) {
        return GenPagesCommonKeyboard.genSetCursorFn(cursor, texts, value)
    }
}
