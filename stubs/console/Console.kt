// The stand-in host's text console: prints what the screen shows as an indented tree and runs one command a line (show, tap, type, back, wait, push, message, quit).
package console

import io.dcloud.uniapp.extapi.UniDevice
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.UniPickerViewChangeEventDetail
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.UniSwitchChangeEventDetail
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniInputBlurEvent
import io.dcloud.uniapp.runtime.UniInputDetail
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniTextareaBlurEvent
import io.dcloud.uniapp.runtime.UniTextareaFocusEvent
import io.dcloud.uniapp.runtime.UniWebViewMessageEvent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import java.io.BufferedReader
import java.io.PrintStream

object Console {
    private val LEAVES = setOf("button", "input", "textarea", "image", "video", "web-view", "switch")

    /** The screen's layers, bottom first, each under its name: the page, its dialog pages, then the overlays. */
    fun layers(): List<Pair<String, UniElement>> {
        val pages = PageStack.top?.let { listOf(it) + it.dialogPages } ?: emptyList()
        return PageStack.screen().map { el ->
            val page = pages.firstOrNull { it.element === el }
            (page?.let { (if (it.isDialog) "dialog " else "page ") + it.route } ?: el.getAttribute("class")?.removePrefix("uni-") ?: "overlay") to el
        }
    }

    /** A scroll view's "refresher" slot shows only while a pull-to-refresh runs (its parent's refresher-triggered). */
    fun visible(e: UniElement) = !e.isHidden && e.style.getPropertyValue("visibility") != "hidden" && e.style.getPropertyValue("opacity") != "0" &&
        (e.getAttribute("slot") != "refresher" || isTrue(e.parentElement?.attributes?.get("refresher-triggered")))

    /** Text as a user reads it: an icon-font glyph (private use area), which a console can't draw, as its code point
     *  in angle brackets (e.g. <e600>; `tap <e600>` taps it), blanks collapsed; null when nothing is left. */
    private fun clean(s: String?) = s?.replace(Regex("[\uE000-\uF8FF]")) { " <%x> ".format(it.value[0].code) }?.replace(Regex("\\s+"), " ")?.trim()?.ifEmpty { null }

    private fun texts(e: UniElement): List<String> =
        if (!visible(e)) emptyList() else listOfNotNull(clean(e.text)) + e.drawnTexts.mapNotNull { clean(it) } + e.children.flatMap { texts(it) }

    /** What the element itself shows, or null for a plain wrapper; a button shows the texts inside it, a tappable
     *  element that shows nothing its class. */
    fun label(e: UniElement): String? = when (e.tagName) {
        "button" -> "[${texts(e).joinToString(" ").ifEmpty { "button" }}]"
        "input", "textarea" -> {
            val v = e.getAttribute("modelValue")?.ifEmpty { null } ?: e.getAttribute("value") ?: ""
            val shown = if (isTrue(e.attributes["password"])) "*".repeat(v.length) else v
            "[${e.tagName} \"$shown\"" + (e.getAttribute("placeholder")?.ifEmpty { null }?.let { " placeholder \"$it\"" } ?: "") + "]"
        }
        "image", "video", "web-view" -> "[${e.tagName} ${e.getAttribute("src") ?: ""}]"
        "switch" -> "[switch ${if (isTrue(e.attributes["checked"])) "on" else "off"}]"
        else -> clean((listOfNotNull(e.text) + e.drawnTexts).joinToString(" "))
            ?: if (!e.listeners["click"].isNullOrEmpty() && e.children.none { visible(it) }) "[${e.getAttribute("class") ?: e.tagName}]" else null
    }

    private class Line(val depth: Int, val text: String, val row: Boolean = false)

    /** Lines of what is visible in `e`: a wrapper that shows one thing collapses, a short run of single elements
     *  joins into one row, a bigger group indents its parts. */
    private fun lines(e: UniElement): List<Line> {
        if (!visible(e)) return emptyList()
        val own = label(e)
        if (e.tagName in LEAVES) return listOf(Line(0, own!!))
        val kids = e.children.map { lines(it) }.filter { it.isNotEmpty() }
        val inner = kids.flatten()
        return when {
            own != null -> listOf(Line(0, own)) + inner.map { Line(it.depth + 1, it.text, it.row) }
            kids.size < 2 -> inner
            inner.size == kids.size && inner.none { it.row } && inner.sumOf { it.text.length } < 60 -> listOf(Line(0, inner.joinToString(" | ") { it.text }, true))
            else -> inner.map { Line(it.depth + 1, it.text, it.row) }
        }
    }

