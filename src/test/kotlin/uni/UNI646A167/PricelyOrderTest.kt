/*
 * Drives the app under Robolectric against a BackendServer signed in as a buyer: tapping through
 * the workbench, a package's details, the order page and the 我的 tab's order lists, and checking
 * both the screen text and the server's state. Orders are placed either through the UI or through
 * API helpers awaited on the looper. The server never settles a payment by itself, so tests call
 * markPaid with the payment id taken from the end of the pay URL. The amounts follow one order of
 * 10 bags at ¥120, ¥1200 in all, of which ¥300 is frozen and ¥960 is left to pay.
 */
package uni.UNI646A167

import backend.BackendServer
import console.Console
import io.dcloud.uniapp.extapi.setPrivacyAuthorization
import io.dcloud.uts._uO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

/** The buyer's shopping from the workbench: a package's details, its order page with an address, my orders by status. */
@RunWith(RobolectricTestRunner::class)
class PricelyOrderTest {
    private lateinit var backend: BackendServer

    @After fun stop() = logOutAndStop(backend)

    /**
     * Taps the rice package on the workbench's hot list. It returns the screen once the details
     * page's 参与议价 button shows, which marks the page as loaded.
     */
    private fun openRiceDetails(): String {
        tap("东北有机大米")
        return AppHarness.waitFor("参与议价")
    }

    /**
     * Adds 王五's address through the API instead of the UI. The server looks up county code 330106
     * in its regions to fill in the province and city names, and the helper must report success.
     */
    private fun addAddress() = assertTrue(awaitOnLooper(addReceivingAddress(_uO("memberName" to "王五", "phoneNumber" to "13800000009", "provinceCode" to "330000",
        "cityCode" to "330100", "countyCode" to "330106", "address" to "浙江省杭州市西湖区文三路1号"))))

    /** Chooses the added address from the rice details page's delivery row, orders there and taps 提交订单; the screen after it. */
    private fun orderWithTheDetailsAddress(): String {
        // Taps from the workbench, so a caller that has moved to 我的 must first return to 首页.
        openRiceDetails()
        // The details page's delivery row; tapping it opens the address list, where the address
        // added by addAddress appears.
        tap("浙江省杭州市西湖区发货 支持7天·15天")
        AppHarness.waitFor("文三路1号")
        tap("文三路1号")
        // Choosing an address returns to the details page before ordering.
        AppHarness.waitFor("参与议价")
        tap("参与议价")
        AppHarness.waitFor("提交订单")
        // Submitting asks to confirm the deposit freeze; this method returns the screen of that
        // dialog.
        tap("提交订单")
        return AppHarness.waitFor("保证金冻结")
    }

    @Test fun packageDetailsOpenFromTheWorkbenchHotList() {
        backend = startAsBuyer()
        val details = openRiceDetails()
        assertTrue(details, details.contains("== page /pages/pricely/details =="))
        assertTrue(details, "有机大米议价包" in details && "¥120/袋" in details && "10袋起订" in details && "共500袋" in details)
        assertTrue(details, "杭州绿源农业有限公司" in details && "截止时间：2030-12-31 23:59:59" in details)
    }

    @Test fun anEndedPackageOffersNoOrdering() {
        backend = startAsBuyer()
        // Opens package p3 directly by route; the ended package must show no 参与议价 button, so the
        // order page cannot be reached from it.
        router.navigateTo("/pricely/details", RouteParams(_uO("id" to "p3")))
        val details = AppHarness.waitFor("菜籽油议价包")
        assertTrue(details, "菜籽油议价包(已结束)" in details)
        assertFalse(details, "参与议价" in details)
    }

