/*
 * Wraps setupLambda40GenInitSizeFn as a no-argument function that returns a UTSPromise. It
 * forwards the current element and the four boxes for month width, height, left and top.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref

internal class InitSizeRef(private val currentEle: ComputedRef<UniElement>, private val monthWidth: Ref.ObjectRef<Number>, private val monthHeight: Ref.ObjectRef<Number>, private val monthLeft: Ref.ObjectRef<Number>, private val monthTop: Ref.ObjectRef<Number>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // The promise is handed back unchanged, and invoke itself does not wait on it.
        return GenComponentsUxCalendarUxCalendar.setupLambda40GenInitSizeFn(currentEle, monthWidth, monthHeight, monthLeft, monthTop)
    }
}
