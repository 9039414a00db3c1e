// Stand-in for uni-app x's page APIs (navigateTo, redirectTo, reLaunch, switchTab, navigateBack, dialog pages, element queries) over PageStack.
package io.dcloud.uniapp.extapi

import android.util.Log
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.framework.UniPageImpl
import io.dcloud.uniapp.framework.extapi.CloseDialogPageFail
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchFail
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchSuccess
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray

private fun tryOpen(api: String, url: String, isDialog: Boolean = false): UniPageImpl? = try {
    PageStack.open(url, isDialog)
} catch (e: IllegalArgumentException) {
    Log.e("uni", "$api:fail ${e.message}")
    null
}

/**
 * Unlike uni.navigateTo, success and fail are never called here; a failure to open is only logged.
 */
fun navigateTo(options: NavigateToOptions) {
    tryOpen("navigateTo", options.url)?.let { PageStack.pages.add(it) }
}

fun redirectTo(options: RedirectToOptions) {
    val page = tryOpen("redirectTo", options.url) ?: return
    PageStack.top?.let { PageStack.close(it); PageStack.pages.remove(it) }
    PageStack.pages.add(page)
}

fun reLaunch(options: ReLaunchOptions) {
    if (options.url.substringBefore("?") !in PageStack.routes) {
        options.fail?.invoke(ReLaunchFail("reLaunch:fail page `${options.url}` is not found"))
        return
    }
    PageStack.closeAll()
    PageStack.pages.add(PageStack.open(options.url))
    options.success?.invoke(ReLaunchSuccess())
}

/** There is no tab bar here, so switching to a tab page closes every page and opens it. */
fun switchTab(options: SwitchTabOptions) = reLaunch(ReLaunchOptions(options.url))

/**
 * The delta option is ignored: each call goes back one step, where uni.navigateBack goes back
 * delta pages.
 */
fun navigateBack(options: NavigateBackOptions) {
    PageStack.back("navigateBack")
}

fun openDialogPage(options: OpenDialogPageOptions): UniPage? {
    val parent = PageStack.top
    val page = if (parent == null) null else tryOpen("openDialogPage", options.url, true)
    if (page == null) {
        options.fail?.invoke(OpenDialogPageFail("openDialogPage:fail page `${options.url}` is not opened"))
        return null
    }
    parent!!.dialogPages.add(page)
    return page
}

/** Closes the given dialog page, or all dialog pages of the current page when given none. */
fun closeDialogPage(options: CloseDialogPageOptions) {
    val parent = PageStack.top
    val pages = parent?.dialogPages ?: arrayListOf()
    val closing = options.page?.let { p -> pages.filter { it === p } } ?: pages.toList()
    if (options.page != null && closing.isEmpty()) {
        options.fail?.invoke(CloseDialogPageFail("closeDialogPage:fail page is not open"))
        return
    }
    closing.forEach { pages.remove(it); PageStack.close(it) }
}

fun setNavigationBarColor(options: SetNavigationBarColorOptions) {
    PageStack.current?.navigationBarColor = options.frontColor
}

/** Finds an element by id on the screen (and in a page being mounted), topmost first. */
fun getElementById(id: String): UniElement? =
    (listOfNotNull(PageStack.mounting?.element) + PageStack.screen().reversed()).firstNotNullOfOrNull { it.getElementById(id) }

/**
 * Only "#id" and a single class name (whatever the first character, it is dropped) are understood,
 * where uni-app takes wider CSS selectors.
 */
private fun findSelector(selector: String): UniElement? {
    if (selector.startsWith("#")) return getElementById(selector.drop(1))
    var found: UniElement? = null
    (listOfNotNull(PageStack.mounting?.element) + PageStack.screen().reversed()).forEach { root ->
        root.walk { if (found == null && selector.drop(1) in (it.getAttribute("class") ?: "").split(" ")) found = it }
    }
    return found
}

open class SelectorQuery {
    internal val nodes = ArrayList<NodesRef>()
    /**
     * The component is ignored, so selection spans the whole screen rather than that component.
     */
    fun `in`(component: Any?): SelectorQuery = this
    fun select(selector: String): NodesRef = NodesRef(this, selector).also { nodes.add(it) }
    /** Answers on the main Looper with one bounding rect (or null) per selected node. */
    fun exec(callback: (res: UTSArray<Any?>) -> Unit) {
        runOnMain { callback(UTSArray<Any?>().apply { nodes.forEach { add(findSelector(it.selector)?.getBoundingClientRect()) } }) }
    }
}

open class NodesRef(private val query: SelectorQuery, internal val selector: String) {
    fun boundingClientRect(): SelectorQuery = query
}

fun createSelectorQuery(): SelectorQuery = SelectorQuery()

open class ExitOptions

fun exit(options: ExitOptions?) {
    UTSAndroid.getUniActivity()?.finish()
}
