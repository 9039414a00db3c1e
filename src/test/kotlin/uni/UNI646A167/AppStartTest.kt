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

    @Test
    fun theHomeTabsDealTrendsListThePackagesInProgressAndDone() {
        System.setProperty("uniapp.location", "30.259,120.13") // Hangzhou, where the seed's packages sell
        val backend = AppHarness.start()
        try {
            AppHarness.waitFor("温馨提示")
            tap("确定") // the privacy consent, before the location is asked
            val going = AppHarness.waitFor("东北有机大米-10kg*1")
            assertTrue(going, "东北有机大米-10kg*1 | 120元/袋 | 500袋" in going && "冰鲜大黄鱼-5kg*1 | 380元/箱 | 80箱" in going && "压榨菜籽油" !in going)
            tap("已完成")
            val done = AppHarness.waitFor("压榨菜籽油-5L*4")
            assertTrue(done, "压榨菜籽油-5L*4 | 260元/桶 | 100桶" in done && "东北有机大米-10kg*1" !in done)
        } finally {
            System.clearProperty("uniapp.location")
            backend.stop()
        }
    }
}
