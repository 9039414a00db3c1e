/*
 * Holds optional date, format and locale settings; date may be of any type, and each defaults to
 * null.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSObject

open class LDayutsConfig (
        var date:Any? = null,
        var format:String? = null,
        var locale:String? = null,
) : UTSObject() {
}
