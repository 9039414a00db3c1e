/*
 * Default Chinese labels for an application list's filters and actions, stored as JSON-object
 * fields.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ApplicationTexts() : UTSJSONObject() {
    var all = "全部"
    var add = "新增"
    var submitted = "我提交的"
    var approval_type = "审批类型"
}
