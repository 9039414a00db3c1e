/*
 * Style holder with a single margin setting: 20px top and bottom, none at the sides.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class DownPaymentInfoParamsTips2Style : UTSJSONObject {
    var margin: String = "20px 0"
    internal constructor() : super() {}
}
