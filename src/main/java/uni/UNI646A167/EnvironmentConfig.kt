/*
 * Each default is Chinese caption text naming a setting, not a domain or flag value.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class EnvironmentConfig : UTSJSONObject() {
	var httpDomain: String = "环境域名"
	var httpDomainWeb: String = "web端地址"
	var enableHttps: String = "开启https"
}
