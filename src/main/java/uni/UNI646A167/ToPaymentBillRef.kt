/*
 * Zero-argument callback bound to one PricelyData item. Each call forwards that item to the
 * component's payment-bill helper and returns the helper's promise.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSPromise

internal class ToPaymentBillRef(
    private val pricelyData: PricelyData,
) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenUniModulesBusinessPricelyComponentsPricelyListUserItemPricelyListUserItem.`setup$lambda$20$gen_toPaymentBill_fn`(pricelyData);
    }
}
