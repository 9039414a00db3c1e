/*
 * Holds a lunar date as year, month and day numbers, with isLeap set to false when it is omitted.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class InfoType (
        @JsonNotNull
        var lunarY:Number,
        @JsonNotNull
        var lunarM:Number,
        @JsonNotNull
        var lunarD:Number,
        @JsonNotNull
        var isLeap:Boolean = false,
) : UTSObject() {
}
