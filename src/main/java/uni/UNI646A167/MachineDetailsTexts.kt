/*
 * Default Chinese labels for machine detail actions, kept as mutable fields of a UTSJSONObject
 * subclass.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class MachineDetailsTexts internal constructor() : UTSJSONObject(){
    // 获取开机码
    var delay_code: String = "获取开机码";
    // 绑定设备
    var qr_code: String = "绑定设备";
    // 设备参数
    var parameter: String = "设备参数";
    // 设备日志
    var log: String = "设备日志";
}
