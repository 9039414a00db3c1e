/*
 * Groups request options: url is required and marked JsonNotNull, while data, header and method
 * stay null whenever the constructor call leaves them out.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

internal open class HttpClientOptions : UTSObject {
    @JsonNotNull
    var url: String
    var data: Any? = null
    var header: UTSJSONObject? = null
    var method: String? = null
    constructor(url: String, data: Any? = null, header: UTSJSONObject? = null, method: String? = null) : super() {
        this.url = url
        this.data = data
        this.header = header
        this.method = method
    }
}
