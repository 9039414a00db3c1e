// Stand-in for uni-app x's AppConfig: the app's name and version, registered by the app's entry (defineAppConfig).
package io.dcloud.uniapp.appframe

open class AppConfig {
    open var name: String = ""
    open var appid: String = ""
    open var versionName: String = ""
    open var versionCode: String = ""
    open var uniCompilerVersion: String = ""
}
