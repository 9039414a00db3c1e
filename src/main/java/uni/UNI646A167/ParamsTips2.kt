/*
 * JSON options object with defaults for centered alignment, "info" theme, two lines and a nested
 * margin style.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ParamsTips2 internal constructor() : UTSJSONObject() {
    var textAlign: String = "center"
    var theme: String = "info"
    var lines: Number = 2
    var style: StyleParams = StyleParams()
}
