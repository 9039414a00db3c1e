/*
 * Turns JSON objects into part category records. fromList runs each array element through from on
 * a fresh instance and returns them in input order.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/*
* 部品大类
*/ 
open class CategoryHouseData {

	constructor(){}
	/** 主键Id **/
	open var id = ""
	/** 父Id **/
	open var parentId:String? = null
	/** 名称 **/
	open var name = ""
	/** 部品ID **/
	open var houseId = ""
	/** 层级 **/
	open var path = ""

	open fun from(data:UTSJSONObject){
		// id, name and path use non-null casts and throw on a missing or non-string value;
		// parentId accepts null.
		this.id = data.get("id") as String
		this.parentId = data.get("parentId") as String?
		this.name = data.get("name")  as String
		this.path = data.get("path") as String
	}
	companion object {
		fun fromList(data:UTSArray<UTSJSONObject>): UTSArray<CategoryHouseData>{
			val arr = UTSArray<CategoryHouseData>()
			for(item in data){
				var data = CategoryHouseData()
				data.from(item)
				arr.push(data)
			}
			return arr
		}
	}
}
