/*
 * Holds five action labels for handling an order: confirm, transfer, accept, start service and end
 * service.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ServiceList : UTSJSONObject() {
	// 确认
	var confirm: String = "确认";
	// 流转
	var transfer: String = "流转";
	// 接单
	var receiving: String = "接单";
	// 开始服务
	var start: String = "开始服务";
	// 结束服务
	var end: String = "结束服务";
}
