/*
 * Drives the app as a logged-out member. Tapping 参与议价 on a package's details shows the tip dialog;
 * 取消 closes it, and 确定 replaces it with the login dialog. The login's 《服务协议》 link then opens a web
 * view of the backend's page, and the back key closes it.
 */
package uni.UNI646A167

import backend.BackendServer
import console.Console
import console.ConsoleMain
import io.dcloud.uts.UTSAndroid
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's dialog pages: the tip that a logged-out member's 参与议价 shows, and the web view of the login's 《服务协议》. */
@RunWith(RobolectricTestRunner::class)
class DialogTest {
    private lateinit var backend: BackendServer

    @After fun stop() = logOutAndStop(backend)

    @Test fun theLoginTipAnswersCancelAndConfirmAndTheServiceAgreementOpensAndCloses() {
        backend = AppHarness.start()
        AppHarness.waitFor("东北有机大米")
        tap("东北有机大米")
        AppHarness.waitFor("参与议价")
        tap("参与议价")
        val tip = AppHarness.waitFor("请先登录后再进行操作")
        assertTrue(tip, "== dialog /pages/common/tips ==" in tip && "[取消] | [确定]" in tip)
        tap("取消")
        // After 取消, no dialog header is left on the screen.
        assertFalse("== dialog" in Console.screen())
        tap("参与议价")
        AppHarness.waitFor("请先登录后再进行操作")
        tap("确定")
        val login = AppHarness.waitFor("密码登录")
        // 确定 replaces the tip with the login dialog, so the tip's route is gone.
        assertTrue(login, "== dialog /pages/login ==" in login && "/pages/common/tips" !in login)
        tap("确定") // the privacy consent
        tap("《服务协议》")
        val web = AppHarness.waitFor("/pages/common/webview")
        // The web view's URL is built from the local backend's port.
        assertTrue(web, "服务协议" in web && "[web-view http://127.0.0.1:${backend.port}/shared/service.html]" in web)
        // the back key closes it, back to the login
        @Suppress("DEPRECATION") UTSAndroid.getUniActivity()!!.onBackPressed()
        // Gives the back press time to close the web view before the screen is read.
        ConsoleMain.idle(300)
        val after = Console.screen()
        assertTrue(after, "== dialog /pages/login ==" in after && "/pages/common/webview" !in after)
    }
}
