/*
 * Turns JSON objects into county records holding a city code, county code and name; fromList
 * builds one record per input item, in input order.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class CountyData {
    var cityCode: String = ""
    var countyCode: String = ""
    var countyName: String = ""
    
    /**
     * A missing or non-String value makes its cast throw, leaving any earlier fields already set.
     */
    fun from(data: UTSJSONObject) {
        cityCode = data.get("cityCode") as String
        countyCode = data.get("countyCode") as String
        countyName = data.get("countyName") as String
    }
    
    companion object {
        /**
         * An empty input gives an empty array.
         */
        fun fromList(data: UTSArray<UTSJSONObject>): UTSArray<CountyData> {
            val array: UTSArray<CountyData> = UTSArray()
            for (item in data) {
                val countyData = CountyData();
                countyData.from(item)
                array.push(countyData)
            }
            return array
        }
    }
}
