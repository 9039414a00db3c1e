/*
 * Record of four numbers h, s, v and a, every one required by the constructor and marked
 * JsonNotNull; values are kept as passed.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

internal open class HSVA : UTSObject {
    @JsonNotNull
    var h: Number
    @JsonNotNull
    var s: Number
    @JsonNotNull
    var v: Number
    @JsonNotNull
    var a: Number
    constructor(h: Number, s: Number, v: Number, a: Number) : super() {
        this.h = h
        this.s = s
        this.v = v
        this.a = a
    }
}
