/*
 * Default Chinese labels for a user menu: settings, update check, about, privacy, notifications
 * and logout.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class MineTexts internal constructor() : UTSJSONObject(){
    // 设置
    var setting: String = "设置";
    // 检查更新
    var check: String = "检查更新";
    // 关于我们
    var about: String = "关于我们";
    // 隐私政策
    var privacy: String = "隐私政策";
    // 消息通知
    var sound: String = "消息通知";
    // 退出
    var logout: String = "退出";
}
