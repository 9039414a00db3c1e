package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 消息监听
 */
open class IMMessageListener(
	/**
	 * 收到消息回调
	 */
	var onMessageReceived: ((UTSArray<RocketChatMessage>) -> Unit)? = null,
	
	/**
	 * 消息已读回调
	 */
	var onMessageRead: ((UTSArray<RocketChatMessage>) -> Unit)? = null,
	
	/**
	 * 消息已送达回调
	 */
	var onMessageDelivered: ((UTSArray<RocketChatMessage>) -> Unit)? = null
) : UTSObject()
