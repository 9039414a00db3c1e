/*
 * Zero-argument callback that captures the component instance and one PricelyData item. Each call
 * passes both together to the component's static details helper.
 */
package uni.UNI646A167

internal class ToPricelyDetailsRef(
    private val props: GenUniModulesBusinessPricelyComponentsPricelyListUserItemPricelyListUserItem,
    private val pricelyData: PricelyData,
) : Function0<Unit> {
    override fun invoke() {
        GenUniModulesBusinessPricelyComponentsPricelyListUserItemPricelyListUserItem.`setup$lambda$20$gen_toPricelyDetails_fn`(props, pricelyData);
    }
}
