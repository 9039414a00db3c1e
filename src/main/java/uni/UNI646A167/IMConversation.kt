/*
 * Holds one conversation record as a UTS object, pairing its identity, unread count and last
 * activity with bargaining-package and trader-member details.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * All fields except lastMessage carry JsonNotNull; lastMessage is nullable and defaults to null.
 */
open class IMConversation(
	@JsonNotNull
	var conversationId: String,
	@JsonNotNull
	var conversationName: String,
	@JsonNotNull
	var conversationType: String,
	@JsonNotNull
	var unreadCount: Number,
	var lastMessage: RocketChatMessage? = null,
	@JsonNotNull
	var lastTime: String,
	@JsonNotNull
	var bargainingPackage: String,
	@JsonNotNull
	var bargainingPackageImage: String,
	@JsonNotNull
	var bargainingPackageName: String,
	@JsonNotNull
	var traderMember: String,
	@JsonNotNull
	var traderMemberName: String
) : UTSObject()
