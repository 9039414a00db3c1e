/*
 * Holds Chinese captions for account login, password reset and verification-code steps.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class LoginMessages : UTSJSONObject() {
	var memberCode: String = "账号"
	var companyCode: String = "企业编号"
	var companyMemberCode: String = "用户编号"
	var password: String = "密码"
	var new_password: String = "新密码"
	var again_password: String = "确认密码(重新确认你设置的密码)"
	var forgetPassword: String = "忘记密码？"
	var forgetPasswordTitle: String = "忘记密码"
	var fail_password: String = "两次输入的密码不一致"
	var shortCode: String = "验证码"
	/**
	 * This prefix and the agreement title on the next field form one consent line.
	 */
	var privacyPrefix: String = "阅读并同意"
	var privacy: String = "《示例平台协议》"
	var phone: String = "手机号"
	var next: String = "下一步"
	/**
	 * The text ends with "to", so a phone number must follow it.
	 */
	var shortCode_success: String = "验证码已发送至"
	/**
	 * States that codes last five minutes, and ends mid-sentence so the change-phone caption below
	 * completes it.
	 */
	var shortCode_efficient: String = "验证码有效期5分钟，若输入的手机号有误，请"
	var shortCode_change: String = "更换手机号"
	var more_login_type: String = "更多登录方式"
	var company_login_type: String = "企业账号登录"
	var account_login_type: String = "账号登录"
	var change_login_type: String = "切换企业账号"
}
