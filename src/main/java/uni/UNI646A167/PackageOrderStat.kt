/*
 * Copies four count fields by key from a given UTSJSONObject into untyped Any? properties, so
 * callers must cast each value before they use it.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class PackageOrderStat : UTSJSONObject {
	var packIngCount: Any? = null
	var agrCompletedCount: Any? = null
	var payCount: Any? = null
	var sendCount: Any? = null
	constructor(json: UTSJSONObject){
		this.packIngCount = json["packIngCount"]
		this.agrCompletedCount = json["agrCompletedCount"]
		this.payCount = json["payCount"]
		this.sendCount = json["sendCount"]
	}
}
