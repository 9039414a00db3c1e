/*
 * Default placeholder asking for the answer shown to the right.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class VerificationCodeConfig() : UTSJSONObject() {
    var placeholder = "请输入右侧答案"
}
