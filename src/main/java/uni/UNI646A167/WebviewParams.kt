/*
 * Carries the address, title and optional callbacks for WebviewHelper.open, which copies src,
 * title and onCallback.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

internal open class WebviewParams(
    @JsonNotNull
    open var src: String,
    @JsonNotNull
    open var title: String,
    open var onCallback: (() -> Unit)? = null,
    open var onFail: ((res: UTSJSONObject) -> Unit)? = null
) : UTSObject() {}
