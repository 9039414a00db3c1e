/*
 * JSON object holding one theme color as a hex string default.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class AccountManageTheme() : UTSJSONObject() {
    // 主题色
    var primary: String = "#2EAC34"
}
