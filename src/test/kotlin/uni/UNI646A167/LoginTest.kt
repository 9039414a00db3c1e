package uni.UNI646A167

import backend.BackendServer
import console.Console
import console.ConsoleMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account jobs from the 我的 tab's login dialog against the backend stand-in: password and SMS login, register (buyer or supplier), forgotten password, and the errors the forms and HttpClient show. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var backend: BackendServer

    @After fun stop() {
        logOutAndStop(backend)
        user.switchBuyer()
    }

    /** Starts logged out (logging out through 设置 when an earlier test left a member signed in) and opens the login dialog, privacy agreed. */
    private fun openLogin() {
        backend = AppHarness.start()
        AppHarness.waitFor("爆款议价包")
        tap("我的")
        if ("未登录" !in Console.screen()) { tap("设置"); tap("退出"); AppHarness.waitFor("爆款议价包"); tap("我的") }
        tap("未登录")
        AppHarness.waitFor("密码登录")
        tap("确定")
    }

    /** Back on the login page after a register or a password reset: logs in by password (privacy box ticked again) and shows 我的. */
    private fun loginAgain(phone: String, password: String): String {
        AppHarness.waitFor("密码登录")
        type("手机号", phone)
        type("密码", password)
        tap("阅读并同意")
        tap("登录")
        return mine()
    }

    /** Waits for the home page after a login and shows the 我的 tab. */
    private fun mine(): String {
        AppHarness.waitFor("爆款议价包")
        tap("我的")
        return Console.screen()
    }

    @Test
    fun passwordLoginShowsTheNameOnMineAndLogoutSignsOut() {
        openLogin()
        type("手机号", "13800000001")
        type("密码", "Buyer@2024")
        tap("登录")
        val screen = mine()
        assertTrue(screen, "张三 | 13800000001" in screen)
        tap("设置")
        tap("退出")
        assertTrue(mine().contains("未登录"))
        assertFalse(httpClient.hasAuthorization)
    }

    @Test
    fun smsLoginWithTheCodeTheBackendSent() {
        openLogin()
        tap("验证码登录")
        type("手机号", "13900000002")
        sendSms()
        type("请输入验证码", backend.smsCode("13900000002", 2)!!)
        tap("登录")
        val screen = mine()
        assertTrue(screen, "李四 | 13900000002" in screen)
    }

    /** Registers [phone] with the SMS code the backend sent, then logs in by password; the 我的 tab. */
    private fun register(phone: String, password: String, name: String): String {
        tap("注册")
        type("手机号", phone)
        sendSms()
        type("请输入验证码", backend.smsCode(phone, 1)!!)
        type("请设置登录密码((6-20位字符)", password)
        type("请再次输入密码", password)
        type("请输入您的真实姓名", name)
        tap("注册")
        return loginAgain(phone, password)
    }

    @Test
    fun registerABuyerWhoThenLogsIn() {
        openLogin()
        val screen = register("13700000009", "Reg@2024", "王五")
        assertTrue(screen, "王五 | 13700000009" in screen)
    }

    @Test
    fun aSupplierRegistersAndLogsInToMineWithoutTheBuyersCells() {
        openLogin()
        tap("供应商登录")
        val login = Console.screen()
        assertTrue(login, "供应商\n" in login && "进货商登录" in login)
        val screen = register("13600000007", "Sup@2024", "赵六")
        assertTrue(screen, "赵六 | 13600000007" in screen && "去开户" in screen)
        assertFalse(screen, "商品收藏" in screen || "拼包中" in screen)
        // registered as a supplier member
        assertEquals(2, user.type.toInt())
    }

    /** Through 忘记密码？ to the new-password page for the buyer, with the SMS code that [code] gives once it is sent, and submits New@2024. */
    private fun resetPassword(code: () -> String) {
        openLogin()
        tap("忘记密码？")
        type("手机号", "13800000001")
        type("请输入验证码", captcha())
        tap("下一步")
        AppHarness.waitFor("验证码已发送至")
        type("验证码", code())
        tap("下一步")
        type("密码", "New@2024")
        type("确认密码(重新确认你设置的密码)", "New@2024")
        tap("提交")
    }

    @Test
    fun forgottenPasswordIsReplacedAndTheNewOneLogsIn() {
        resetPassword { backend.smsCode("13800000001", 1)!! }
        val screen = loginAgain("13800000001", "New@2024")
        assertTrue(screen, "张三 | 13800000001" in screen)
    }

    @Test
    fun aRefusedPasswordResetStaysOnThePage() {
        resetPassword { "000000" }
        AppHarness.waitFor("验证码错误或已过期")
        ConsoleMain.idle(300)
        val screen = Console.screen()
        assertTrue(screen, screen.startsWith("== page /pages/forget/password ==") && "验证码错误或已过期" in screen && "密码登录" !in screen)
    }

    @Test
    fun wrongPasswordShowsTheServersErrorAndStaysLoggedOut() {
        openLogin()
        type("手机号", "13800000001")
        type("密码", "wrong-pass")
        tap("登录")
        val screen = AppHarness.waitFor("账号或密码错误")
        assertTrue(screen, "== toast ==\n  账号或密码错误" in screen && "== dialog /pages/login ==" in screen)
        assertFalse(httpClient.hasAuthorization)
    }

    @Test
    fun aLoginWhileTheServerIsDownSettlesAsRefused() {
        openLogin()
        backend.stop()
        assertFalse(awaitOnLooper(onLoginUserAccount("13800000001", "Buyer@2024")).success)
    }

    @Test
    fun expiredSmsCodeIsRefused() {
        openLogin()
        tap("验证码登录")
        type("手机号", "13800000001")
        sendSms { backend.codeTtlMillis = 1 }
        type("请输入验证码", backend.smsCode("13800000001", 2)!!)
        Thread.sleep(5)
        tap("登录")
        val screen = AppHarness.waitFor("验证码错误或已过期")
        assertTrue(screen, "验证码错误或已过期" in screen && "== dialog /pages/login ==" in screen)
        assertFalse(httpClient.hasAuthorization)
    }

    @Test
    fun anEmptyRequiredFieldShowsTheFormsMessage() {
        openLogin()
        type("手机号", "13800000001")
        type("密码", "")
        tap("登录")
        ConsoleMain.idle(300)
        val screen = Console.screen()
        assertTrue(screen, "该字段是必填项" in screen && "== dialog /pages/login ==" in screen)
    }
}
