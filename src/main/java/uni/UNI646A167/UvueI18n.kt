/*
 * Looks up translated messages by dotted key, picks a plural form and fills placeholders. It also
 * supplies the built-in zh-CN and en-US message tables. UvueI18n's two translate functions in
 * global share one path: lookup, then the key itself if nothing is found, then format through the
 * formatter. The top-level parse and compile split a message into text and {placeholder} tokens
 * and put values into them. The message tables are anonymous UTSJSONObject subclasses whose
 * properties name the keys, nested to match the dotted key paths.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uA

/**
 * Message lookup for Locale. i18nOptions holds locale (e.g. "zh-CN") and messages keyed by the
 * locale name with "_" for "-" (zh_CN, en_US). A dotted key walks the nested tables; a key found
 * in neither the asked nor the default locale comes back as the key itself.
 */
open class UvueI18n(i18nOptions: UTSJSONObject) {
    /**
     * A missing locale entry gives "zh-CN". This is the fallback locale that lookup tries after
     * the one a caller asks for.
     */
    private var locale: String = (i18nOptions["locale"] as String?) ?: "zh-CN"
    /**
     * Required: construction fails on the cast when options has no messages object.
     */
    private var messages: UTSJSONObject = i18nOptions["messages"] as UTSJSONObject
    private var formatter = BaseFormatter()
    /**
     * Both closures read locale and messages on every call, so they always see this instance's
     * current tables.
     */
    open var global = Composer(
        fun(key: String, values: Any?, locale: String?): String {
            // A key found in no table is formatted as the message itself, so t("a.b", null, null)
            // returns "a.b".
            return format(lookup(key, locale) ?: key, values)
        },
        fun(key: String, choice: Number?, values: Any?, locale: String?): String {
            // For "no items | one item | {n} items" with choice 5, the trimmed forms have size 3
            // and minOf(5, 2) picks "{n} items".
            val forms = (lookup(key, locale) ?: key).split("|").map { it.trim() }
            // A null choice counts as 1, and toInt drops any fraction, so 2.7 picks the same form
            // as 2.
            val n = choice?.toInt() ?: 1
            // "none | one | many" picks by 0, 1, more; "one | many" by 1 or not; one form is used as is
            val form = if (forms.size >= 3) forms[minOf(n, 2)] else if (forms.size == 2) forms[if (n == 1) 0 else 1] else forms[0]
            // Only when no values are given does the chosen form get n and count set to the
            // choice. Given values are passed unchanged, without n.
            return format(form, values ?: UTSJSONObject().also { it["n"] = n; it["count"] = n })
        })

    /**
     * Tries the asked locale first, then the instance locale. With a null locale the same table is
     * searched twice. The name "en-US" reads messages["en_US"].
     */
    private fun lookup(key: String, locale: String?): String? {
        for (name in _uA(locale ?: this.locale, this.locale)) {
            var node: Any? = messages[name.replace("-", "_")]
            // For "components.picker.cancelText" the node moves down three tables. Once a part is
            // missing or lands on a non-object, node stays null for the rest of the key.
            for (part in key.split(".")) {
                node = (node as? UTSJSONObject)?.get(part)
            }
            // Only a string leaf counts. A key that stops on a nested table or a number moves on
            // to the next locale.
            if (node is String) {
                return node
            }
        }
        return null
    }

    /**
     * The interpolated pieces are joined with no separator, each through toString.
     */
    private fun format(message: String, values: Any?): String {
        return formatter.interpolate(message, values).joinToString("") { it.toString() }
    }

    /** The translate functions, called as global.t.invoke(key, values, locale) */
    open class Composer(
        open var t: (key: String, values: Any?, locale: String?) -> String,
        open var tc: (key: String, choice: Number?, values: Any?, locale: String?) -> String,
    )
}

/** A piece of a message: "text", a "named" {name} or "list" {0} placeholder, or "unknown". */
open class Token(
    @JsonNotNull open var type: String,
    @JsonNotNull open var value: String,
) : UTSObject()

