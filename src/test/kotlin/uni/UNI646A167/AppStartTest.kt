package uni.UNI646A167

import console.Console
import console.ConsoleMain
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
        assertTrue(Console.tap("我的"))
        ConsoleMain.idle(0)
        val mine = Console.screen()
        // a member who has not logged in sees the member card and settings, and no home content
        assertTrue(mine, "未登录" in mine && "设置" in mine)
        assertFalse(mine, "爆款议价包" in mine)
        backend.stop()
    }
}
