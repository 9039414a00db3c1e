/*
 * Holds a single primary colour, given as a six-digit hex string.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class OpenacctTheme : UTSJSONObject() {
	var primary: String = "#2EAC34"
}
