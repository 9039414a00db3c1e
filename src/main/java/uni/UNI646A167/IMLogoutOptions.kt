package uni.UNI646A167

import io.dcloud.uts.UTSObject

/**
 * 登出选项
 */
open class IMLogoutOptions(
	/**
	 * 登出成功回调
	 */
	var success: (() -> Unit)? = null,
	
	/**
	 * 登出失败回调
	 */
	var fail: ((IMError) -> Unit)? = null,
	
	/**
	 * 登出完成回调
	 */
	var complete: (() -> Unit)? = null
) : UTSObject()
