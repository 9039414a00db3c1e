/*
 * Initial form values for the verification form, with type preset to 1.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class VerificationFormData: UTSJSONObject(){
    var type: Number = 1;
}
