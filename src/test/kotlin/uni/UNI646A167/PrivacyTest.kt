package uni.UNI646A167

import backend.BackendServer
import console.Console
import console.ConsoleMain
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The privacy consent that the first start asks for: the answer is kept and not asked again on the next start. */
@RunWith(RobolectricTestRunner::class)
class PrivacyTest {
    private lateinit var backend: BackendServer

    @After fun stop() = logOutAndStop(backend)

    /** Answers the consent of the first start with [answer], then starts the app again on the same storage; the screen. */
    private fun answerAndRestart(answer: String): String {
        backend = AppHarness.start()
        val first = AppHarness.waitFor("温馨提示")
        assertTrue(first, "[web-view http://127.0.0.1:${backend.port}/shared/privacy.html]" in first && "[拒绝] | [确定]" in first)
        tap(answer)
        assertFalse("温馨提示" in Console.screen())
        ConsoleMain.start()
        AppHarness.waitFor("爆款议价包")
        ConsoleMain.idle(300)
        return Console.screen()
    }

    @Test fun aRejectionIsKeptAndTheStartDoesNotAskAgain() {
        val screen = answerAndRestart("拒绝")
        assertFalse(screen, "温馨提示" in screen)
        // still not agreed: the login dialog asks for it
        tap("我的")
        tap("未登录")
        assertTrue(AppHarness.waitFor("温馨提示").contains("== dialog /pages/login =="))
    }

    @Test fun anAgreementIsKeptSoNeitherTheStartNorTheLoginAsksAgain() {
        val screen = answerAndRestart("确定")
        assertFalse(screen, "温馨提示" in screen)
        tap("我的")
        tap("未登录")
        val login = AppHarness.waitFor("密码登录")
        ConsoleMain.idle(300)
        assertFalse(login, "温馨提示" in Console.screen())
    }
}
