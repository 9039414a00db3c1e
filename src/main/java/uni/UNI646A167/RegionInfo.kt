/*
 * Holds an address split into province, city, district and the remaining text.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RegionInfo(@JsonNotNull open var province: String, @JsonNotNull open var city: String, @JsonNotNull open var district: String, @JsonNotNull open var remaining: String) : UTSObject()
