/*
 * Holds two captions for the number of trips this month and last month.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ServiceTravel : UTSJSONObject() {
	var month: String = "本月出行数量";
	var preMonth: String = "上月出行数量";
}
