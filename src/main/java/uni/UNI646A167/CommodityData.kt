/*
 * Turns JSON objects into commodity records; fromList creates one CommodityData per input object,
 * in order, and fills each through from.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class CommodityData {
    open var id : String = ""
    open var houseId : String = ""
    open var name : String = ""
    open var path : String = ""

    /**
     * Copies id, name and path but leaves houseId unchanged. Each value is cast to String, so a
     * null or non-string value makes the cast throw.
     */
    open fun from(data: UTSJSONObject) {
        this.id = data.get("id") as String
        this.name = data.get("name") as String
        this.path = data.get("path") as String
    }

    companion object {
        fun fromList(data: UTSArray<UTSJSONObject>): UTSArray<CommodityData> {
            val dataSource = UTSArray<CommodityData>()
            for (item in data) {
                  val customer = CommodityData()
                  customer.from(item)
                  dataSource.push(customer)
            }
            return dataSource
      
        }
    }
    
    
}
