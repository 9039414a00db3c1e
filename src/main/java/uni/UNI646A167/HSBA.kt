/*
 * Record of four numbers h, s, b and a, all required by the constructor and marked JsonNotNull;
 * values are stored exactly as given.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

internal open class HSBA : UTSObject {
    @JsonNotNull
    var h: Number
    @JsonNotNull
    var s: Number
    @JsonNotNull
    var b: Number
    @JsonNotNull
    var a: Number
    constructor(h: Number, s: Number, b: Number, a: Number) : super() {
        this.h = h
        this.s = s
        this.b = b
        this.a = a
    }
}
