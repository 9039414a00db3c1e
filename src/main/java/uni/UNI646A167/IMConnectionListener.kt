package uni.UNI646A167

import io.dcloud.uts.UTSObject

/**
 * SDK连接监听
 */
open class IMConnectionListener(
	/**
	 * 连接成功回调
	 */
	var onConnected: (() -> Unit)? = null,
	
	/**
	 * 连接断开回调
	 */
	var onDisconnected: (() -> Unit)? = null,
	
	/**
	 * 异地登录回调
	 */
	var onUserKickedOffline: (() -> Unit)? = null,
	
	/**
	 * Token即将过期回调
	 */
	var onTokenWillExpire: (() -> Unit)? = null,
	
	/**
	 * Token已过期回调
	 */
	var onTokenExpired: (() -> Unit)? = null
) : UTSObject()
