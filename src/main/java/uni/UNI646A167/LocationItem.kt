/*
 * Plain data record that pairs a required id and name with an optional provider.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UniProvider

open class LocationItem (@JsonNotNull
open var id: String, @JsonNotNull
open var name: String,
open var provider: UniProvider? = null): UTSObject() {
}
