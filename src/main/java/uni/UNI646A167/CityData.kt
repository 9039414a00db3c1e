/*
 * Builds city records from JSON. from reads four keys with casts, and fromList runs each array
 * element through a new instance, keeping input order.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class CityData {
	constructor(){}
	/** 省/自治区/直辖市 **/
	open var provinceCode = ""
	/** 市 **/
	open var cityCode = "";
	/** 市名称 **/
	open var cityName = ""
	/** 市代码 **/
	open var shortCode:String? = ""
	
	open fun from(data : UTSJSONObject){
		// cityCode, cityName and provinceCode must be non-null strings or the cast throws;
		// shortCode may be null, which replaces its empty-string default.
		this.cityCode = data.get("cityCode")  as String
		this.cityName = data.get("cityName")  as String
		this.provinceCode = data.get("provinceCode") as String
		this.shortCode = data.get("shortCode")  as String?
	}
	
	companion object {
		 fun fromList(data:UTSArray<UTSJSONObject>):UTSArray<CityData>{
			var arr = UTSArray<CityData>()
			for(item in data){
				var data = CityData()
				data.from(item)
				arr.push(data)
			}
			return arr
		}
	}
}
