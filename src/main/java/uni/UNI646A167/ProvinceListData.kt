/*
 * Holds searchAll, which defaults to true, and a provinceName that the constructor sets and that
 * may be null.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ProvinceListData : UTSJSONObject {
	//是否全部查询
	var searchAll: Boolean = true
	var provinceName: String? = null;
	constructor(provinceName: String?){
		this.provinceName = provinceName;
	}
}
