/*
 * Registers three routes, including the pattern route /pages/service/list/$type, all on a plain
 * one-text page, and relaunches to the workbench before each test. It then checks that
 * Router.navigateToDynamic matches /service/list/3 to the pattern route and exposes type as the
 * number 3. It also checks that /login pushes onto the same stack.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.framework.definePageRoute
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A plain page for the routes under test. */
class PlainPage(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    companion object {
        /**
         * The default setup renders a single text element; it is held in a var, so it can be
         * swapped.
         */
        var setup: (PlainPage) -> Any? = { _ -> fun(): Any? = _cE("text", null, "plain page") }
    }
}

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    private val router = Router()

    @Before fun home() {
        val page = CreateVueComponent(PlainPage::class.java)
        // The backslash keeps $type literal in the route instead of making it a Kotlin string
        // template.
        listOf("/pages/workbench", "/pages/login", "/pages/service/list/\$type").forEach { definePageRoute(it, page) }
        // Each test starts with only the workbench on the page stack.
        reLaunch(ReLaunchOptions("/pages/workbench"))
    }

    @Test
    fun navigateToDynamicOpensThePatternPageWithItsParameter() {
        router.navigateToDynamic("/service/list/3")
        assertEquals("/pages/service/list/\$type", PageStack.top!!.route)
        // The matched segment "3" is read back as a number.
        assertEquals(3, router.getNumberSearch("type")!!.toInt())
        router.navigateToDynamic("/login")
        // Both navigations push onto the stack, which holds three pages in the order they were
        // opened.
        assertEquals(listOf("/pages/workbench", "/pages/service/list/\$type", "/pages/login"), PageStack.pages.map { it.route })
    }
}
