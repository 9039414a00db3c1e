/*
 * Holds a required string l with an optional number r and string d, both defaulting to null.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Threshold(
	l: String,
	r: Number? = null,
	d: String? = null
): UTSObject() {
	@JsonNotNull
	var l: String = l
	var r: Number? = r
	var d: String? = d
}
