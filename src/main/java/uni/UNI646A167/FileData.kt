/*
 * Builds plain file records from JSON objects: fromData fills one through from, and fromList does
 * the same for each element in order, giving an empty array for empty input.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class FileData {
    open var fileExpandName: String
    open var fileName: String
    open var fileUrl: String
    open var fileKey: String
    open var fileSize: Number
    constructor() {
        this.fileExpandName = ""
        this.fileName = ""
        this.fileUrl = ""
        this.fileKey = ""
        this.fileSize = 0
    }
    /**
     * Each key is cast directly, so a missing key or a value of another type throws instead of
     * falling back to the empty defaults.
     */
    open fun from(data: UTSJSONObject): Unit {
        this.fileExpandName = data.get("fileExpandName") as String
        this.fileName = data.get("fileName") as String
        this.fileUrl = data.get("fileUrl") as String
        this.fileKey = data.get("fileKey") as String
        this.fileSize = data.get("fileSize") as Number
    }
    companion object {
        fun fromData(data: UTSJSONObject): FileData {
            val file = FileData()
            file.from(data)
            return file
        }
        fun fromList(data: UTSArray<UTSJSONObject>): UTSArray<FileData> {
            val files = UTSArray<FileData>()
            data.forEach ({ val file = FileData()
                file.from(it)
                files.push(file) })
            return files
        }
    }
}
