/*
 * Record of three numbers h, s and b, each filled by the constructor and marked JsonNotNull, with
 * no range checks.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

internal open class HSB : UTSObject {
    @JsonNotNull
    var h: Number
    @JsonNotNull
    var s: Number
    @JsonNotNull
    var b: Number
    constructor(h: Number, s: Number, b: Number) : super() {
        this.h = h
        this.s = s
        this.b = b
    }
}
