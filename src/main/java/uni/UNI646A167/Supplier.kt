/*
 * Stores a supplier list, which setData replaces wholesale, and shared settings naming the server,
 * the API and the form component for supplier fields.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class Supplier {
	private var dataSource: UTSArray<SupplierData> = UTSArray();

	open fun setData(data: UTSArray<SupplierData>) {
		this.dataSource = data;
	}

	companion object {
		public var server: String = httpClient.shopServer;

		public var api: String = "supplier";

		/**
		 * Built once when the class loads, so reassigning server or api later leaves it unchanged.
		 */
		public var serverAndApi: String = server + '_' + api;

		public var componentName = "FormFieldCustomer";

		public var componentProps: UTSJSONObject = object : UTSJSONObject() {
			var server: String = serverAndApi;
		};
	}
};
