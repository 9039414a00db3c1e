/*
 * Data holder pairing a label with a display value and a copy value.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class AccountInfo(@JsonNotNull var label: String, @JsonNotNull var value: String, @JsonNotNull var copyValue: String, ): UTSObject()
