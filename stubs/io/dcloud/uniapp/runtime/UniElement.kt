// Stand-in for the uni-app x native renderer (io.dcloud.uniapp.runtime): a plain in-memory element tree, no drawing.
package io.dcloud.uniapp.runtime

import android.os.Handler
import android.os.Looper
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

/** One node of the element tree: tag, attributes, style, text, children and event listeners.
 *  Tag "#text" holds loose text; the Vue stand-in owns `children` of elements it mounts into. */
open class UniElement(val tagName: String) {
    val attributes = LinkedHashMap<String, Any?>()
    val style = CSSStyleDeclaration()
    var text: String? = null
    val children = UTSArray<UniElement>()
    var parentElement: UniElement? = null
    /** Event name (lower case, no hyphens, e.g. "click") to handlers (functions or arrays of them). */
    val listeners = LinkedHashMap<String, MutableList<Any>>()
    private var drawable: DrawableContext? = null
    /** Set by the Vue stand-in: the virtual node (or, for a mount container, the root nodes) this element's children come from. */
    internal var owner: Any? = null
    val id: String get() = getAttribute("id") ?: ""
    val isHidden: Boolean get() = style.getPropertyValue("display") == "none"
    /** Text drawn on this element's drawing context since its last reset. */
    val drawnTexts: List<String> get() = drawable?.texts ?: emptyList()

    fun getAttribute(name: String): String? = attributes[name]?.let { displayText(it) }
    fun setAttribute(name: String, value: Any?) { attributes[name] = value }

    fun getBoundingClientRect(): DOMRect {
        val p = parentElement?.getBoundingClientRect()
        var top = p?.top ?: 0
        parentElement?.children?.takeWhile { it !== this }?.forEach { top = top.toDouble() + it.layoutHeight() }
        return DOMRect(p?.left ?: 0, top, size("width", p?.width?.toDouble() ?: 375.0) ?: p?.width ?: 375, layoutHeight())
    }
    fun getBoundingClientRectAsync(): UTSPromise<DOMRect>? {
        val r = getBoundingClientRect()
        return UTSPromise<DOMRect>({ resolve, _ -> resolve(r) })
    }
    fun getDrawableContext(): DrawableContext? { if (drawable == null) drawable = DrawableContext(); return drawable }

    fun walk(fn: (UniElement) -> Unit) { fn(this); children.toList().forEach { it.walk(fn) } }
    fun getElementById(id: String): UniElement? { var f: UniElement? = null; walk { if (f == null && it.id == id) f = it }; return f }

    /** Calls the listeners of `event.type` here and, for pointer/touch events, on each ancestor until one stops it. */
    fun dispatchEvent(event: UniEvent): Boolean {
        val key = eventKey(event.type)
        event.target = this
        var el: UniElement? = this
        while (el != null && !event.stopped) {
            event.currentTarget = el
            el.listeners[key]?.toList()?.forEach { invokeListener(it, event) }
            if (!event.bubbles) break
            el = el.parentElement
        }
        return !event.defaultPrevented
    }

    private fun size(name: String, parent: Double): Number? {
        val v = style.getPropertyValue(name).ifEmpty { getAttribute(name) ?: "" }.trim()
        return when {
            v.endsWith("%") -> v.dropLast(1).toDoubleOrNull()?.let { it * parent / 100 }
            v.endsWith("rpx") -> v.dropLast(3).toDoubleOrNull()?.let { it / 2 }
            else -> v.removeSuffix("px").toDoubleOrNull()
        }
    }
    private fun layoutHeight(): Double = if (isHidden) 0.0 else size("height", 0.0)?.toDouble()
        ?: (if (text != null) 20.0 else children.sumOf { it.layoutHeight() })

    companion object {
        fun eventKey(type: String) = type.replace("-", "").lowercase()
        /** Invokes a listener (function of 0 or 1 argument, or an array of them) with the event. */
        var invokeListener: (Any, UniEvent) -> Unit = { h, e ->
            when (h) {
                is List<*> -> h.forEach { if (it != null) invokeListener(it, e) }
                is Function0<*> -> h.invoke()
                is Function1<*, *> -> @Suppress("UNCHECKED_CAST") (h as Function1<Any?, Any?>).invoke(e)
                is Function2<*, *, *> -> @Suppress("UNCHECKED_CAST") (h as Function2<Any?, Any?, Any?>).invoke(e, null)
            }
        }
        fun displayText(v: Any?): String = when (v) {
            null -> ""
            is Double -> if (v % 1.0 == 0.0 && Math.abs(v) < 1e15) v.toLong().toString() else v.toString()
            is Float -> displayText(v.toDouble())
            else -> v.toString()
        }
    }
}

