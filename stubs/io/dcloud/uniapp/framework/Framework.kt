// Stand-in for uni-app x's io.dcloud.uniapp.framework: the page stack built from the app's route table, page hooks and the app host.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uniapp.extapi.setPrivacyAuthorization
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.mountComponent
import io.dcloud.uniapp.vue.unmountComponent
import io.dcloud.uts.UTSArray

open class UniAppImpl

/** The page's query, e.g. `{id: "3"}` for "/pages/x?id=3". */
typealias OnLoadOptions = io.dcloud.uts.Map<String, String?>

open class OnBackPressOptions(open var from: String = "backbutton")

class UniPickerViewChangeEventDetail(val value: UTSArray<Number>)
open class UniPickerViewChangeEvent(type: String = "change", val detail: UniPickerViewChangeEventDetail) : UniEvent(type)
class UniSwitchChangeEventDetail(val value: Boolean)
open class UniSwitchChangeEvent(type: String = "change", val detail: UniSwitchChangeEventDetail) : UniEvent(type)

/** The app's instance, made by [mountApp]. */
fun getAppVm(): Any? = PageStack.app?.proxy

/** Runs the hook at once with the query of the page being mounted, so it runs before the page mounts. */
fun onLoad(hook: (options: OnLoadOptions) -> Unit) {
    PageStack.mounting?.let { hook(it.options) }
}

/** Registers a hook on the component being set up; when the back key or navigateBack leaves its page, a true answer keeps the page. */
fun onBackPress(hook: (options: OnBackPressOptions) -> Boolean) {
    getCurrentInstance()?.addHook("onBackPress", hook)
}

/** Host API for the app's entry: registers a page of the route table, e.g. ("/pages/workbench", GenPagesWorkbenchClass). */
fun definePageRoute(path: String, component: CreateVueComponent) {
    PageStack.routes[path] = component
}

/** Host API for the app's entry: the app's name and version that getAppBaseInfo reports. */
fun defineAppConfig(config: AppConfig) {
    PageStack.appConfig = config
}

/** Host API for the app's entry: mounts the App component outside the screen; its instance is what getAppVm returns. */
fun mountApp(app: CreateVueComponent): Any? {
    PageStack.app = mountComponent(app, emptyMap(), UniElement("app"))
    return getAppVm()
}

/** One page of the stack, or a dialog page over one. Its element holds what the page renders. */
open class UniPageImpl(val route: String, val options: OnLoadOptions, val isDialog: Boolean) : UniPage() {
    val element = UniElement("page")
    var instance: ComponentInternalInstance? = null
    val dialogPages = ArrayList<UniPageImpl>()
    var navigationBarColor = "#000000"
}

object PageStack {
    val routes = LinkedHashMap<String, CreateVueComponent>()
    val pages = ArrayList<UniPageImpl>()
    /** Toasts, loading, modals and action sheets shown over the current screen, oldest first. */
    val overlays = ArrayList<UniElement>()
    var appConfig = AppConfig()
    var app: ComponentInternalInstance? = null
    internal var mounting: UniPageImpl? = null

    init {
        // A tap on a button with open-type="agreePrivacyAuthorization" records the user's consent before its handlers run.
        val invoke = UniElement.invokeListener
        UniElement.invokeListener = { h, e ->
            if (e.type == "click" && e.currentTarget?.getAttribute("open-type") == "agreePrivacyAuthorization") setPrivacyAuthorization(true)
            invoke(h, e)
        }
    }

    val top: UniPageImpl? get() = pages.lastOrNull()
    /** The top dialog page, else the top page. */
    val current: UniPageImpl? get() = top?.let { it.dialogPages.lastOrNull() ?: it }

    /** What the screen shows, bottom first: the current page, its dialog pages, then the overlays. */
    fun screen(): List<UniElement> = (top?.let { listOf(it) + it.dialogPages }?.map { it.element } ?: emptyList()) + overlays

    /** Mounts the page that the path of `url` names, with its query; fails for a path the route table lacks. */
    fun open(url: String, isDialog: Boolean = false): UniPageImpl {
        val path = url.substringBefore("?")
        val def = routes[path] ?: throw IllegalArgumentException("page `$path` is not found")
        val options = OnLoadOptions()
        url.substringAfter("?", "").split("&").filter { it.isNotEmpty() }
            .forEach { options[it.substringBefore("=")] = it.substringAfter("=", "") }
        val page = UniPageImpl(path, options, isDialog)
        val outer = mounting
        mounting = page
        try {
            page.instance = mountComponent(def, emptyMap(), page.element, "page", app)
        } finally {
            mounting = outer
        }
        return page
    }

    /** Unmounts a page and its dialog pages. */
    fun close(page: UniPageImpl) {
        page.dialogPages.asReversed().toList().forEach { close(it) }
        page.dialogPages.clear()
        page.instance?.let { unmountComponent(it) }
        page.instance = null
    }

    private fun keeps(ins: ComponentInternalInstance, o: OnBackPressOptions): Boolean =
        ins.children.toList().map { keeps(it, o) }.any { it } or (ins.callHook("onBackPress", o) == true)

    fun closeAll() {
        pages.asReversed().toList().forEach { close(it) }
        pages.clear()
        overlays.clear()
    }

    /** Back key or navigateBack: the current page's onBackPress hooks may keep it; else it closes. False when no page is left to go back to. */
    fun back(from: String = "backbutton"): Boolean {
        val page = current ?: return false
        if (page.instance?.let { keeps(it, OnBackPressOptions(from)) } == true) return true
        if (page.isDialog) {
            top!!.dialogPages.remove(page)
            close(page)
            return true
        }
        if (pages.size < 2) return false
        pages.remove(page)
        close(page)
        return true
    }
}
