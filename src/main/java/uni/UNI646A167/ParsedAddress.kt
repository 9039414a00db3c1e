/*
 * Holds one parsed address as six required non-null strings, from name and phone down to district
 * and detail.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ParsedAddress(@JsonNotNull open var name: String, @JsonNotNull open var phone: String, @JsonNotNull open var province: String, @JsonNotNull open var city: String, @JsonNotNull open var district: String, @JsonNotNull open var detail: String) : UTSObject()
