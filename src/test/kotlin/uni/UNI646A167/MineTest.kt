/*
 * Drives a signed-in buyer through the 我的 tab against a BackendServer: favourites, browsing
 * history, the deposit account and a withdrawal. Most tests start through startAsBuyer, and
 * logOutAndStop runs after each one. Payments and account openings stay pending until the test
 * calls backend.markPaid with the id taken from the /pay/ URL the app shows or loads. The native
 * web popup is checked through the activity's views and the Robolectric WebView shadow, not
 * through Console.screen. A test may read balances only after signAgreement, because the account's
 * card shows only once the agreement is paid.
 */
package uni.UNI646A167

import backend.BackendServer
import android.webkit.WebView
import android.widget.TextView
import console.Console
import console.ConsoleMain
import io.dcloud.uts.UTSAndroid
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uts.sdk.modules.uxPlus.R

/** The buyer's 我的 tab: favourites, browsing history and the deposit account. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    private lateinit var backend: BackendServer

    @After fun stop() = logOutAndStop(backend)

    /**
     * The details page's star glyph turns from outline to filled once the favourite is stored.
     */
    @Test fun aFavouriteAddedOnTheDetailsPageListsAndCancels() {
        backend = startAsBuyer()
        tap("东北有机大米")
        AppHarness.waitFor(glyph("star-outline"))
        tap(glyph("star-outline"))
        assertTrue(AppHarness.waitFor(glyph("star-filled")).contains(glyph("star-filled")))
        tapBack()
        tap("我的")
        tap("商品收藏")
        val list = AppHarness.waitFor("有机大米议价包")
        assertTrue(list, list.startsWith("== page /pages/collection ==") && "取消收藏" in list)
        tap("取消收藏")
        // After the cancel, the list shows its empty message and no longer holds the package.
        assertFalse("有机大米议价包" in AppHarness.waitFor("该地区暂无商品"))
    }

    @Test fun openingDetailsRecordsTheBrowsingHistory() {
        backend = startAsBuyer()
        tap("我的")
        tap("浏览记录")
        // The history starts empty, so the later entry can only come from opening the details
        // page.
        assertFalse("有机大米议价包" in AppHarness.waitFor("该地区暂无商品"))
        tapBack()
        tap("首页")
        tap("东北有机大米")
        AppHarness.waitFor("参与议价")
        ConsoleMain.idle(500) // the details page records the visit without waiting for it
        tapBack()
        tap("我的")
        tap("浏览记录")
        val list = AppHarness.waitFor("有机大米议价包")
        // The entry carries the package's end time.
        assertTrue(list, list.startsWith("== page /pages/pricely/history ==") && "截止时间 | 2030-12-31 23:59:59" in list)
    }

    /** Signs the deposit agreement on the 我的 tab, where the account's card then shows; it stays unsigned until the payment
     *  service (here the test) settles it. */
    private fun signAgreement(): String {
        tap("我的")
        AppHarness.waitFor("签订免密协议")
        tap("签订免密协议")
        val page = AppHarness.waitFor("/pay/")
        // Captures the word characters between /pay/ and the closing bracket in the screen text,
        // which is the id the backend settles.
        backend.markPaid(Regex("/pay/(\\w+)]").find(page)!!.groupValues[1])
        // Back to the app's home, so the 我的 tab is shown again with the account's card.
        router.toAppHome()
        AppHarness.waitFor("我的")
        tap("我的")
        return AppHarness.waitFor("可用资金")
    }

    @Test fun theDepositAccountShowsBalancesAndStatementOnceTheAgreementIsPaid() {
        backend = startAsBuyer()
        val card = signAgreement()
        // Once paid, the card shows 20,000.00 available and 0.00 frozen, and the sign-up button is
        // gone.
        assertTrue(card, "¥20,000.00 | 可用资金" in card && "¥0.00 | 冻结资金" in card && "签订免密协议" !in card)
        tap("保证金充值")
        val deposit = AppHarness.waitFor("收款人名称 | 张三")
        assertTrue(deposit, deposit.startsWith("== page /pages/securityDeposit ==") && "可用资金 | ¥20,000.00" in deposit && "银行账号 | 6222020000000000001" in deposit)
        tapBack()
        tap("查看交易记录")
        val statement = AppHarness.waitFor("J0001")
        assertTrue(statement, "交易金额 | 20000.00" in statement && "剩余金额 | 20000.00" in statement)
        assertFalse(statement, "J0002" in statement) // another member's row
        assertTrue(Console.screen().startsWith("== page /pages/user/transaction/history =="))
    }

    @Test fun theBalancePageOpensFromItsRouteAndTheRedEnvelopeCellHasNone() {
        backend = startAsBuyer()
        tap("我的")
        tap("红包卡卷")
        // The 红包卡卷 cell opens the workbench page, not a page of its own.
        assertTrue(Console.screen().startsWith("== page /pages/workbench =="))
        // The route is given without the /pages prefix, and the page opened is
        // /pages/balanceAccount.
        router.navigateTo("/balanceAccount")
        val page = AppHarness.waitFor("账户总余额(元)")
        assertTrue(page, page.startsWith("== page /pages/balanceAccount ==") && "可用余额(元)" in page && "交易明细" in page)
    }

    @Test fun openingTheDepositAccountShowsTheBackendsPageInTheNativeWebPopup() {
        backend = AppHarness.start()
        AppHarness.waitFor("爆款议价包")
        // Logs in as the supplier account directly and waits until the login settles successfully.
        assertTrue(awaitOnLooper(onLoginUserAccount("13900000002", "Supplier@2024")).success)
        tap("我的")
        AppHarness.waitFor("去开户")
        tap("去开户")
        // Gives the native popup time to open and load its URL.
        ConsoleMain.idle(1000)
        val activity = UTSAndroid.getUniActivity()!!
        assertEquals("开户", activity.findViewById<TextView>(R.id.title)!!.text)
        // The URL the popup's WebView last loaded, as recorded by the Robolectric shadow.
        val url = shadowOf(activity.findViewById<WebView>(R.id.webview)!!).lastLoadedUrl
        assertTrue(url, url.startsWith("http://127.0.0.1:${backend.port}/pay/"))
        // the account opens once the payment service (here the test) settles that page
        backend.markPaid(url.substringAfterLast("/"))
        activity.onBackPressed()
        router.toAppHome()
        AppHarness.waitFor("我的")
        tap("我的")
        // After the payment, the 去开户 entry is gone and 签订免密协议 shows.
        assertFalse(AppHarness.waitFor("签订免密协议").contains("去开户"))
    }

    @Test fun aWithdrawalToALinkedCardTakesThePasswordAndTheSmsCodeAndLowersTheBalance() {
        backend = startAsBuyer()
        signAgreement()
        tap("保证金提现")
        AppHarness.waitFor("请输入金额")
        tap("1"); tap("0"); tap("0 #2"); tap("确定")
        // The confirmation shows the 100 entered on the keypad.
        assertTrue(AppHarness.waitFor("提现确认").contains("【100】"))
        tap("确定")
        AppHarness.waitFor("[web-view /static/shared/pay.html")
        // what the payment provider's password control posts
        assertTrue(Console.message("""[{"option": "MESSAGE", "result": {"password": "135790", "randomKey": "k1"}}]"""))
        val cards = AppHarness.waitFor("6222 **** 0001")
        assertTrue(cards, cards.startsWith("== page /pages/user/transaction/linkedacct ==") && "中国工商银行 | 13800000001" in cards)
        tap("6222 **** 0001")
        AppHarness.waitFor("短信验证码")
        tap("提交")
        // Submitting with no code shows the form's required-field message.
        assertTrue(Console.screen(), "该字段是必填项" in Console.screen())
        type("请输入", "00000")
        tap("提交")
        // A wrong code is refused with the backend's error.
        assertTrue(AppHarness.waitFor("验证码错误或已过期").contains("验证码错误或已过期"))
        type("请输入", backend.withdrawalCode()!!)
        tap("提交")
        assertTrue(AppHarness.waitFor("交易申请成功").contains("交易申请成功"))
        tapBack()
        tap("保证金充值")
        val deposit = AppHarness.waitFor("收款人名称 | 张三")
        // The 100 withdrawn brings the available balance down from 20,000.00 to 19,900.00.
        assertTrue(deposit, "可用资金 | ¥19,900.00" in deposit)
    }
}
