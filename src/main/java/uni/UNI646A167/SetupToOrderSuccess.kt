/*
 * A stateless singleton handler that forwards an order number to gen_toOrderSuccess_fn.
 */
package uni.UNI646A167

internal object SetupToOrderSuccess: (orderNo: String) -> Unit {
    override fun invoke(orderNo: String) {
        return GenUniModulesBusinessPricelyComponentsPricelyOrderCostPricelyOrderCost.gen_toOrderSuccess_fn(orderNo)
    }
}
