package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 区块字段
 */
open class IMBlockField(
	/**
	 * 字段类型
	 */
	@JsonNotNull
	var type: String,
	/**
	 * 字段文本
	 */
	@JsonNotNull
	var text: String
) : UTSObject()
