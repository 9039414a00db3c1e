/*
 * Holds one string, hello, whose default text contains a {msg} placeholder.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class Message : UTSJSONObject() {
	var hello: String = "{msg} world";
}
