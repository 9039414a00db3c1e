/*
 * Record of three numbers h, s and v, each set by the constructor and marked JsonNotNull, stored
 * without range checks.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

internal open class HSV : UTSObject {
    @JsonNotNull
    var h: Number
    @JsonNotNull
    var s: Number
    @JsonNotNull
    var v: Number
    constructor(h: Number, s: Number, v: Number) : super() {
        this.h = h
        this.s = s
        this.v = v
    }
}
