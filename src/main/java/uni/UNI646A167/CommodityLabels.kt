/*
 * Holds default Chinese caption strings for five commodity fields as mutable properties of a JSON
 * object.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class CommodityLabels : UTSJSONObject() {
	var total: String = "总金额"
	var name: String = "开票内容"
	var type: String = "规格型号"
	var unit: String = "单位"
	var number: String = "数量"
}
