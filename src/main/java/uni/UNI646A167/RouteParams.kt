/*
 * Holds an optional search object and an optional callback that takes a UTSJSONObject or null.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class RouteParams (
    open var search: UTSJSONObject? = null,
    open var onOk: ((UTSJSONObject?) -> Unit)? = null,
): UTSObject() {

}
