/*
 * Represents one chat message built from a JSON payload. The instance from() merges a payload onto
 * the object and keeps current values for absent keys. It accepts timestamps either as strings or
 * as objects carrying a "$date" number, and it derives type from customFields. The companion from
 * and fromList create fresh instances and run the instance from() on each payload.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.parseInt
import io.dcloud.uts.utsArrayOf

open class RocketChatMessage {

	open var id = ""; /** ID */
	open var rid = ""; /** 房间ID */
	open var msg = ""; /** 消息内容 */
	open var ts: Number = 0; /** 消息时间 */
	open var memberId = ""; /** 用户ID */
	open var memberName = ""; /** 用户名称 */
	open var updatedAt: Number = 0; /** 消息的更新时间 */

	open var unread: Boolean? = null
	open var mentions: UTSArray<Any>? = null; /** 提及信息 */
	open var channels: UTSArray<Any>? = null; /** 频道列表 */
	open var attachments: UTSArray<Any>? = null; /** 附件列表 */
	open var blocks: UTSArray<UTSJSONObject> = utsArrayOf(); /** 原始数据块 */
	open var u: UTSJSONObject? = null
	/**
	 * Set by from() from customFields; it keeps its previous value when no rule there matches.
	 */
	open var type: String = ""
	open var customFields: UTSJSONObject? = null;/** 自定义属性 */

	/**
	 * A null payload is ignored, and absent keys leave current values in place, so repeated calls
	 * can layer updates onto one instance.
	 */
	open fun from(data: UTSJSONObject?) {
		if (data != null) {
			this.id = data["_id"] as String?
				?: this.id
			this.rid = data["rid"] as String?
				?: this.rid
			this.msg = data["msg"] as String?
				?: this.msg
			var ts = data["ts"]
			// A string timestamp is read with parseInt, while any other value is cast to an object
			// whose "$date" entry holds the number.
			if (ts != null) {
				if (UTSAndroid.`typeof`(ts) == "string") {
					this.ts = parseInt(ts as String)
				} else {
					this.ts = (ts as UTSJSONObject)["\$date"] as Number
				}
			}
			var u = data["u"] as UTSJSONObject?
			if (u != null) {
				this.memberId = u["_id"] as String
				this.memberName = u["username"] as String
			}
			var _updatedAt = data["_updatedAt"]
			// The same two timestamp forms are accepted here, but a string goes through
			// dayus.newDate and is stored as its valueOf() result.
			if (_updatedAt != null) {
				if (UTSAndroid.`typeof`(_updatedAt) == "string") {
					this.updatedAt = dayus.newDate(_updatedAt as String).valueOf()
				} else {
					this.updatedAt = (_updatedAt as UTSJSONObject)["\$date"] as Number
				}
			}
			this.unread = data["unread"] as Boolean?
				?: this.unread
			this.mentions = data["mentions"] as UTSArray<Any>?
				?: this.mentions
			this.channels = data["channels"] as UTSArray<Any>?
				?: this.channels
			this.attachments = data["attachments"] as UTSArray<Any>?
				?: this.attachments
			var blocks = data["blocks"] as UTSArray<Any>?
			if (blocks != null) {
				// keep only the entries that are JSON objects
				val items = utsArrayOf<UTSJSONObject>()
				var i: Number = 0
				while (i < blocks.length) {
					val item = blocks[i] as UTSJSONObject?
					if (item != null) {
						items.push(item)
					}
					i++
				}
				// Replaces the whole list whenever the key is present; null entries are dropped.
				this.blocks = items
			}
			val customFields = data["customFields"] as UTSJSONObject?
			if (customFields != null) {
				this.customFields = customFields
				val bargainingPackage = this.customFields!!.getString("bargainingPackage")
				// bargainingPackage gives "package", but a messageType of "image" or "file" is
				// checked afterwards and overrides it; with both set and messageType "file", the
				// result is "file".
				if (bargainingPackage != null) {
					this.type = "package";
				}
				val messageType = this.customFields!!.getString("messageType")
				if (messageType == "image") {
					this.type = "image";
				}
				if (messageType == "file") {
					this.type = "file";
				}
			}
		}
	}

	companion object {
		/**
		 * Returns null for a null payload, otherwise a new message filled by the instance from().
		 */
		fun from(data: UTSJSONObject?): RocketChatMessage? {
			if (data == null) {
				return null
			}
			val message = RocketChatMessage()
			message.from(data)
			return message
		}
		fun fromList(data: UTSArray<Any>?): UTSArray<RocketChatMessage> {
			val messages = utsArrayOf<RocketChatMessage>()
			if (data != null) {
				var i: Number = 0
				while (i < data.length) {
					// Each entry is cast to a non-null JSON object, while a null list yields an
					// empty array.
					val item = data[i] as UTSJSONObject
					val message = RocketChatMessage()
					message.from(item)
					messages.push(message)
					i++
				}
			}
			return messages
		}
	}
}
