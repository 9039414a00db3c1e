/*
 * Holds a replaceable CategoryData list. Its companion holds the shop server and "productType" API
 * settings for a customer form field component.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class Category() {
	private var dataSource:UTSArray<uni.UNI646A167.CategoryData> = UTSArray()
	open fun setData(data:UTSArray<uni.UNI646A167.CategoryData>) {
		this.dataSource = data
	}
	companion object {
		var server = httpClient.shopServer
		var api = "productType"
		/**
		 * Joins server and api with an underscore.
		 */
		var serverAndApi = "${Category.server}_${Category.api}"
		var componentName = "FormFieldCustomer"
		var componentProps:UTSJSONObject = object : UTSJSONObject() {
			var server = Category.serverAndApi
		}
	}
}
