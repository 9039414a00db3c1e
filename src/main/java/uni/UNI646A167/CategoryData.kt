/*
 * Turns JSON objects into product category records. from copies each field out of one
 * UTSJSONObject with casts, and fromList builds one new record per array element, keeping input
 * order.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/*
* 产品大类
*/ 
open class CategoryData {
	constructor(){}
	/** 主键Id **/
	open var id = ""
	/** 父Id **/
	open var parentId:String? = null
	/** 名称 **/
	open var name = ""
	/** 层级 **/
	open var path =""
	/** 展示图片 **/
	open var mainImage:String? = null

	open fun from(data:UTSJSONObject){
		// id, name and path use non-null casts, so a missing or non-string value throws; parentId
		// and mainImage may be null.
		this.id = data.get("id") as String
		this.parentId = data.get("parentId")  as String?
		this.name = data.get("name") as String
		this.path = data.get("path") as String
		this.mainImage = data.get("mainImage")  as String?
	}

	companion object {
		fun fromList(data:UTSArray<UTSJSONObject>): UTSArray<CategoryData>{
			val arr = UTSArray<CategoryData>()
			for(item in data){
				var categoryData = CategoryData()
				categoryData.from(item)
				arr.push(categoryData)
			}
			return arr
		}
	}
}
