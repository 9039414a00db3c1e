/*
 * Holds four shipping-status labels (to ship, shipped, to receive, received), the two action verbs
 * ship and receive, and three delivery-method labels.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ServiceCommodity : UTSJSONObject() {
	var shipment: String = "待发货";
	var shipped: String = "已发货";
	var receipt: String = "待收货";
	var received: String = "已收货";
	var send_out: String = "发货";
	var receiving: String = "收货";
	// 配送方式
	// 快递
	var delivery: String = "快递";
	// 物流
	var logistics: String = "物流";
	// 随产品发货
	var customer: String = "随产品发货";
}