    /** The current screen as indented text, one block a layer. */
    fun screen(): String = buildString {
        for ((name, el) in layers()) {
            append("== ").append(name).append(" ==\n")
            val ls = lines(el)
            val min = ls.minOfOrNull { it.depth } ?: 0
            ls.forEach { append("  ".repeat(it.depth - min + 1)).append(it.text).append('\n') }
        }
    }

    /** The visible elements under `root` in document order; inside a leaf (a button, an input …) only when `intoLeaves`. */
    private fun visibleTree(root: UniElement, intoLeaves: Boolean): List<UniElement> = ArrayList<UniElement>().also { out ->
        fun walk(e: UniElement) { if (visible(e)) { out.add(e); if (intoLeaves || e.tagName !in LEAVES) e.children.toList().forEach { walk(it) } } }
        walk(root)
    }

    /** Visible elements, the top layer first, each layer in document order after those stacked over it (a higher z-index,
     *  its own or its nearest ancestor's). */
    private fun shownElements(): List<UniElement> = layers().asReversed().flatMap { (_, root) ->
        visibleTree(root, true).sortedByDescending { e ->
            generateSequence(e) { it.parentElement }.firstNotNullOfOrNull { it.style.getPropertyValue("z-index").toDoubleOrNull() } ?: 0.0
        }
    }

    /** Visible elements in the order `show` lists them: the layers bottom first, each in document order, nothing inside a leaf. */
    private fun listedElements(): List<UniElement> = layers().flatMap { visibleTree(it.second, false) }

    private fun shows(e: UniElement): List<String> = when (e.tagName) {
        "button" -> listOf(texts(e).joinToString(" "))
        "input", "textarea" -> listOfNotNull(e.getAttribute("placeholder"), e.getAttribute("modelValue"), e.getAttribute("value"))
        "image", "video", "web-view" -> listOfNotNull(e.getAttribute("src"))
        else -> listOfNotNull(label(e))
    }

    /** The elements that show `text`: the exact matches, else those that contain it. */
    private fun matching(text: String, among: List<UniElement>) =
        among.filter { e -> shows(e).any { it == text } }.ifEmpty { among.filter { e -> shows(e).any { text in it } } }

    /** The element that shows `text`: an exact match first, else one that contains it. */
    fun find(text: String, among: List<UniElement> = shownElements()): UniElement? = matching(text, among).firstOrNull()

    private fun tappable(e: UniElement) = generateSequence(e) { it.parentElement }
        .any { !it.listeners["click"].isNullOrEmpty() || it.tagName == "switch" || it.tagName == "picker-view-column" }

    /** Taps the element that shows `text`, one that a tap reaches first: a click that bubbles up to its nearest tappable
     *  ancestor; on a switch its change with the flipped value, on a row of a picker-view column the picker-view's change.
     *  `<text> #<n>` taps the n-th of the elements it chooses among, in the order `show` lists them. */
    fun tap(text: String): Boolean {
        val nth = Regex("(.+) #(\\d+)").matchEntire(text)
        val all = if (nth == null) shownElements() else listedElements()
        val shown = nth?.groupValues?.get(1) ?: text
        val e = matching(shown, all.filter { tappable(it) }).ifEmpty { matching(shown, all) }
            .getOrNull((nth?.groupValues?.get(2)?.toInt() ?: 1) - 1) ?: return false
        val row = generateSequence(e) { it.parentElement }.firstOrNull { it.parentElement?.tagName == "picker-view-column" }
        when {
            e.tagName == "switch" -> if (!isTrue(e.attributes["disabled"])) e.dispatchEvent(UniSwitchChangeEvent("change", UniSwitchChangeEventDetail(!isTrue(e.attributes["checked"]))))
            row != null -> pick(row)
            else -> e.dispatchEvent(UniPointerEvent("click"))
        }
        return true
    }

