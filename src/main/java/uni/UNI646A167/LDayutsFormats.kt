/*
 * Stores ten required format strings, an upper-case L family (LT, LTS, L to LLLL) and a lower-case
 * l family (l to llll), in a UTSReactiveObject that can produce a reactive wrapper of itself.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INVISIBLE_MEMBER")
open class LDayutsFormats (
        @JsonNotNull
        var LT:String,
        @JsonNotNull
        var LTS:String,
        // "L" and "l" would both map to getL/setL on the JVM
        @JsonNotNull
        @get:JvmName("getUpperL")
        @set:JvmName("setUpperL")
        var L:String,
        @JsonNotNull
        var LL:String,
        @JsonNotNull
        var LLL:String,
        @JsonNotNull
        var LLLL:String,
        @JsonNotNull
        @get:JvmName("getLowerL")
        @set:JvmName("setLowerL")
        var l:String,
        @JsonNotNull
        var ll:String,
        @JsonNotNull
        var lll:String,
        @JsonNotNull
        var llll:String,
) : UTSReactiveObject() {
    /**
     * Wraps this instance in LDayutsFormatsReactiveObject, passing the readonly, shallow and skip
     * flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LDayutsFormatsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
