/*
 * Turns subscription payloads from a UTSJSONObject into RocketChatSubscription objects and derives
 * a display label for the last update time. The instance from reads each key with get and a cast,
 * and assigns only non-null values. ts and _updatedAt are stored as returned by dayus.fmtDate.
 * _updatedAt is also parsed with dayus.newDate and passed as a number to formatTime, whose
 * relative label goes into updatedAtAlain. The companion from and fromList create fresh instances
 * and delegate to the instance from.
 */
package uni.UNI646A167

import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.plus
import io.dcloud.uts.toString

open class RocketChatSubscription() {

    // 订阅 ID
    open var id = ""

    // 房间 ID
    open var rid = ""

    // 房间名称
    open var name = ""

    open var fname: String? = null

    // 频道类型
    open var t = ""

    open var u: UTSJSONObject? = null

    // 未读消息数
    open var unread: Number = 0

    open var userMentions: Number? = null

    open var ls: String? = null

    open var groupMentions: Number? = null

    open var ts: String? = null

    /**
     * Starts as an empty object and is replaced only when the payload holds a non-null
     * customFields entry, so it is never null.
     */
    open var customFields: UTSJSONObject = UTSJSONObject()

    open var updatedAt: String? = null
    /**
     * Relative time label from formatTime; it stays empty until a payload carries _updatedAt.
     */
    open var updatedAtAlain: String = ""

    open fun from(data: UTSJSONObject?) {
        if (data !== null) {
            var theData = data as UTSJSONObject
            (theData.get("_id") as String?)?.let({ ___temp ->
                id = ___temp
            })
            (theData.get("rid") as String?)?.let({ ___temp ->
                rid = ___temp
            })
            (theData.get("name") as String?)?.let({ ___temp ->
                name = ___temp
            })
            (theData.get("fname") as String?)?.let({ ___temp ->
                fname = ___temp
            })

            (theData.get("t") as String?)?.let({ ___temp ->
                t = ___temp
            })

            (theData.get("u") as UTSJSONObject?)?.let({ ___temp ->
                u = ___temp
            })

            (theData.get("unread") as Number?)?.let({ ___temp ->
                unread = ___temp
            })
            (theData.get("userMentions") as Number?)?.let({ ___temp ->
                userMentions = ___temp
            })
            (theData.get("groupMentions") as Number?)?.let({ ___temp ->
                groupMentions = ___temp
            })
            (theData.get("ts") as String?)?.let({ ___temp ->
                ts = dayus.fmtDate(___temp)
            })
            (theData.get("ls") as String?)?.let({ ___temp ->
                ls = ___temp
            })
            if (theData["customFields"] != null) {
                customFields = theData.get("customFields") as UTSJSONObject
            }

            (theData.get("_updatedAt") as String?)?.let({ ___temp ->
                updatedAt = dayus.fmtDate(___temp)
                 // The raw string is parsed here, not the value already formatted for updatedAt.
                 updatedAtAlain = formatTime(dayus.newDate(___temp).valueOf())
            })
        }

    }

     /**
      * Checks run from the newest bucket to the oldest and the first match wins. A message from 30
      * minutes ago therefore reads 30分钟前 even though it is also today. A timestamp of zero returns
      * an empty string.
      */
     open fun formatTime(timestamp:Number):String {
     if (numberEquals(timestamp, 0)) return ""

        val now = Date.now()
     val diff = now - timestamp
        val messageDate = Date(timestamp)

     // 1分钟内
     if (diff < 60 * 1000) {
     return "刚刚"
     }

     // 1小时内
     if (diff < 60 * 60 * 1000) {
     // For example, a diff of 150000 ms gives floor(2.5) = 2, producing 2分钟前.
     val minutes = Math.floor(diff / (60 * 1000))
     return minutes.toString(10) + "分钟前"
     }

        // 今天
        val today = Date()
        // Day, month and year must all match, so the same day number in another month does not
        // count as today.
        if (numberEquals(messageDate.getDate(), today.getDate()) && numberEquals(messageDate.getMonth(), today.getMonth()) && numberEquals(messageDate.getFullYear(), today.getFullYear())) {
        val hours:String = messageDate.getHours().toString(10).padStart(2,"0")
        val minutes:String = messageDate.getMinutes().toString(10).padStart(2,"0")
     return "${hours}:${minutes}"
     }

        // 昨天
        val yesterday = Date()
        // On day 1 this sets day 0, which the Date rolls back to the last day of the previous
        // month, as in JavaScript.
        yesterday.setDate(yesterday.getDate() - 1)
        if (numberEquals(messageDate.getDate(), yesterday.getDate()) && numberEquals(messageDate.getMonth(), yesterday.getMonth()) && numberEquals(messageDate.getFullYear(), yesterday.getFullYear())) {
     return "昨天"
     }

     // 一周内
     if (diff < 7 * 24 * 60 * 60 * 1000) {
     val days = _uA("周日", "周一", "周二", "周三", "周四", "周五", "周六")
     // getDay returns 0 for Sunday, which matches the array order starting at 周日.
     return days[messageDate.getDay()]
     }

     // 更早
        val month = messageDate.getMonth() + 1
        // getMonth is zero-based, hence the +1 above. A timestamp on 5 March gives the label 3月5日.
        val date = messageDate.getDate()
     return "${month.toString(10)}月${date.toString(10)}日"
     }

    companion object {
        public fun from(data: UTSJSONObject?): RocketChatSubscription? {
            if (data == null) {
                return null
            }
            val message = RocketChatSubscription()
            message.from(data)
            return message
        }

        public fun fromList(data: UTSArray<Any>?): UTSArray<RocketChatSubscription> {
            val result = UTSArray<RocketChatSubscription>()
            if (data != null) {
                var i: Number = 0
                while(i < data.length){
                    val item: UTSJSONObject = data[i] as UTSJSONObject
                    val message = RocketChatSubscription()
                    message.from(item)
                    result.push(message)
                    i++
                }
            }
            return result
        }

    }
}
