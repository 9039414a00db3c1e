/*
 * A callable that takes an order number and passes it, with the stored toOrderSuccess reference,
 * to a static helper on the order cost component, then returns that helper's promise.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSPromise

import kotlin.reflect.KFunction

internal class DownPaymentPayInfo (private val toOrderSuccess: KFunction<Unit>) : Function1<String, UTSPromise<Unit>> {
    override fun `invoke`(orderNo: String): UTSPromise<Unit> {
        return GenUniModulesBusinessPricelyComponentsPricelyOrderCostPricelyOrderCost.setupLambda29GenDownPaymentPayInfoFn(toOrderSuccess, orderNo)
    }
}
