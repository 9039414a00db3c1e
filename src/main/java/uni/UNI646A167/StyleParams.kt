/*
 * JSON style object whose only field, margin, defaults to "20px 0": 20px vertical and 0
 * horizontal.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class StyleParams internal constructor() : UTSJSONObject() {
    var margin: String = "20px 0"
}
