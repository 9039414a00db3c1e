/*
 * A handler that passes its computed number to gen_orderFail_fn and returns that promise.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSPromise

internal class SetupOrderFail(private val frozenMoneyState: ComputedRef<Number>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenUniModulesBusinessPricelyComponentsPricelyOrderCostPricelyOrderCost.gen_orderFail_fn(frozenMoneyState)
    }
}
