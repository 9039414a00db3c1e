/*
 * Holds Chinese form texts: a required-field warning, a select prompt, submit and update labels,
 * an in-progress state and a success notice.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class FormMessages : UTSJSONObject() {
	var required: String = "该字段是必填项"
	var arraySelect: String = "点击选择"
	var submit: String = "提交"
	var update: String = "更新"
	var submitIng: String = "提交中"
	var success: String = "操作成功"
	var search: String = "搜索"
	var same_as_previous: String = "同上"
}
