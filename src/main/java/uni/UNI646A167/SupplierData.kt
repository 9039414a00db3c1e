/*
 * Turns JSON objects into supplier records: from fills one record, and the companion factories
 * call it on a fresh instance for a single object or for each object of a list, keeping their
 * order.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class SupplierData {
	open var id: String = "";
	open var name: String = "";
	open var businessLicenseFileList: UTSArray<UTSJSONObject> = UTSArray();
	open var otherFileList: UTSArray<UTSJSONObject> = UTSArray();

	open fun from(data: UTSJSONObject) {
		// The cast throws when id or name is absent or not a string.
		this.id = data.get("id") as String;
		this.name = data.get("name") as String;

		// A missing or non-array value keeps the current list, which is empty on a fresh item.
		if (UTSArray.isArray(data.get("businessLicenseFileList"))) {
			this.businessLicenseFileList = data.get("businessLicenseFileList") as UTSArray<UTSJSONObject>;
		}
		if (UTSArray.isArray(data.get("otherFileList"))) {
			this.otherFileList = data.get("otherFileList") as UTSArray<UTSJSONObject>;
		}
	}

	companion object {
		public fun fromData(data: UTSJSONObject): SupplierData {
			var item = SupplierData();
			item.from(data);
			return item;
		}
		public fun fromList(data: UTSArray<UTSJSONObject>): UTSArray<SupplierData> {
			var array: UTSArray<SupplierData> = UTSArray();
			for (obj in data) {
				var item = SupplierData();
				item.from(obj);
				array.push(item);
			}
			return array;
		}
	}
};
