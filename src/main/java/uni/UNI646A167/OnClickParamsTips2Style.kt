/*
 * Style holder with one margin: 20px top, zero at the sides, 10px bottom.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class OnClickParamsTips2Style : UTSJSONObject {
    var margin: String = "20px 0 10px"
    internal constructor() : super() {}
}
