package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 区块信息
 */
open class IMBlock(
	/**
	 * 区块类型
	 */
	@JsonNotNull
	var type: String,
	
	/**
	 * 区块文本
	 */
	@JsonNotNull
	var text: IMBlockField,
	
	/**
	 * 区块字段
	 */
	var fields: UTSArray<IMBlockField>? = null
) : UTSObject()
