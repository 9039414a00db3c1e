package uni.UNI646A167

import backend.BackendServer
import console.Console
import console.ConsoleMain
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab's region: the 地区 picker's province narrows the package lists; the device location names its city once the privacy terms are agreed. */
@RunWith(RobolectricTestRunner::class)
class RegionTest {
    private lateinit var backend: BackendServer

    @After fun stop() = logOutAndStop(backend)

    /** Taps [province] in the open picker and lets the home tab reload its lists and category grid for it. */
    private fun choose(province: String) {
        AppHarness.waitFor(province)
        tap(province)
        ConsoleMain.idle(500)
        AppHarness.waitFor("粮油 | [议价]")
    }

    @Test fun theProvincePickerListsTheProvincesAndNarrowsThePackageList() {
        backend = AppHarness.start()
        AppHarness.waitFor("爆款议价包")
        tap("地区")
        val sheet = AppHarness.waitFor("北京市")
        assertTrue(sheet, "全国 | 浙江省 | 上海市 | 北京市" in sheet)
        choose("北京市")
        assertTrue(Console.screen(), "参与议价 | 北京市" in Console.screen())
        tap("议价") // the 粮油 category's package list; its rice is sold in 浙江省 and 上海市 only
        val none = AppHarness.waitFor("该地区暂无商品")
        assertTrue(none, none.startsWith("== page /pages/pricely/list ==") && "有机大米议价包" !in none)
        router.toAppHome()
        AppHarness.waitFor("爆款议价包")
        tap("北京市")
        choose("上海市")
        tap("议价")
        val rice = AppHarness.waitFor("有机大米议价包")
        assertTrue(rice, "有机大米议价包" in rice)
    }

    @Test fun theDeviceLocationNamesItsCityOnlyOnceThePrivacyTermsAreAgreed() {
        System.setProperty("uniapp.location", "30.259,120.130") // 杭州市西湖区
        backend = AppHarness.start()
        AppHarness.waitFor("爆款议价包")
        ConsoleMain.idle(1000)
        assertTrue(Console.screen(), "温馨提示" in Console.screen() && "参与议价 | 地区" in Console.screen())
        tap("确定")
        val home = AppHarness.waitFor("杭州市")
        assertTrue(home, "参与议价 | 杭州市" in home)
    }
}
