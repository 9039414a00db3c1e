/*
 * Groups the display strings for service orders: status labels, field captions and a
 * location-permission prompt. It also nests five label groups, for search, commodity shipping,
 * urgency level, list actions and travel counts.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class Service : UTSJSONObject() {
	// 待接单
	var pending: String = "待接单";
	// 待服务 
	var await: String = "待服务";
	// 服务中
	var serviceing: String = "服务中";
	// 服务完成
	var complete: String = "服务完成";
	// 预约时间
	var subscribeTime: String = "预约时间";
	// 维修员
	var serviceMemberName: String = "维修员";
	// 联系电话
	var contactsPhone: String = "联系电话";
	// 联系人
	var contactsName: String = "联系人";
	// 上门时间
	var serviceTime: String = "上门时间";
	/**
	 * Explains why location is requested: so that repair orders can be sorted by distance and
	 * accepted faster.
	 */
	var locationPermissions: String = "获取您的位置信息，以便按距离优先排序维修订单，帮助您快速接单。";
	/**
	 * Each Service instance builds its own fresh copy of every nested group.
	 */
	var dataSearch: ServiceDataSearch = ServiceDataSearch();
	var commodity: ServiceCommodity = ServiceCommodity();
	var level: ServiceLevel = ServiceLevel();
	var list: ServiceList = ServiceList();
	var travel: ServiceTravel = ServiceTravel();
}
