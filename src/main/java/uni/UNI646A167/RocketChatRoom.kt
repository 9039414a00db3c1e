/*
 * Maps a room payload held in a UTSJSONObject onto a mutable RocketChatRoom. The instance from
 * copies each key through a typed getter and assigns only non-null results, so absent keys keep
 * their defaults. The companion from and fromList create fresh instances and delegate to it. The
 * first returns null for null input, and the second turns each array element into one room in the
 * same order.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

open class RocketChatRoom() {
    open var _id = ""

    open var t: String = ""

    open var name: String? = null

    open var fname: String? = null

    open var usernames: UTSArray<String>? = null

    open var u: UTSJSONObject? = null

    open var msgs: Number? = null

    open var usersCount: Number? = null

    open var ro: Boolean? = null

    open var default: Boolean? = null

    /**
     * A null argument leaves the object untouched. Calling it twice with partial payloads keeps
     * any field set by the first call that the second payload lacks.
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
            // The cast is unchecked because of generic erasure, so the element types are not
            // verified here.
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
            theData.getBoolean("ro")?.let({ ___temp ->
                ro = ___temp
            })
            theData.getBoolean("default")?.let({ ___temp ->
                default = ___temp
            })
        }
    }

    companion object {
        public fun from(data: UTSJSONObject?): RocketChatRoom? {
            if (data == null) {
                return null
            }
            val room = RocketChatRoom()
            room.from(data)
            return room
        }

        public fun fromList(data: UTSArray<Any>?): UTSArray<RocketChatRoom> {
            val result = UTSArray<RocketChatRoom>()
            if (data != null) {
                var i: Number = 0
                while(i < data.length){
                    // Each element must be a UTSJSONObject or this cast throws; a null or empty
                    // array gives an empty result.
                    val item: UTSJSONObject = data[i] as UTSJSONObject
                    val room = RocketChatRoom()
                    room.from(item)
                    result.push(room)
                    i++
                }
            }
            return result
        }
    }

}
