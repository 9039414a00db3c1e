/*
 * Record of four numbers h, s, l and a, all required by the constructor and marked JsonNotNull; no
 * value is validated or clamped.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

internal open class HSLA : UTSObject {
    @JsonNotNull
    var h: Number
    @JsonNotNull
    var s: Number
    @JsonNotNull
    var l: Number
    @JsonNotNull
    var a: Number
    constructor(h: Number, s: Number, l: Number, a: Number) : super() {
        this.h = h
        this.s = s
        this.l = l
        this.a = a
    }
}
