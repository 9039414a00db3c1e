/*
 * Holds a replaceable list of part categories, plus static form-field settings whose serverAndApi
 * joins server and api with an underscore.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class CategoryPartType {
	private var dataSource = UTSArray<CategoryHouseData>();
	constructor(){
	}

	open fun setData(data:UTSArray<CategoryHouseData>){
		// Keeps the caller's array reference, so later changes to that array show here.
		dataSource = data;
	}

	companion object {
		var server = httpClient.projectServer
		var api = "partType"
		var serverAndApi = server + "_" + api
		var componentName = "FormFieldCustomer"
		var componentProps : UTSJSONObject = object : UTSJSONObject(){
			var server = CategoryPartType.serverAndApi
		}
	}
}
