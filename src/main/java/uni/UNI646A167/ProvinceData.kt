/*
 * Carries a province code and name; from casts both keys out of a JSON object, and fromList maps a
 * JSON array to new instances in order.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ProvinceData {
	open var provinceCode: String = ""
	open var provinceName: String = ""
	open fun from(data: UTSJSONObject) {
		this.provinceCode = data["provinceCode"] as String
		this.provinceName = data["provinceName"] as String
	}
	companion object {
		fun fromList(data: UTSArray<UTSJSONObject>): UTSArray<ProvinceData> {
			var tmp: UTSArray<ProvinceData> = UTSArray()
			for(item in data) {
				val obj: ProvinceData = ProvinceData()
				obj.from(item)
				tmp.push(obj)
			}
			return tmp
		}
	}
}