/** Splits a message into text and {placeholder} tokens; an unclosed "{" stays text. */
fun parse(msg: String): UTSArray<Token> {
    /**
     * Scans once, left to right, building a run of plain text in text until a complete placeholder
     * starts.
     */
    val tokens = UTSArray<Token>()
    var text = ""
    var i = 0
    while (i < msg.length) {
        // end is the first '}' after i, so "{a{b}" yields the name "a{b". A '{' with no later '}'
        // gives -1 and is kept as text.
        val end = if (msg[i] == '{') msg.indexOf('}', i) else -1
        if (end < 0) {
            text += msg[i++]
            continue
        }
        // Pending text is flushed before the placeholder token so the tokens keep the message's
        // order.
        if (text != "") {
            tokens.push(Token("text", text))
            text = ""
        }
        // Surrounding spaces are dropped: "{ name }" becomes "name".
        val name = msg.substring(i + 1, end).trim()
        // "{0}" is list and "{user-name}" is named. "{a b}" and the empty "{}" are unknown.
        val type = if (Regex("^\\d+$").matches(name)) "list" else if (Regex("^[\\w-]+$").matches(name)) "named" else "unknown"
        tokens.push(Token(type, name))
        i = end + 1
    }
    /**
     * Trailing text is flushed last, so "Hi {name}!" gives text "Hi ", named "name", then text
     * "!".
     */
    if (text != "") {
        tokens.push(Token("text", text))
    }
    return tokens
}

/** Puts values into the tokens: {0} from a list, {name} from an object or map; unknown ones are dropped. */
fun compile(tokens: UTSArray<Token>, values: Any?): UTSArray<Any> {
    // Output holds only non-null pieces, in token order.
    val compiled = UTSArray<Any>()
    for (token in tokens) {
        // A list index reads a Kotlin List and gives null when out of range or when values is not
        // a list. A name reads a UTSJSONObject or any Map.
        val value: Any? = when (token.type) {
            "text" -> token.value
            "list" -> (values as? kotlin.collections.List<*>)?.getOrNull(token.value.toInt())
            "named" -> when (values) {
                is UTSJSONObject -> values[token.value]
                is kotlin.collections.Map<*, *> -> values[token.value]
                else -> null
            }
            else -> null
        }
        // A placeholder without a value vanishes instead of staying as "{name}": "Hi {name}!" with
        // null values compiles to "Hi " and "!".
        if (value != null) {
            compiled.push(value)
        }
    }
    return compiled
}

/** zh-CN messages */
fun getDefault__1(): UTSJSONObject {
    // The login through produceBasicInfo sections come from separately defined types. The
    // remaining sections are written inline here.
    return object : UTSJSONObject() {
        var login = LoginMessages()
        var form = FormMessages()
        var network = NetworkTexts()
        var mine = MineTexts()
        var message = MessageTexts()
        var application = ApplicationTexts()
        var approval = ApprovalTexts()
        var bluetooth = BluetoothTexts()
        var machine = MachineTexts()
        var produceBasicInfo = ProduceBasicInfoTexts()
        var location = object : UTSJSONObject() {
            var placeholder = "请选择所在地区"
        }
        var environment = object : UTSJSONObject() {
            var httpDomain = "接口地址"
            var httpDomainWeb = "网页地址"
            var enableHttps = "启用HTTPS"
        }
        /**
         * Component texts sit two levels down, e.g. the key "components.picker.placeholder".
         */
        var components = object : UTSJSONObject() {
            var button = object : UTSJSONObject() {
                var confirmTip = "确定要执行此操作吗？"
            }
            var input = object : UTSJSONObject() {
                var placeholder = "请输入"
            }
            var verificationCode = object : UTSJSONObject() {
                var placeholder = "请输入验证码"
            }
            var picker = object : UTSJSONObject() {
                var placeholder = "请选择"
                var cancelText = "取消"
                var confirmText = "确定"
            }
            var datePicker = object : UTSJSONObject() {
                var placeholder = "请选择日期"
            }
            var datepickerSearch = object : UTSJSONObject() {
                var start = "开始时间"
                var end = "结束时间"
                var confirm = "确定"
            }
            var modalTips = object : UTSJSONObject() {
                var tips = "温馨提示"
                var reject = "取消"
                var resolve = "确定"
                // AppStartTest expects this same text in the authorisation-setting dialog.
                var reject_system = "您已拒绝授权，请前往系统设置开启相关权限"
            }
            var upload = object : UTSJSONObject() {
                var auth_tip = "上传图片或视频需要使用您的相机和相册权限"
                var images = "图片"
                var video = "视频"
            }
        }
    }
}

