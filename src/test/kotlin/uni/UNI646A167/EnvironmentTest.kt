/*
 * Starts the app backend, plus a second BackendServer from seed.json that the hosts mapping puts
 * behind api-test.example. It opens the environment page with five taps, chooses the test host
 * twice, turns HTTPS on and chooses the test company, then submits. Finally it checks the
 * environment getters, and that the next package list request reaches the second server with the
 * test company id. The finally block clears the mapping and stops both servers whether the
 * assertions pass or not.
 */
package uni.UNI646A167

import backend.BackendServer
import console.Console
import console.ConsoleMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The environment page, opened by five taps on the settings page's strip: the host and company that the next requests use. */
@RunWith(RobolectricTestRunner::class)
class EnvironmentTest {
    /**
     * Opens a picker field, chooses option and confirms; the 500 ms idle lets the choice take
     * effect before the next step.
     */
    private fun choose(field: String, option: String) {
        tap(field)
        tap(option)
        tap("确定")
        ConsoleMain.idle(500)
    }

    @Test fun theChosenHostAndCompanyAreStoredAndTheNextRequestsUseThem() {
        val backend = AppHarness.start()
        val test = BackendServer(File("stubs/backend/seed.json")).start()
        System.setProperty("uniapp.hosts", "api-test.example=127.0.0.1:${test.port}")
        try {
            AppHarness.waitFor("爆款议价包")
            tap("我的")
            tap("设置")
            repeat(5) { tap("ux-environment-button") }
            val page = AppHarness.waitFor("== page /pages/environment ==")
            assertTrue(page, "启用HTTPS | [switch off]" in page && "企业 | 正式企业" in page)
            // The same call is made twice, each time on a field that still shows 请选择.
            choose("请选择", "测试")
            choose("请选择", "测试")
            tap("[switch off]")
            choose("正式企业", "测试企业")
            tap("提交")
            assertTrue(Console.screen(), "设置成功" in Console.screen())
            assertEquals(listOf("api-test.example", "https://api-test.example", "https", "1971771307351425025"),
                listOf(environment.getHttpDomain(), environment.getHttpDomainWeb(), environment.getHttp(), environment.companyId))
            tapBack()
            tap("首页")
            tap("已完成")
            AppHarness.waitFor("交易行情")
            ConsoleMain.idle(300)
            // received holds each request's path and body. The status is matched as the Long 50,
            // and the company id as the chosen test company's.
            assertTrue(test.received.any { it.first.endsWith("/bargainingPackage/list") && it.second["bargainingStatus"] == 50L && it.second["companyId"] == "1971771307351425025" })
        } finally {
            // Cleared before the servers stop, so later tests do not resolve api-test.example
            // here.
            System.clearProperty("uniapp.hosts")
            test.stop()
            backend.stop()
        }
    }
}
