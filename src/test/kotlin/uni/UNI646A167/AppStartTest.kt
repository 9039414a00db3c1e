/*
 * Starts the app against a fresh local backend under Robolectric and checks the console screen as
 * a user moves through it. One test covers the start on the workbench and its second tab. The
 * other covers a denied location permission, through its tip dialogs to the system-settings call.
 * Each test stops its backend when done.
 */
package uni.UNI646A167

import console.Console
import console.ConsoleMain
import io.dcloud.uniapp.extapi.UniDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsOnTheWorkbenchWhoseSecondTabShowsItsContent() {
        val backend = AppHarness.start()
        val home = AppHarness.waitFor("爆款议价包")
        assertTrue(home, home.startsWith("== page /pages/workbench =="))
        assertTrue(home, "首页" in home && "我的" in home)
        assertTrue(home, "爆款议价包" in home)
        assertFalse(home, "未登录" in home)
        // The tap reports whether the text was on screen. The idle(0) after it lets the tab switch
        // render before the screen is read.
        assertTrue(Console.tap("我的"))
        ConsoleMain.idle(0)
        val mine = Console.screen()
        // a member who has not logged in sees the member card and settings, and no home content
        assertTrue(mine, "未登录" in mine && "设置" in mine)
        assertFalse(mine, "爆款议价包" in mine)
        backend.stop()
    }

    @Test
    fun aDeniedLocationShowsTheAuthorisationTipWhoseButtonOpensTheSettings() {
        // Set before start so the denial is already in force when the app first asks. It is
        // cleared in finally so later tests in the same JVM see no denial.
        System.setProperty("uniapp.denied", "location")
        val backend = AppHarness.start()
        try {
            AppHarness.waitFor("未开启定位权限～")
            // The consent dialog comes first and must be accepted before the location tip's button
            // can be reached.
            tap("确定") // the privacy consent
            tap("去开启")
            AppHarness.waitFor("== dialog /pages/common/tips ==")
            tap("确定")
            val tip = AppHarness.waitFor("== dialog /pages/common/appAuthorizeSetting ==")
            assertTrue(tip, "您已拒绝授权，请前往系统设置开启相关权限" in tip)
            tap("确定")
            // UniDevice.opened records the settings pages asked for, and the newest must be the
            // app's authorisation settings.
            assertEquals("appAuthorizeSetting", UniDevice.opened.last())
            assertFalse(Console.screen(), "appAuthorizeSetting" in Console.screen())
        } finally {
            System.clearProperty("uniapp.denied")
            backend.stop()
        }
    }
}