/** en-US messages */
fun getDefault__2(): UTSJSONObject {
    // Has fewer sections than the zh-CN table. A key missing here falls back to the instance
    // locale's table, and otherwise comes back as the key itself.
    return object : UTSJSONObject() {
        var login = object : UTSJSONObject() {
            var password = "Password"
            var new_password = "New password"
            var again_password = "Confirm password (enter the new password again)"
            var forgetPassword = "Forgot password?"
            var forgetPasswordTitle = "Forgot password"
            var fail_password = "The two passwords do not match"
            var shortCode = "Verification code"
            // privacyPrefix ends with a space because the privacy text follows it directly.
            var privacyPrefix = "I have read and agree to "
            var privacy = "the Platform Agreement"
            var phone = "Mobile number"
            var next = "Next"
            var shortCode_success = "The verification code has been sent to "
            // Ends mid-sentence with "please ", to be followed by shortCode_change.
            var shortCode_efficient = "The code is valid for 5 minutes. If the mobile number is wrong, please "
            var shortCode_change = "change the mobile number"
        }
        var form = object : UTSJSONObject() {
            var required = "This field is required"
            var arraySelect = "Tap to select "
            var submit = "Submit"
            var search = "Search"
        }
        var network = object : UTSJSONObject() {
            // Keys such as notFount and serverNotFount are matched literally, so callers must use
            // the same spelling.
            var notFount = "API not found (404)"
            var methodIsError = "Wrong request method"
            var serverError = "The server returned no data"
            var serverNotFount = "Service not enabled"
        }
        var mine = object : UTSJSONObject() {
            var setting = "Settings"
            var privacy = "Privacy policy"
            var logout = "Log out"
        }
        var application = object : UTSJSONObject() {
            var approval_type = "Approval type"
        }
        var location = object : UTSJSONObject() {
            var placeholder = "Select a region"
        }
        var environment = object : UTSJSONObject() {
            var httpDomain = "API address"
            var httpDomainWeb = "Web address"
            var enableHttps = "Enable HTTPS"
        }
        var components = object : UTSJSONObject() {
            var button = object : UTSJSONObject() {
                var confirmTip = "Are you sure you want to do this?"
            }
            var input = object : UTSJSONObject() {
                var placeholder = "Please enter"
            }
            var verificationCode = object : UTSJSONObject() {
                var placeholder = "Enter the verification code"
            }
            var picker = object : UTSJSONObject() {
                var placeholder = "Please select"
                var cancelText = "Cancel"
                var confirmText = "OK"
            }
            var datePicker = object : UTSJSONObject() {
                var placeholder = "Select a date"
            }
            var datepickerSearch = object : UTSJSONObject() {
                var start = "Start time"
                var end = "End time"
                var confirm = "OK"
            }
            var modalTips = object : UTSJSONObject() {
                var tips = "Notice"
                var reject = "Cancel"
                var resolve = "OK"
                var reject_system = "Permission was denied. Please enable it in the system settings"
            }
            var upload = object : UTSJSONObject() {
                var auth_tip = "Uploading images or videos needs access to your camera and photos"
                var images = "Images"
                var video = "Video"
            }
        }
    }
}
