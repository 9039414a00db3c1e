/*
 * Static form-field settings. serverAndApi joins server and api with an underscore once, so later
 * edits to either don't update it.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

open class CategoryHouse {
	companion object {
		var server = httpClient.projectServer
		var api = "partHouse"
		var serverAndApi = server + "_" + api
		var componentName = "FormFieldCustomer"
		var componentProps : UTSJSONObject = object : UTSJSONObject(){
			var server = CategoryHouse.serverAndApi
		}
	}
}
