/*
 * Reads and writes login preferences in local storage: the chosen login method, the cached account
 * and code, and the user's answer to the agreement and privacy prompt. Getters read storage again
 * on every call, and each setter overwrites one key. passwordReg holds a fixed password rule
 * object.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp

open class Login {
	/**
	 * An empty or absent stored type falls back to the account method, so a cleared key yields
	 * "1".
	 */
	open fun getLoginCacheType(): String {
		val type = getStorageSync("login_type") as String?;
		if (type == "") {
			return LoginMethodType.account;

		}
		return type ?: LoginMethodType.account;

	}

	/**
	 * Only the exact stored string "reject" counts as a rejection; any other value, or none, gives
	 * false.
	 */
	open fun isRejectAgreementPrivacy(): Boolean {
		val agreement = getStorageSync("user_agreement_privacy");
		if (agreement == "reject") {
			return true;

		}
		return false;

	}

	/**
	 * The regex needs a lowercase letter, an uppercase letter, a digit and a listed special
	 * character, and it caps length at 30. It does not itself enforce minLength.
	 */
	open var passwordReg: UTSJSONObject = object : UTSJSONObject() {
		var validDay = null
		var enable: Number = 1
		var minLength: Number = 8
		var regDescription = "长度不低于8位，需包含大小写字母、特殊字符和数字"
		var regExpression = UTSRegExp("^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])(?=.*[_!@#\$%^&*,.;`~()-+=])[a-zA-Z\\d_!@#\$%^&*,.;`~()-+=]{0,30}\$")
		var ruleId: Number = 36
		var ruleName = "特级"
		var type: Number = 1
	}

	open val userCacheAccount: String get() {
		return getStorageSync("login_user_account") as String;
	}
	open val userCacheCode: String get() {
		return getStorageSync("login_user_code") as String;
	}
	/**
	 * Stores the key that getLoginCacheType reads back.
	 */
	open fun setLoginCacheType(kVal: String) {
		setStorageSync("login_type", kVal);
	}
	/**
	 * Writes the same key that userCacheAccount reads.
	 */
	open fun setUserCacheName(kVal: String) {
		setStorageSync("login_user_account", kVal);
	}
	open fun setUserCacheCode(kVal: String) {
		setStorageSync("login_user_code", kVal);
	}
	open fun setUserCacheAgreementPrivacy(kVal: String) {
		setStorageSync("user_agreement_privacy", kVal);
	}
}
