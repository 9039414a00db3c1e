/*
 * Default Chinese labels for basic device info fields: model, section count, generation and
 * series.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ProduceBasicInfoTexts internal constructor() : UTSJSONObject(){

    // 设备型号
    var model: String = "设备型号";
    // 节数
    var sectionCount: String = "节数";
    // 年代款
    var generation: String = "年代款";
    // 系列
    var seriesName: String = "系列";
}
