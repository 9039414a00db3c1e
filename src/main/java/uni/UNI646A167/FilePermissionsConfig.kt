/*
 * Holds Chinese captions for two access choices: everyone, or specified roles.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class FilePermissionsConfig : UTSJSONObject() {
	var everyone: String = "所有人可访问"
	var specified_roles: String = "指定角色访问"
}
