/*
 * Maps the numeric codes 1, 2 and 3 to display labels; getList builds the table anew on each call,
 * and getLabel searches it.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals

open class PricelyPayTypeStatus {
	companion object {
		fun getList() : UTSArray<UTSJSONObject> {
			return _uA(
				object : UTSJSONObject() {
					var value:Number = 1
					var label:String = "定金发货"
				},
				object : UTSJSONObject() {
					var value:Number = 2
					var label:String = "款到发货"
				},
				object : UTSJSONObject() {
					var value:Number = 3
					var label:String = "货到付款"
				}
			)
		}
		/**
		 * Returns the label of the first entry whose value matches kVal by numberEquals; an
		 * unknown code such as 0 gives an empty string.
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
