/*
 * Default Chinese labels for each of seven machine statuses, held as mutable fields on a
 * UTSJSONObject subclass.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class MachineStatusTexts internal constructor() : UTSJSONObject(){
    // 过保
    var expired: String = "过保";
    // 未启用
    var inactive: String = "未启用";
    // 正常
    var active: String = "正常";
    // 已删除
    var deleted: String = "已删除";
    // 停机
    var shutdown: String = "停机";
    // 异常
    var abnormal: String = "异常";
    // 强制停机
    var forced_shutdown: String = "强制停机";
}
