/*
 * A zero-argument click handler that keeps the order state it was built with. On each call it
 * forwards that state to gen_onClick_fn and returns the resulting promise.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * The five values are passed on in the same order in which they are declared here.
 */
internal class SetupOnClick(private val pricelyDetails: PricelyDataState, private val numberState: Ref<Number>, private val deliveryTypeState: Ref<Number>, private val toOrderSuccess: KFunction<Unit>, private val frozenMoneyState: ComputedRef<Number>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenUniModulesBusinessPricelyComponentsPricelyOrderCostPricelyOrderCost.gen_onClick_fn(pricelyDetails, numberState, deliveryTypeState, toOrderSuccess, frozenMoneyState)
    }
}
