// Stand-in for the uni-app x Vue runtime (io.dcloud.uniapp.vue): virtual nodes and the render helpers of compiled templates.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal object FragmentType { override fun toString() = "Fragment" }
internal object CommentType { override fun toString() = "Comment" }
internal const val TEXT = "#text"

val Fragment: Any = FragmentType
val vShow: Any = object { override fun toString() = "vShow" }

/** A node of a render result: an element (type = tag), a component (type = CreateVueComponent), a Fragment or a comment.
 *  Children of elements and fragments are flattened into `kids` while the render runs, so that slot content is tracked. */
class VNode internal constructor(val type: Any, props: kotlin.collections.Map<String, Any?>?, val children: Any?) {
    var props: kotlin.collections.Map<String, Any?>? = props
        internal set
    internal val key: Any? get() = props?.get("key")
    internal var text: String? = null
    internal val kids: List<VNode>
    internal var el: io.dcloud.uniapp.runtime.UniElement? = null
    internal var component: ComponentInternalInstance? = null
    internal var shown = true

    init {
        kids = when {
            type is CreateVueComponent || type == CommentType -> emptyList()
            children is kotlin.collections.Map<*, *> -> flattenKids(callFn(children["default"])) // built-in tag used as a component
            children == null || children is List<*> || children is VNode -> flattenKids(children)
            else -> { text = _tD(children); emptyList() }
        }
    }
    override fun toString() = "VNode($type${key?.let { " key=$it" } ?: ""})"
}

internal fun flattenKids(c: Any?, out: MutableList<VNode> = ArrayList()): List<VNode> {
    when (c) {
        null -> {}
        is VNode -> out.add(c)
        is List<*> -> c.forEach { flattenKids(it, out) }
        is Array<*> -> c.forEach { flattenKids(it, out) }
        else -> out.add(VNode(TEXT, null, _tD(c)))
    }
    return out
}

fun _cE(type: Any, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode = VNode(type, props, children)
fun _cV(type: Any, props: kotlin.collections.Map<String, Any?>? = null, slots: kotlin.collections.Map<String, Any?>? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode = VNode(type, props, slots)
fun _cC(text: String, asBlock: Boolean): VNode = VNode(CommentType, null, text)

fun resolveEasyComponent(tag: String, component: CreateVueComponent): Any = component
/** Built-in components (picker-view, switch …) render as elements of that tag. */
fun resolveComponent(tag: String): Any = tag

fun _nP(props: Map<String, Map<String, Any?>>): Map<String, Map<String, Any?>> = props
fun <V> _pS(style: Map<String, V>): Map<String, Map<String, V>> = Map<String, Map<String, V>>().also { it.put("", style) }
@Suppress("UNCHECKED_CAST")
fun <K, V> _nCS(vararg styleSheets: UTSArray<out Any?>): Map<K, V> = Map<K, V>().also { m -> styleSheets.forEach { s -> s.forEach { (it as? kotlin.collections.Map<K, V>)?.let { x -> m.putAll(x) } } } }

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>, fn: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        for (i in 0 until source.size) out.add(fn(source[i], i, i, null))
        return out
    }
}

fun withSlotCtx(fn: () -> Any?): Any = fn
fun <T> withScopedSlotCtx(fn: (T) -> Any?): Any = fn

/** Renders slot `name` with `props` (scoped slots take them), else the fallback content; as in Vue, content of only
 *  comments and empty fragments counts as none. */
fun renderSlot(slots: kotlin.collections.Map<String, Any?>, name: String, props: Any? = null, fallback: (() -> UTSArray<Any>)? = null): VNode {
    val s = slots[name]
    val kids = if (s != null) flattenKids(callFn(s, props)) else emptyList()
    fun valid(k: List<VNode>): Boolean = k.any { it.type != CommentType && (it.type != FragmentType || valid(it.kids)) }
    return VNode(FragmentType, Map<String, Any?>().also { it.put("key", "_$name") }, if (!valid(kids) && fallback != null) fallback() else kids)
}

fun createSlots(slots: Map<String, Any?>, dynamicSlots: UTSArray<Any?>): Map<String, Any?> {
    fun add(d: Any?) {
        when (d) {
            is List<*> -> d.forEach { add(it) }
            is kotlin.collections.Map<*, *> -> d["name"]?.let { slots.put(it.toString(), d["fn"]) }
        }
    }
    add(dynamicSlots)
    return slots
}

fun withDirectives(vnode: VNode, directives: UTSArray<UTSArray<Any?>>): VNode {
    for (d in directives) if (d.getOrNull(0) === vShow) vnode.shown = isTrue(d.getOrNull(1))
    return vnode
}

fun withModifiers(fn: Any, modifiers: UTSArray<String>): Any = { e: Any? ->
    if (e is UniEvent) { if ("stop" in modifiers) e.stopPropagation(); if ("prevent" in modifiers) e.preventDefault() }
    callFn(fn, e)
}

/** Merges prop maps (maps, UTSJSONObjects or component instances): classes join, styles merge, handlers of one event are all kept. */
fun mergeProps(vararg sources: Any?): Map<String, Any?> {
    val out = Map<String, Any?>()
    for (src in sources) {
        val m: kotlin.collections.Map<*, *> = when (src) {
            is kotlin.collections.Map<*, *> -> src
            is UTSJSONObject -> src.toMap()
            is VueComponent -> src.`$props`
            else -> continue
        }
        for ((k0, v) in m) {
            val k = k0.toString()
            val cur = out[k]
            out.put(k, when {
                cur == null -> v
                k == "class" -> _nC(listOf(cur, v))
                k == "style" -> normStyle(listOf(cur, v))
                isOn(k) && v != null && cur !== v -> UTSArray<Any?>().also { it.addAll(if (cur is List<*>) cur else listOf(cur)); it.add(v) }
                else -> v
            })
        }
    }
    return out
}

internal fun isOn(k: String) = k.length > 2 && k.startsWith("on") && (k[2].isUpperCase() || k[2] == ':')

/** Base of the typed props that a scoped slot receives. */
open class SlotData()
