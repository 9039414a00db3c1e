/*
 * Holds Chinese captions that distinguish folder entries from file entries.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class FileResourceConfig : UTSJSONObject() {
	var folder: String = "文件夹"
	var file: String = "文件"
}
