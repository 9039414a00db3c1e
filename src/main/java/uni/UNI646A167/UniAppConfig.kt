/*
 * Supplies fixed app identity values, namely display name, appid, version name, version code and
 * compiler version, by overriding AppConfig.
 */
package uni.UNI646A167

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig: AppConfig() {
	override var name: String = "议价网"
	override var appid: String = "__UNI__APPID"
	override var versionName: String = "0.10.6"
	override var versionCode: String = "106"
	override var uniCompilerVersion: String = "4.87"
}
