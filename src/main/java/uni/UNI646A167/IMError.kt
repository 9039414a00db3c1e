package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 错误信息
 */
open class IMError(
	/**
	 * 错误码
	 */
	@JsonNotNull
	var code: Number,
	
	/**
	 * 错误信息
	 */
	@JsonNotNull
	var message: String
) : UTSObject()
