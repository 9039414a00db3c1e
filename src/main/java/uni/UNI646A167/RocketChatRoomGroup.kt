/*
 * Builds RocketChatRoomGroup objects from UTSJSONObject payloads, with ts and _updatedAt as extra
 * string fields. The instance from writes a field only when its key yields a non-null value,
 * leaving other fields at their defaults or earlier values. The companion from returns null for
 * null input. fromList maps each array element to a new group in order and returns an empty array
 * for null.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

open class RocketChatRoomGroup() {
    open var _id = ""

    open var t: String = ""

    open var name: String? = null

    open var fname: String? = null

    open var usernames: UTSArray<String>? = null

    open var u: UTSJSONObject? = null

    open var msgs: Number? = null
    open var usersCount: Number? = null

    open var ts: String? = null

    open var ro: Boolean? = null

    open var default: Boolean? = null

    open var _updatedAt: String? = null

    /**
     * Reusing one instance across payloads merges them rather than resetting fields. ts and
     * _updatedAt are read with a plain get and a String cast instead of a typed getter, so a value
     * under those keys that is not a String makes the cast throw.
     */
    open fun from(data: UTSJSONObject?) {
        if (data !== null) {
            var theData = data as UTSJSONObject
            theData.getString("_id")?.let({ ___temp ->
                _id = ___temp
            })
            theData.getString("t")?.let({ ___temp ->
                t = ___temp
            })
            theData.getString("name")?.let({ ___temp ->
                name = ___temp
            })
            theData.getString("fname")?.let({ ___temp ->
                fname = ___temp
            })
            theData.getArray("usernames")?.let({ ___temp ->
                usernames = ___temp as UTSArray<String>
            })
            (theData.get("u") as UTSJSONObject?)?.let({ ___temp ->
                u = ___temp
            })
            theData.getNumber("msgs")?.let({ ___temp ->
                msgs = ___temp
            })
            theData.getNumber("usersCount")?.let({ ___temp ->
                usersCount = ___temp
            })
            (theData.get("ts") as String?)?.let({ ___temp ->
                ts = ___temp
            })
            theData.getBoolean("ro")?.let({ ___temp ->
                ro = ___temp
            })
            theData.getBoolean("default")?.let({ ___temp ->
                default = ___temp
            })
            (theData.get("_updatedAt") as String?)?.let({ ___temp ->
                _updatedAt = ___temp
            })
        }
    }

    companion object {
        public fun from(data: UTSJSONObject?): RocketChatRoomGroup? {
            if (data == null) {
                return null
            }
            val room = RocketChatRoomGroup()
            room.from(data)
            return room
        }

        public fun fromList(data: UTSArray<Any>?): UTSArray<RocketChatRoomGroup> {
            val result = UTSArray<RocketChatRoomGroup>()
            if (data != null) {
                var i: Number = 0
                while(i < data.length){
                    // An element that is not a UTSJSONObject makes this cast throw, which ends the
                    // whole conversion.
                    val item: UTSJSONObject = data[i] as UTSJSONObject
                    val room = RocketChatRoomGroup()
                    room.from(item)
                    result.push(room)
                    i++
                }
            }
            return result
        }
    }
}
