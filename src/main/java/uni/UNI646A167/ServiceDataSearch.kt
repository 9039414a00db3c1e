/*
 * Holds search labels: two sort orders, by distance and by modified time, and three status
 * filters.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ServiceDataSearch : UTSJSONObject() {
	// 距离优先
	var distance: String = "距离优先";
	// 修改时间
	var date: String = "修改时间";
	// 未完成
	var not_completed: String = "未完成";
	// 已完成
	var completed: String = "已完成";
	//  待审批
	var approval: String = "待审批";
}
