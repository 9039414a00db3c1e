/*
 * Maps the numeric codes 1, 2 and 3 to display labels: getList builds the code and label table,
 * and getLabel looks a code up in it.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals

open class PricelyMarginTypeStatus {
	companion object {
		fun getList() : UTSArray<UTSJSONObject> {
			return _uA(
				object : UTSJSONObject() {
					var value:Number = 1
					var label:String = "\u2f83供货商缴纳"
				},
				object : UTSJSONObject() {
					var value:Number = 2
					var label:String = "进货商缴纳"
				},
				object : UTSJSONObject() {
					var value:Number = 3
					var label:String = "双方都需要缴纳"
				}
			)
		}
		/**
		 * Searches a freshly built table using numberEquals; a code with no entry, such as 4,
		 * gives an empty string.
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
