/*
 * Style holding one margin shorthand, meaning 0 top, 0 at the sides and 10px bottom.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

internal class OrderFailTipsStyle: UTSJSONObject() {
    public var margin: String = "0 0 10px"
}
