/*
 * Zero-argument callback bound to one PricelyData item, which it hands to the component's
 * item-click helper on each call.
 */
package uni.UNI646A167

internal class ItemClickRef(
    private val pricelyData: PricelyData,
) : Function0<Unit> {
    override fun invoke() {
        GenUniModulesBusinessPricelyComponentsPricelyListUserItemPricelyListUserItem.`setup$lambda$20$gen_itemClick_fn`(pricelyData);
    }
}
