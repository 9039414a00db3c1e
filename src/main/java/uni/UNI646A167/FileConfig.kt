/*
 * Nests the resource and permission caption objects, each created fresh per instance.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class FileConfig : UTSJSONObject() {
	var resource: FileResourceConfig = FileResourceConfig()
	var permissions: FilePermissionsConfig = FilePermissionsConfig()
}
