/*
 * Holds a replaceable PricelyData list plus shared settings for a form field component; setData
 * stores the given array reference as it is.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class Pricely {
    companion object {
        var server: String = httpClient.shopServer
        var api = "bargainingPackage"
        /**
         * Built once when the companion initializes. For example, shopServer "a" gives
         * "a_bargainingPackage"; later changes to server or api leave it unchanged.
         */
        var serverAndApi = "${server}_${api}"
        var componentName = "FormFieldCustomer"
        var componentProps: UTSJSONObject = object : UTSJSONObject() {
            var server = serverAndApi
        }
    }
    private var dataSource: UTSArray<PricelyData> = UTSArray()
    open fun setData(data: UTSArray<PricelyData>) {
        this.dataSource = data
    }
}