    /** A row of a picker-view column chosen: the picker-view's change with that row's index in its column, the other columns as they are. */
    private fun pick(row: UniElement) {
        val column = row.parentElement!!
        val view = generateSequence(column) { it.parentElement }.first { it.tagName == "picker-view" }
        val columns = ArrayList<UniElement>().also { l -> view.walk { if (it.tagName == "picker-view-column") l.add(it) } }
        val value = UTSArray<Number>()
        columns.forEachIndexed { i, c -> value.add(if (c === column) column.children.indexOf(row) else (view.attributes["value"] as? List<*>)?.getOrNull(i) as? Number ?: 0) }
        view.dispatchEvent(UniPickerViewChangeEvent("change", UniPickerViewChangeEventDetail(value)))
    }

    /** Types into the input or textarea whose placeholder shows `field`, else the first one after the text `field`:
     *  it gets the focus, the text and an input event, then loses the focus. */
    fun type(field: String, text: String): Boolean {
        val all = shownElements()
        val fields = all.filter { it.tagName == "input" || it.tagName == "textarea" }
        val el = fields.firstOrNull { it.getAttribute("placeholder") == field } ?: fields.firstOrNull { field in (it.getAttribute("placeholder") ?: "") }
            ?: find(field, all.filter { it !in fields })?.let { l -> all.drop(all.indexOf(l)).firstOrNull { it in fields } } ?: return false
        val detail = UniInputDetail(text)
        val area = el.tagName == "textarea"
        el.dispatchEvent(if (area) UniTextareaFocusEvent("focus", detail) else UniInputFocusEvent("focus", detail))
        el.setAttribute("value", text)
        el.setAttribute("modelValue", text)
        el.dispatchEvent(UniInputEvent("input", detail))
        el.dispatchEvent(if (area) UniTextareaBlurEvent("blur", detail) else UniInputBlurEvent("blur", detail))
        return true
    }

    /** Delivers a push message: `[type] <json>`, type "receive" unless given. */
    fun push(arg: String) {
        val type = if (arg.startsWith("{")) "receive" else arg.substringBefore(' ')
        val data = JSON.parseObject(arg.substring(arg.indexOf('{').coerceAtLeast(0))) ?: throw IllegalArgumentException("not a JSON object: $arg")
        UniDevice.deliverPush(type, data)
    }

    /** Delivers a message from the shown web-view (the top one) to its `@message` handler: a JSON array of the posted
     *  data, or one object. */
    fun message(arg: String): Boolean {
        val view = shownElements().firstOrNull { it.tagName == "web-view" } ?: return false
        val data = JSON.parse(arg) ?: throw IllegalArgumentException("not JSON: $arg")
        view.dispatchEvent(UniWebViewMessageEvent("message", UniInputDetail(data = data as? UTSArray<*> ?: _uA(data))))
        return true
    }

    /** Reads commands until `quit` or the end of input; `idle(ms)` runs the main looper's due work, and with ms > 0
     *  keeps it running for that long while timers come due and network answers land. */
    fun run(input: BufferedReader, out: PrintStream, idle: (ms: Long) -> Unit) {
        out.println("commands: show | tap <text> [#n] | type <field> <text> | back | wait [ms] | push [type] <json> | message <json> | quit")
        idle(0)
        while (true) {
            val line = input.readLine()?.trim() ?: return
            if (line.isEmpty()) continue
            out.println("> $line")
            val arg = line.substringAfter(' ', "").trim()
            try {
                when (line.substringBefore(' ')) {
                    "show" -> out.print(screen())
                    "tap" -> if (!tap(arg)) out.println("nothing shows \"$arg\"")
                    "type" -> if (!type(arg.substringBefore(' '), arg.substringAfter(' ', ""))) out.println("no field \"${arg.substringBefore(' ')}\"")
                    "back" -> @Suppress("DEPRECATION") UTSAndroid.getUniActivity()?.onBackPressed()
                    "wait" -> idle(arg.toLongOrNull() ?: 1500)
                    "push" -> push(arg)
                    "message" -> if (!message(arg)) out.println("no web-view shows")
                    "quit" -> return
                    else -> out.println("unknown command")
                }
                idle(0)
            } catch (e: Throwable) {
                out.println("error: $e")
                e.printStackTrace()
            }
        }
    }
}
