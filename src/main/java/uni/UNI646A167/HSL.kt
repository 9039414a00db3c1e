/*
 * Record of three numbers h, s and l, each filled by the constructor and marked JsonNotNull;
 * nothing checks their ranges.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

internal open class HSL : UTSObject {
    @JsonNotNull
    var h: Number
    @JsonNotNull
    var s: Number
    @JsonNotNull
    var l: Number
    constructor(h: Number, s: Number, l: Number) : super() {
        this.h = h
        this.s = s
        this.l = l
    }
}
