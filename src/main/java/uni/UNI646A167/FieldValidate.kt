/*
 * Holds a field's validation settings: optional required and confirmed flags, left null when not
 * given, and a help string that must be supplied.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class FieldValidate: UTSObject {
    open var required: Boolean? = null;
    open var confirmed: Boolean? = null;
    @JsonNotNull
    open var help: String;
    constructor(
        required: Boolean? = null,
        confirmed: Boolean? = null,
        help: String,
    ) : super() {
        this.required = required
        this.confirmed = confirmed
        this.help = help
    }
}
