/*
 * Field props whose refresh value is a newly generated uuid per instance.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class VerificationRefresh: UTSJSONObject() {
    var refresh: String = randomUtil.uuid();
}
