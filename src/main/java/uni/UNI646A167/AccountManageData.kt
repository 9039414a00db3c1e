/*
 * JSON payload pairing a return URL with a nested theme object.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class AccountManageData() : UTSJSONObject() {
    // 返回链接
    var return_url: String = ""
    // 主题配置
    var theme: AccountManageTheme = AccountManageTheme()
}
