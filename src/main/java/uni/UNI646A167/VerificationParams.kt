/*
 * Route parameters holding the phone number taken from the form's phoneNumber entry.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class VerificationParams: UTSJSONObject {
    var phone: String?
    
    constructor(data: UTSJSONObject) {
        this.phone = data.getString("phoneNumber");
    }
}
