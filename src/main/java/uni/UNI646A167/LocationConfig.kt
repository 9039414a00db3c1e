/*
 * Holds the Chinese placeholder that prompts for choosing an address.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class LocationConfig : UTSJSONObject() {
	var placeholder: String = "请选择地址"
}
