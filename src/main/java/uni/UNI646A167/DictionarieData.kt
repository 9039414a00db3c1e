/*
 * Turns loosely typed JSON dictionary records into typed objects. from copies the fields out of
 * one UTSJSONObject, and fromList runs it on each element of an array, keeping their order.
 * systemType stays DictionariesEnum.SYSTEM unless the record supplies one.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

open class DictionarieData {

	var id: String = ""
	var parentId: String? = null
	var dicKey: String = ""
	var dicValue: String = ""

	var jsonInfo: String = ""
	var path: String? = null

	var dicName:String = ""

	/*
	*	DictionariesEnum.SYSTEM
	*	DictionariesEnum.SYSTEM_COMPANY
	*	DictionariesEnum.COMPANY
	*	DictionariesEnum.SYSTEM_PROJECT
	*	DictionariesEnum.PROJECT
	* */
	var systemType:Number = DictionariesEnum.SYSTEM

	/**
	 * id, dicKey and dicValue are cast with no null check. jsonInfo, dicName and systemType keep
	 * their defaults when their keys are absent.
	 */
	fun from(data:UTSJSONObject){
		this.id = data["id"] as String
		this.parentId = data["parentId"] as String?
		this.path = data["path"] as String?
		this.dicKey = data["dicKey"] as String
		this.dicValue = data["dicValue"] as String

		if(data["jsonInfo"] != null){
			this.jsonInfo = data["jsonInfo"] as String
		}
		if(data["dicName"] != null){
			this.dicName = data["dicName"] as String
		}
		if(data["systemType"] != null){
			this.systemType = data["systemType"] as Number
		}
	}

	companion object{
		fun fromList(data:UTSArray<UTSJSONObject>):UTSArray<DictionarieData>{
			var array:UTSArray<DictionarieData> = utsArrayOf()
			data.forEach(fun(item){
				var data = DictionarieData()
				data.from(item)

				array.push(data)
			});
			return array
		}
	}
}
