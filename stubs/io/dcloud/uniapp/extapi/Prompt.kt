// Stand-in for uni-app x's prompts: toast, loading, modal and action sheet shown as overlay elements over the screen (PageStack.overlays); a tap answers them.
package io.dcloud.uniapp.extapi

import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.runtime.UniElement
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

private fun node(tag: String, text: String? = null, onTap: (() -> Unit)? = null) = UniElement(tag).also { e ->
    e.text = text
    if (onTap != null) e.listeners.getOrPut("click") { mutableListOf() }.add(onTap)
}

private fun overlay(kind: String, vararg children: UniElement): UniElement {
    val e = node("view")
    e.setAttribute("class", "uni-$kind")
    children.forEach { e.children.add(it); it.parentElement = e }
    PageStack.overlays.add(e)
    return e
}

private fun removeOverlays(kind: String) {
    PageStack.overlays.removeAll { it.getAttribute("class") == "uni-$kind" }
}

fun showToast(options: ShowToastOptions) {
    removeOverlays("toast")
    val toast = overlay("toast", node("text", options.title))
    options.icon?.let { toast.setAttribute("icon", it) }
    Handler(Looper.getMainLooper()).postDelayed({ PageStack.overlays.remove(toast) }, (options.duration ?: 1500).toLong())
}

val hideToast: () -> Unit = { removeOverlays("toast") }

fun showLoading(options: ShowLoadingOptions) {
    removeOverlays("loading")
    overlay("loading", node("text", options.title))
}

fun hideLoading() = removeOverlays("loading")

/**
 * Both buttons always show, with fixed labels; this stub ignores showCancel, cancelText and
 * confirmText, which uni.showModal honours.
 */
fun showModal(options: ShowModalOptions) {
    lateinit var modal: UniElement
    val answer = { confirm: Boolean -> { PageStack.overlays.remove(modal); options.success?.invoke(UniShowModalResult(confirm)); Unit } }
    modal = overlay("modal", node("text", options.title ?: ""), node("text", options.content ?: ""),
        node("button", "取消", answer(false)), node("button", "确定", answer(true)))
}

fun showActionSheet(options: ShowActionSheetOptions) {
    lateinit var sheet: UniElement
    val items = options.itemList.mapIndexed { i, item ->
        node("button", item) { PageStack.overlays.remove(sheet); options.success?.invoke(ShowActionSheetSuccess(i)) }
    }
    // Cancel only removes the sheet here, while uni.showActionSheet reports a cancel through fail.
    sheet = overlay("action-sheet", *items.toTypedArray(), node("button", "取消") { PageStack.overlays.remove(sheet) })
}
