/*
 * Holds Chinese caption text for five search options, from "all" through two-months overdue, as
 * JSON object fields.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class DataSearchOptions : UTSJSONObject() {
	var all: String = "全部"
	var expired_devices: String = "设备过保"
	var expiring_soon: String = "即将到期"
	var expired: String = "已到期"
	var overdue_two_months: String = "超期两月"
}
