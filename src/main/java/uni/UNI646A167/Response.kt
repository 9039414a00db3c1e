package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * Result of an HttpClient request: success and data always, errorCode and errorMsg only on failure.
 */
open class Response(@JsonNotNull open var success: Boolean, @JsonNotNull open var data: UTSJSONObject, open var errorCode: String? = null, open var errorMsg: String? = null) : UTSObject()
