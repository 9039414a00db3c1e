/*
 * JSON options object whose defaults are size "large" and centered text.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ParamsTips1 internal constructor() : UTSJSONObject() {
    var size: String = "large"
    var textAlign: String = "center"
}
