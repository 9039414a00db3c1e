/*
 * Maps the five numeric codes 1 to 5 to display labels; getList rebuilds the table on each call
 * and getLabel searches it in order, so each lookup builds all five entries.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals

open class PricelyStorageStatus {
	companion object {
		fun getList() : UTSArray<UTSJSONObject> {
			return _uA(
				object : UTSJSONObject() {
					var value:Number = 1
					var label:String = "冷藏"
				},
				object : UTSJSONObject() {
					var value:Number = 2
					var label:String = "冷冻"
				},
				object : UTSJSONObject() {
					var value:Number = 3
					var label:String = "常温"
				},
				object : UTSJSONObject() {
					var value:Number = 4
					var label:String = "保湿"
				},
				object : UTSJSONObject() {
					var value:Number = 5
					var label:String = "保干"
				}
			)
		}
		/**
		 * Finds the first entry whose value matches kVal; for 3 it returns the third label, and
		 * for 6 an empty string.
		 */
		fun getLabel(kVal:Number) : String {
			val obj:UTSJSONObject? = getList().find(fun(object1:UTSJSONObject) : Boolean {
				return numberEquals(object1["value"], kVal)
			})
			if (obj == null) {
				return ""
			}
			return obj["label"] as String
		}
	}
}
