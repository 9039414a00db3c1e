/*
 * Style holder with one margin: zero top, zero at the sides, 10px bottom.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class OnClickParamsTips3Style : UTSJSONObject {
    var margin: String = "0 0 10px"
    internal constructor() : super() {}
}
