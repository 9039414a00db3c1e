/*
 * Adapts a stored function reference into a two-argument callback. Each call forwards the
 * reference and both strings to the component's static helper and returns that helper's promise.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenDownPaymentPayFunRef(
    private val downPaymentPayInfo: KFunction<UTSPromise<Unit>>,
) : Function2<String, String?, UTSPromise<Unit>> {
    /**
     * p1 is nullable and is passed on unchanged.
     */
    override fun invoke(p0: String, p1: String?): UTSPromise<Unit> {
        return GenUniModulesBusinessPricelyComponentsPricelyListUserItemPricelyListUserItem.`setup$lambda$20$gen_downPaymentPayFun_fn`(downPaymentPayInfo, p0, p1);
    }
}
