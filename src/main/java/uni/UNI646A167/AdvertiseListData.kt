/*
 * Carries two fields as a UTSJSONObject: name, which defaults to "orderNo", and type, which
 * defaults to 1.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class AdvertiseListData : UTSJSONObject() {

	var name: String = "orderNo"
	var type: Number = 1
}
