/*
 * Stores a function reference as a one-argument callback. Each call passes that reference plus the
 * given PricelyData to the component's pay helper and returns its promise.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class ToPayRef(
    private val downPaymentPayFun: KFunction<UTSPromise<Unit>>,
) : Function1<PricelyData, UTSPromise<Unit>> {
    override fun invoke(p0: PricelyData): UTSPromise<Unit> {
        return GenUniModulesBusinessPricelyComponentsPricelyListUserItemPricelyListUserItem.`setup$lambda$20$gen_toPay_fn`(downPaymentPayFun, p0);
    }
}