    @Test fun anAddressAddedOnTheAddressPageListsAndIsChosenForTheOrder() {
        // The device position the app reads. The server's geocode picks the nearest seeded region
        // within 0.5° and names it as province, city and county joined, which gives 北京市北京市东城区.
        System.setProperty("uniapp.location", "39.928,116.416")
        backend = startAsBuyer()
        setPrivacyAuthorization(true) // the device's fix is read once the privacy terms are agreed
        openRiceDetails()
        tap("参与议价")
        AppHarness.waitFor("请选择地址")
        tap("请选择地址")
        AppHarness.waitFor("新增地址")
        tap("新增地址")
        AppHarness.waitFor("北京市北京市东城区") // the located address, from the device's fix
        // Only the name and phone are typed; the region comes from the located address.
        assertTrue(Console.type("收货人名字", "王五"))
        assertTrue(Console.type("收货人手机号", "13800000009"))
        tap("提交")
        val list = AppHarness.waitFor("王五")
        assertTrue(list, list.startsWith("== page /pages/receivingAddress ==") && "13800000009" in list && "北京市北京市东城区" in list)
        // Tapping an entry chooses it and goes back to the order page, which then shows it in
        // place of the 请选择地址 prompt.
        tap("王五")
        val order = AppHarness.waitFor("== page /pages/pricely/order ==")
        assertTrue(order, "王五 | 13800000009" in order && "请选择地址" !in order)
    }

    @Test fun anOrderFreezesItsDepositAndStaysUnpaid() {
        backend = startAsBuyer()
        addAddress()
        openRiceDetails()
        tap("参与议价")
        AppHarness.waitFor("请选择地址")
        tap("请选择地址")
        AppHarness.waitFor("文三路1号")
        tap("文三路1号")
        AppHarness.waitFor("提交订单")
        tap("7天") // the delivery-days picker: its 15天 row
        tap("15天")
        tap("确定")
        tap("提交订单")
        val confirm = AppHarness.waitFor("保证金冻结")
        // ¥300.00 is what the server freezes from the balance: the down payment plus the service
        // fee.
        assertTrue(confirm, "== dialog /pages/common/schemaDialog ==" in confirm && "¥300.00" in confirm)
        tap("确定")
        val success = AppHarness.waitFor("交易提交成功")
        assertTrue(success, success.startsWith("== page /pages/pricely/orderSuccess ==") && "已冻结金额 | ¥300.00" in success)
        // The server keeps request bodies as parsed JSON with whole numbers read as Long, so the
        // 15-day choice compares as 15L. last picks this test's own order request.
        assertEquals(15L, backend.received.last { it.first.endsWith("/packageOrder/add") }.second["deliveryType"])
        // service fee and down payment are frozen from the deposit, nothing is paid
        val balance = awaitOnLooper(userAccountBalance())
        // 20000 − 300 = 19700: the frozen amount leaves the available balance and shows up as
        // frozenBalance.
        assertEquals(19700.0, balance.getNumber("balance")!!.toDouble(), 0.001)
        assertEquals(300.0, balance.getNumber("frozenBalance")!!.toDouble(), 0.001)
    }

    @Test fun anAddressChosenOnTheDetailsPageIsUsedByTheOrder() {
        backend = startAsBuyer()
        addAddress()
        val confirm = orderWithTheDetailsAddress()
        assertTrue(confirm, "== dialog /pages/common/schemaDialog ==" in confirm && "王五 | 13800000009" in confirm && "请先选择地址" !in confirm)
    }

    @Test fun theDepositConfirmationHasTheDefaultLabelsAfterThePaymentDialog() {
        backend = startAsBuyer()
        addAddress()
        // Orders 10 bags at ¥120, which must equal the package's current price or the server
        // refuses the order; the call returns the order id.
        val id = awaitOnLooper(addPackageOrder(_uO("bargainingPackageId" to "p1", "number" to 10, "price" to 120, "provinceCode" to "330000", "deliveryType" to 7)))
        // Bill type 2 is the down payment. Paying it also pays the service fee and moves the order
        // to status 20, which 协议完成 lists.
        backend.markPaid(awaitOnLooper(payPackageOrder(id, 2, "")).substringAfterLast("/"))
        tap("我的")
        tap("协议完成")
        AppHarness.waitFor("去支付")
        tap("去支付")
        AppHarness.waitFor("/pay/")
        tapBack() // leaving the pay page asks how the payment went
        val asked = AppHarness.waitFor("支付失败")
        assertTrue(asked, "[支付失败] | [支付成功]" in asked)
        // After answering 支付失败 and going back, the test returns to 首页 to place a new order from
        // the workbench.
        tap("支付失败")
        tapBack()
        tap("首页")
        val confirm = orderWithTheDetailsAddress()
        // The deposit dialog must show its own default buttons, not the 支付失败 / 支付成功 pair that the
        // payment dialog showed before.
        assertTrue(confirm, "[取消] | [确定]" in confirm)
    }

