/*
 * Holds a required method name and a required argument string.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

internal open class parseCall(
    @JsonNotNull
    open var method: String
    , @JsonNotNull
    open var argument: String
) : UTSObject() {}
