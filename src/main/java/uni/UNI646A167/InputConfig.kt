/*
 * JSON object with the default placeholder shown in text inputs.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class InputConfig() : UTSJSONObject() {
    var placeholder = "请输入"
}
