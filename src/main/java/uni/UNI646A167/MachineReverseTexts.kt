/*
 * Default Chinese labels for a machine direction choice: left, right or none.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class MachineReverseTexts internal constructor() : UTSJSONObject(){
    /// 左
    var left: String = "左";
    /// 右
    var right: String = "右";
    /// 无
    var normal: String = "无";
}
