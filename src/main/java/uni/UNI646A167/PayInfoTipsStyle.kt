/*
 * Margin shorthand giving 20px above and below and none at the sides.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

internal class PayInfoTipsStyle: UTSJSONObject() {
    public var margin: String = "20px 0"
}
