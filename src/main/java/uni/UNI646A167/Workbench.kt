/*
 * Holds four Chinese captions: home, dashboard, query and mine.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class Workbench : UTSJSONObject() {
	var home: String = "首页";
	var dashboard: String = "看板";
	var query: String = "查询";
	var mine: String = "我的";
}
