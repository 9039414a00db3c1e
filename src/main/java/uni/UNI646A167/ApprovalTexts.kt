/*
 * Default Chinese labels for approval screens: tabs for added, assigned, submitted and received
 * items, status names, pass and reject actions, and time and applicant captions.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ApprovalTexts() : UTSJSONObject() {
    var add = "新增"

    var tasks = "我审批的"

    var submitted = "已提交"

    var manage = "管理"

    var pending = "待处理"

    var processed = "已处理"

    var received = "我收到的"

    var process = "进行中"

    var approved = "已通过"

    var rejected = "已驳回"

    var ing = "审批中"

    var pass = "通过"

    var refuse = "驳回"

    var time = "审批时间"

    var member = "申请人"
}
