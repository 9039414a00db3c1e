/*
 * Walks the 我的 tab's 设置 page under Robolectric. It checks the 关于我们 page's name and version rows,
 * then deletes the account, which needs a confirmation, the member's phone and an SMS code from
 * the BackendServer. After deletion the client holds no authorization, and the deleted phone and
 * password no longer log in.
 */
package uni.UNI646A167

import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 设置 page of the 我的 tab: 关于我们 and 账号管理. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var backend: BackendServer

    @After fun stop() = logOutAndStop(backend)

    @Test fun aboutUsShowsTheAppsNameAndVersion() {
        backend = AppHarness.start()
        AppHarness.waitFor("爆款议价包")
        tap("我的")
        tap("设置")
        tap("关于我们")
        val about = AppHarness.waitFor("service@company.example")
        assertTrue(about, about.startsWith("== page /pages/about =="))
        assertTrue(about, "应用包名 | 议价网" in about && "应用版本 | 0.10.6" in about && "应用版本号 | 106" in about)
    }

    @Test fun deletingTheAccountWithTheSmsCodeRemovesTheMember() {
        backend = startAsBuyer()
        tap("我的")
        tap("设置")
        tap("账号管理")
        tap("注销账号")
        AppHarness.waitFor("确定要执行此操作吗")
        tap("确定")
        AppHarness.waitFor("点击获取验证码")
        // Must be the signed-in member's phone; the server refuses any other number.
        type("请输入", "13800000001")
        sendSms()
        // Type 4 is the code type that the server's deletion check reads. The server prints the
        // code instead of sending it, so the test reads it from smsCode.
        type("请输入验证码", backend.smsCode("13800000001", 4)!!)
        tap("提交")
        assertTrue(AppHarness.waitFor("注销成功").contains("注销成功"))
        AppHarness.waitFor("爆款议价包")
        assertFalse(httpClient.hasAuthorization)
        // the member is gone: its phone and password no longer log in
        assertFalse(awaitOnLooper(onLoginUserAccount("13800000001", "Buyer@2024")).success)
        // The refused login shows the server's 账号或密码错误 message.
        assertTrue(AppHarness.waitFor("账号或密码错误").contains("账号或密码错误"))
    }
}
