package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

/**
 * 表单schema 参数
 */
open class IFormParams(
	/**
	 * 表单提交回调
	 */
	@JsonNotNull
	var onSubmit: (UTSJSONObject, Any) -> UTSPromise<Unit>,
	/**
	 * 表单数据变化回调
	 */
	var onChange: ((UTSJSONObject, Any?) -> Unit)? = null,
	/**
	 * 字段变化回调
	 */
	var onFieldChange: ((UTSJSONObject, Any?) -> UTSPromise<Unit>)? = null,
	/**
	 * 表单配置 schema
	 */
	@JsonNotNull
	var schema: UTSArray<Schema>,
	/**
	 * 工程变化回调
	 */
	var onProjectChange: ((String, Any?) -> Unit)? = null,
	/**
	 * 初始值数据对象
	 */
	var initialValues: UTSJSONObject? = null,
	/**
	 * 表单布局方向
	 */
	var direction: String? = null,
	/**
	 * 表单大小
	 */
	var size: String? = null,
	/**
	 * 是否使用组内边距
	 */
	var useGroupPadding: Boolean? = null
) : UTSObject() {}
