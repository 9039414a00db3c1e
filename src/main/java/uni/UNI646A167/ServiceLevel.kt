/*
 * Holds the two urgency labels, urgent and routine, as Chinese strings.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ServiceLevel : UTSJSONObject() {
	// 紧急
	var crash: String = "紧急";
	// 日常
	var normal: String = "日常";
}
