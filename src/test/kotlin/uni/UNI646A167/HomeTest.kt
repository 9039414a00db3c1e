package uni.UNI646A167

import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab and the package list it leads to, in Hangzhou, where the seed packages sell: trade figures, banners, category grid, hot packages, deal trends, list filters, supplier details. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var backend: BackendServer

    @Before fun locate() {
        System.setProperty("uniapp.location", "30.259,120.13")
        backend = AppHarness.start()
        AppHarness.waitFor("温馨提示")
        tap("确定") // the privacy consent, which the location needs
        AppHarness.waitFor("杭州市")
    }

    @After fun stop() = logOutAndStop(backend)

    /** The package list of the grid's first category, 粮油. */
    private fun openGrainList(): String {
        AppHarness.waitFor("水产 | [议价]")
        tap("议价")
        return AppHarness.waitFor("有机大米议价包")
    }

    @Test fun theBannerTheCategoryGridAndTheHotPackagesComeFromTheBackend() {
        AppHarness.waitFor("380元/箱 | 80/箱")
        val home = AppHarness.waitFor("水产 | [议价]")
        assertTrue(home, "粮油 | [议价]" in home && "水产 | [议价]" in home)
        assertTrue(home, "东北有机大米 | 2030-12-31 23:59:59" in home && "380元/箱 | 80/箱" in home)
        // the top banner's advert names a package: a tap opens its details
        tap("/static/images/advertise/default.png")
        assertTrue(AppHarness.waitFor("参与议价").startsWith("== page /pages/pricely/details =="))
        tapBack()
        val list = openGrainList()
        assertTrue(list, list.startsWith("== page /pages/pricely/list ==") && "粮油 | 大米" in list)
        // another category's package and an ended one stay out
        assertFalse(list, "大黄鱼议价包" in list || "菜籽油" in list)
    }

    @Test fun theTradeFiguresAndTheDealTrendsListThePackagesInProgressAndDone() {
        val going = AppHarness.waitFor("东北有机大米-10kg*1")
        assertTrue(going, "累计平台交易金额 (亿元) | 0" in going && "累计议价包 (个) | 3" in going)
        assertTrue(going, "东北有机大米-10kg*1 | 120元/袋 | 500袋" in going && "冰鲜大黄鱼-5kg*1 | 380元/箱 | 80箱" in going && "压榨菜籽油" !in going)
        tap("已完成")
        val done = AppHarness.waitFor("压榨菜籽油-5L*4")
        assertTrue(done, "压榨菜籽油-5L*4 | 260元/桶 | 100桶" in done && "东北有机大米-10kg*1" !in done)
    }

    @Test fun theNameFilterAndTheSearchBoxNarrowThePackageList() {
        openGrainList()
        type("请输入", "大黄鱼")
        assertFalse(AppHarness.waitFor("该地区暂无商品").contains("有机大米议价包"))
        type("请输入", "有机大米")
        assertTrue(AppHarness.waitFor("有机大米议价包").contains("有机大米议价包"))
        type("请输入", "")
        type("搜索", "大黄鱼")
        assertFalse(AppHarness.waitFor("该地区暂无商品").contains("有机大米议价包"))
        type("搜索", "大米")
        assertTrue(AppHarness.waitFor("有机大米议价包").contains("有机大米议价包"))
    }

    @Test fun supplierDetailsShowTheLicenceFromTheFileStore() {
        AppHarness.waitFor("东北有机大米")
        tap("东北有机大米")
        AppHarness.waitFor("供应商详情")
        tap("供应商详情")
        val details = AppHarness.waitFor("/yjw/")
        assertTrue(details, details.startsWith("== page /pages/supplier/details ==") && "[image http://127.0.0.1:${backend.port}/yjw/3f6c2a1e-8b4d-4c2a-9e1f-5a7b9c0d1e2f.png]" in details)
    }
}
