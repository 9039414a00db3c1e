/*
 * Request options with a required url plus optional data, header, method and timeout, each null
 * unless passed; unlike the internal HttpClientOptions, this class is public.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class HttpClientOptions__1 : UTSObject {
    @JsonNotNull
    var url: String
    var data: Any? = null
    var header: UTSJSONObject? = null
    var method: String? = null
    var timeout: Number? = null
    constructor(url: String, data: Any? = null, header: UTSJSONObject? = null, method: String? = null, timeout: Number? = null) : super() {
        this.url = url
        this.data = data
        this.header = header
        this.method = method
        this.timeout = timeout
    }
}
