/*
 * Default Chinese modal texts: agree or refuse, navigate or stay, and a notice shown after system
 * permission denial.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ModalTipsConfig() : UTSJSONObject() {
    var tips = "温馨提示"

    var resolve = "同意"

    var reject = "拒绝"

    var not_navigateTo = "不跳转"

    var navigateTo = "跳转"

    var reject_system = "权限已被拒绝，部分功能可能无法使用。请在系统设置中重新开启权限。"
}
