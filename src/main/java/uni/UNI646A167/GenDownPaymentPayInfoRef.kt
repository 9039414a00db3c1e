/*
 * Stateless singleton callback with no arguments that returns the promise from the component's
 * static payment-info helper; one instance serves every caller.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSPromise

internal object GenDownPaymentPayInfoRef : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenUniModulesBusinessPricelyComponentsPricelyListUserItemPricelyListUserItem.`setup$lambda$20$gen_downPaymentPayInfo_fn`();
    }
}