    @Test fun myOrdersListByStatusAndAnUnpaidOrderCancels() {
        backend = startAsBuyer()
        // The helper gives an empty string for a refused order, so a non-empty id means the order
        // was placed, at status 10.
        assertTrue(awaitOnLooper(addPackageOrder(_uO("bargainingPackageId" to "p1", "number" to 10, "price" to 120, "provinceCode" to "330000", "deliveryType" to 7))) != "")
        tap("我的")
        tap("协议完成")
        // 协议完成 lists status-20 orders. This order is still at status 10, so the list shows its
        // empty text.
        val agreed = AppHarness.waitFor("该地区暂无商品")
        assertTrue(agreed, agreed.startsWith("== page /pages/pricely/orderUserList ==") && "有机大米议价包" !in agreed)
        tapBack()
        tap("拼包中")
        val packing = AppHarness.waitFor("有机大米议价包")
        // The ¥240.00 down payment is 20% of 10 × ¥120 = ¥1200, and 1200 − 240 = ¥960.00 is left
        // to pay.
        assertTrue(packing, "拼单中" in packing && "¥240.00 | 已冻结" in packing && "¥960.00 | 待支付" in packing)
        // the row's supplier header opens the order's details
        tap("杭州绿源农业有限公司")
        assertTrue(AppHarness.waitFor("== page /pages/pricely/orderUserDetails").startsWith("== page /pages/pricely/orderUserDetails"))
        tapBack()
        // Cancelling works only while the order is at status 10 with its down payment unpaid. It
        // returns the frozen amount to the balance and the bags to the package.
        tap("取消订单")
        AppHarness.waitFor("确定要执行此操作吗")
        tap("确定")
        val after = AppHarness.waitFor("该地区暂无商品")
        assertFalse(after, "有机大米议价包" in after)
        // All the frozen money is back, so the balance is the full 20000 again.
        assertEquals(20000.0, awaitOnLooper(userAccountBalance()).getNumber("balance")!!.toDouble(), 0.001)
    }

    @Test fun aPaidOrdersPaymentDetailsOpenItsBillPageShownPaid() {
        backend = startAsBuyer()
        val id = awaitOnLooper(addPackageOrder(_uO("bargainingPackageId" to "p1", "number" to 10, "price" to 120, "provinceCode" to "330000", "deliveryType" to 7)))
        // the payment service (here the test) settles the down payment, then the balance
        for (billType in listOf(2, 3)) backend.markPaid(awaitOnLooper(payPackageOrder(id, billType, "")).substringAfterLast("/"))
        tap("我的")
        tap("付款完成")
        AppHarness.waitFor("支付明细")
        tap("支付明细")
        val page = AppHarness.waitFor("/pay/")
        // Fetches the page of the payment that settled the bill. It writes whole amounts without
        // decimals, so ¥960 rather than ¥960.0.
        val bill = URL(Regex("\\[web-view (\\S+/pay/\\w+)]").find(page)!!.groupValues[1]).readText()
        assertTrue(bill, "¥960" in bill && "已支付" in bill)
    }

    @Test fun anOrderOverStockIsRefusedWithTheServersMessage() {
        backend = startAsBuyer()
        // 600 bags exceed the 500 in stock, so the server refuses with 库存不足. The helper then gives
        // an empty string and the app shows the message.
        assertEquals("", awaitOnLooper(addPackageOrder(_uO("bargainingPackageId" to "p1", "number" to 600, "price" to 120, "provinceCode" to "330000"))))
        assertTrue(Console.screen(), "库存不足" in Console.screen())
    }
}
