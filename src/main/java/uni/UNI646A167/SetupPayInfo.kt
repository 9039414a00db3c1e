/*
 * A handler that takes a byType string and forwards it, together with the stored payment function,
 * to gen_payInfo_fn.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SetupPayInfo(private val downPaymentPayFun: KFunction<UTSPromise<Unit>>): (byType: String) -> UTSPromise<Unit> {
    override fun invoke(byType: String): UTSPromise<Unit> {
        return GenUniModulesBusinessPricelyComponentsPricelyOrderCostPricelyOrderCost.gen_payInfo_fn(downPaymentPayFun, byType)
    }
}