class UniWebViewElement : UniElement("web-view") {
    /** Scripts evaluated in the page, kept in order. */
    val evaluated = UTSArray<String>()
    fun evalJS(js: String) { evaluated.add(js) }
}

class UniCanvasElement : UniElement("canvas") {
    var width: Number = 0
    var height: Number = 0
    val offsetWidth: Number get() = getBoundingClientRect().width
    val offsetHeight: Number get() = getBoundingClientRect().height
    private var ctx: CanvasRenderingContext2D? = null
    fun getContext(type: String): CanvasRenderingContext2D? { if (ctx == null) ctx = CanvasRenderingContext2D(this); return ctx }
}

/** Inline style of an element; `setProperty` writes one declaration. */
class CSSStyleDeclaration : LinkedHashMap<String, Any?>() {
    fun setProperty(name: String, value: Any?) { if (value == null || value == "") remove(name) else put(name, value) }
    fun getPropertyValue(name: String): String = get(name)?.let { UniElement.displayText(it) } ?: ""
}

/** A page of the page stack; the framework stand-in subclasses it. */
open class UniPage

class DOMRect(val x: Number = 0, val y: Number = 0, val width: Number = 0, val height: Number = 0) {
    val left: Number get() = x
    val top: Number get() = y
    val right: Number get() = x.toDouble() + width.toDouble()
    val bottom: Number get() = y.toDouble() + height.toDouble()
}

/** Records what is drawn: `ops` lists each call, `texts` the text drawn since the last reset. */
open class DrawableContext {
    val ops = UTSArray<String>()
    val texts = UTSArray<String>()
    var font: String = "10px sans-serif"
    var textAlign: String = "left"
    var fillStyle: String = "#000000"
    protected fun op(name: String, vararg a: Any?) { ops.add(name + a.joinToString(",", "(", ")")) }
    fun fillText(text: String, x: Number, y: Number) { texts.add(text); op("fillText", text, x, y) }
    fun reset() { ops.clear(); texts.clear() }
    fun update() = op("update")
    fun beginPath() = op("beginPath")
    fun closePath() = op("closePath")
    fun fill() = op("fill", fillStyle)
    fun stroke() = op("stroke")
    fun arc(x: Number, y: Number, r: Number, start: Number, end: Number) = op("arc", x, y, r, start, end)
    fun fillRect(x: Number, y: Number, w: Number, h: Number) = op("fillRect", x, y, w, h, fillStyle)
    fun moveTo(x: Number, y: Number) = op("moveTo", x, y)
    fun lineTo(x: Number, y: Number) = op("lineTo", x, y)
    fun bezierCurveTo(a: Number, b: Number, c: Number, d: Number, x: Number, y: Number) = op("bezierCurveTo", a, b, c, d, x, y)
}

class CanvasRenderingContext2D(val canvas: UniCanvasElement) : DrawableContext() {
    var lineWidth: Number = 1
    var strokeStyle: Any? = "#000000"
    fun clearRect(x: Number, y: Number, w: Number, h: Number) { reset(); op("clearRect", x, y, w, h) }
    fun scale(x: Number, y: Number) = op("scale", x, y)
}

class UniResizeObserverEntry(val target: UniElement, val contentRect: DOMRect)

/** Layout sizes are fixed here, so an observed element reports its size once, after it is observed. */
class UniResizeObserver(private val callback: (entries: UTSArray<UniResizeObserverEntry>) -> Unit) {
    private val observed = ArrayList<UniElement>()
    fun observe(el: UniElement) {
        observed.add(el)
        Handler(Looper.getMainLooper()).post { if (observed.any { it === el }) callback(UTSArray<UniResizeObserverEntry>().also { it.add(UniResizeObserverEntry(el, el.getBoundingClientRect())) }) }
    }
    fun unobserve(el: UniElement) { observed.removeIf { it === el } }
    fun disconnect() = observed.clear()
}
