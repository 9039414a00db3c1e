package uni.UNI646A167

import android.os.Looper
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.framework.definePageRoute
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A page that records its query and answers onBackPress with [keep]. */
class RecordingPage(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    companion object {
        val loads = ArrayList<OnLoadOptions>()
        var keep = false
        var setup: (RecordingPage) -> Any? = { _ ->
            onLoad { loads.add(it) }
            onBackPress { keep }
            fun(): Any? = _cE("text", null, "recording page")
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    private val router = Router()

    @Before fun home() {
        val page = CreateVueComponent(RecordingPage::class.java)
        listOf("/pages/workbench", "/pages/login", "/pages/common/tips", "/pages/service/list/\$type").forEach { definePageRoute(it, page) }
        RecordingPage.loads.clear()
        RecordingPage.keep = false
        reLaunch(ReLaunchOptions("/pages/workbench"))
    }

    @Test
    fun navigateToDynamicOpensThePatternPageWithItsParameter() {
        router.navigateToDynamic("/service/list/3")
        assertEquals("/pages/service/list/\$type", PageStack.top!!.route)
        assertEquals(3, router.getNumberSearch("type")!!.toInt())
        router.navigateToDynamic("/login")
        assertEquals(listOf("/pages/workbench", "/pages/service/list/\$type", "/pages/login"), PageStack.pages.map { it.route })
    }

    @Test
    fun backAsksOnBackPressAndUnmountsTheLeavingPage() {
        router.navigateTo("/login")
        RecordingPage.keep = true
        router.back(null)
        assertEquals(2, PageStack.pages.size)
        RecordingPage.keep = false
        val leaving = PageStack.top!!
        router.back(null)
        assertEquals(listOf("/pages/workbench"), PageStack.pages.map { it.route })
        assertTrue(leaving.instance == null && leaving.element.children.isEmpty())
    }

    @Test
    fun dialogPageGetsItsQueryAndClosingResolvesTheCaller() {
        val helper = DialogHelper()
        var answer: Boolean? = null
        helper.showTip("hello").then { it: Boolean -> answer = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("hello", RecordingPage.loads.last()["tip"])
        assertEquals(1, PageStack.top!!.dialogPages.size)
        helper.closePage(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, answer)
        assertTrue(PageStack.top!!.dialogPages.isEmpty())
    }
}
