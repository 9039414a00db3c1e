package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

open class Verify {
    companion object {
        // A uuid as Random.uuid makes it, optionally with the extension that turns it into a file key.
        private val uuid = Regex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}(\\.[0-9a-zA-Z]+)?$")
        // A mainland mobile number: 11 digits starting 13 to 19.
        private val phone = Regex("^1[3-9]\\d{9}$")
        private val url = Regex("^https?://[^\\s/?#.]+(\\.[^\\s/?#.]+)*(:\\d+)?([/?#]\\S*)?$", RegexOption.IGNORE_CASE)
        fun isUUID(value: String): Boolean = uuid.matches(value)
        fun isPhone(value: String): Boolean = phone.matches(value)
        fun isURL(value: String): Boolean = url.matches(value)
        // True when the object has no keys at all; a key holding null or "" still counts.
        fun isEmpty(json: UTSJSONObject): Boolean = UTSJSONObject.keys(json).isEmpty()
    }
}
