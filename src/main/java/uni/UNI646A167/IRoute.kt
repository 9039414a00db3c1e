/*
 * Describes a route with an optional path and required resourcesPath and paramsType strings.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class IRoute (
        var path:String? = null,
        @JsonNotNull
        var resourcesPath:String,
        @JsonNotNull
        var paramsType:String,
) : UTSObject() {
}
