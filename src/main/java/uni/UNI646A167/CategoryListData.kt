/*
 * A UTSJSONObject that holds one flag, searchAll, which starts as true.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class CategoryListData : UTSJSONObject() {
	//是否全部查询
	var searchAll: Boolean = true
}
