// Stand-in for the uni-app x Vue runtime (io.dcloud.uniapp.vue): component instances, setup, lifecycle, and mounting into the UniElement tree.
//
// Host API (for the framework stand-in and the text console):
//   val GenXClass = CreateVueComponent(GenX::class.java)   // reads the companion: setup, name, props, emits, styles, inheritAttrs, propsNeedCastKeys
//   mountComponent(def, props, container, renderer = null, parent = null, slots = null): ComponentInternalInstance
//       mounts a component (a page gets `renderer` as its 2nd constructor argument) as the last child of `container`;
//       `parent` (e.g. the app instance) is where inject() looks first. onMounted hooks have run when it returns.
//   unmountComponent(ins)                                   // runs onUnmounted hooks of it and its children, removes its elements
//   ins.hooks / ins.addHook(name, fn) / ins.callHook(name, *args): Any?  // per-instance hooks, e.g. "onLoad", "onBackPress"
//       (the lifecycle ones here are "onBeforeMount", "onMounted", "onUnmounted"); callHook runs them with getCurrentInstance() = ins
//   ins.children (child instances), ins.proxy, ins.def, UniElement.walk / getElementById / dispatchEvent(UniPointerEvent("click"))
//   Updates run on the Android main looper (Robolectric: idle the main looper); nextTick callbacks run after them.
//   Element event names are the handler names less "on", lower case: onClick -> "click", onTouchstart -> "touchstart".
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniCanvasElement
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniWebViewElement
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared.normStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import java.lang.reflect.InvocationTargetException

typealias GenericComponentInstance = ComponentInternalInstance

/** A component definition read from a generated class and its companion object. */
class CreateVueComponent(val cls: Class<*>) {
    private val companion: Any? = runCatching { cls.getField("Companion").get(null) }.getOrNull()
    private fun read(prop: String): Any? = companion?.let { c ->
        c.javaClass.methods.firstOrNull { it.name == "get$prop" && it.parameterCount == 0 }?.invoke(c)
    }
    val name: String by lazy { read("Name") as? String ?: cls.simpleName }
    val setup: Any? by lazy { read("Setup") }
    @Suppress("UNCHECKED_CAST")
    val props: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>> by lazy { read("Props") as? kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>> ?: emptyMap() }
    @Suppress("UNCHECKED_CAST")
    val emits: kotlin.collections.Map<String, Any?> by lazy { read("Emits") as? kotlin.collections.Map<String, Any?> ?: emptyMap() }
    val styles: Any? by lazy { read("Styles") }
    val inheritAttrs: Boolean by lazy { read("InheritAttrs") as? Boolean ?: true }
    @Suppress("UNCHECKED_CAST")
    val propsNeedCastKeys: List<String> by lazy { read("PropsNeedCastKeys") as? List<String> ?: emptyList() }

    internal fun newInstance(ins: ComponentInternalInstance, renderer: String?): VueComponent = try {
        val c2 = cls.constructors.firstOrNull { it.parameterCount == 2 }
        (c2?.newInstance(ins, renderer) ?: cls.getConstructor(ComponentInternalInstance::class.java).newInstance(ins)) as VueComponent
    } catch (e: InvocationTargetException) { throw e.targetException }
    override fun toString() = "CreateVueComponent($name)"
}

class SetupContext internal constructor(val expose: (kotlin.collections.Map<String, Any?>) -> Unit)

open class VueComponent(__ins: ComponentInternalInstance) {
    val `$`: ComponentInternalInstance = __ins
    val `$props`: Map<String, Any?> = __ins.props
    val `$slots`: Map<String, Any?> get() = `$`.slots
    val `$exposed`: Map<String, Any?> get() = `$`.exposed
    val `$parent`: VueComponent? get() = `$`.parent?.proxy
    /** The definition, e.g. `$options.name`. */
    val `$options`: CreateVueComponent get() = `$`.def
    init { __ins.proxy = this }
    /** Render function of a component without setup (pages override it). */
    open fun `$render`(): Any? = null
    fun `$callMethod`(methodName: String, vararg args: Any?): Any? {
        val f = `$exposed`[methodName]
        if (f != null) return callFn(unref(f), *args)
        val m = javaClass.methods.firstOrNull { it.name == methodName && it.parameterCount == args.size } ?: return null
        return try { m.invoke(this, *args) } catch (e: InvocationTargetException) { throw e.targetException }
    }
}

private var nextUid = 0
internal var curIns: ComponentInternalInstance? = null
private val appProvides = HashMap<String, Any?>()

class ComponentInternalInstance internal constructor(val def: CreateVueComponent, val parent: ComponentInternalInstance?, internal var vnode: VNode) {
    val uid = nextUid++
    var proxy: VueComponent? = null
        internal set
    val renderCache: Any? = UTSArray<Any?>()
    internal val props = ReactiveMap<String, Any?>(null)
    internal val attrs = LinkedHashMap<String, Any?>()
    internal val slots = Map<String, Any?>()
    internal val exposed = Map<String, Any?>()
    internal var provides: HashMap<String, Any?> = parent?.provides ?: appProvides
    val hooks = LinkedHashMap<String, UTSArray<Any>>()
    val children = ArrayList<ComponentInternalInstance>()
    internal val effects = ArrayList<Effect>()
    internal var render: Any? = null
    internal var subTree: VNode? = null
    internal lateinit var hostEl: UniElement
    internal var renderEffect: Effect? = null
    var isMounted = false
        internal set
    var isUnmounted = false
        private set
    private val defaults = HashMap<String, Any?>()

    /** Calls the `onX` handler(s) the parent passed for event `x`, whatever their arity. */
    fun emit(event: String, vararg args: Any?) {
        val p = vnode.props ?: return
        val camel = event.replace(Regex("-(\\w)")) { it.groupValues[1].uppercase() }
        val h = p["on" + event.replaceFirstChar { it.uppercase() }] ?: p["on" + camel.replaceFirstChar { it.uppercase() }] ?: return
        callFn(h, *args)
    }

    fun addHook(name: String, hook: Any) { hooks.getOrPut(name) { UTSArray() }.add(hook) }
    /** Runs the hooks registered under `name` with this instance current; returns the last result. */
    fun callHook(name: String, vararg args: Any?): Any? = withInstance(this) {
        var r: Any? = null
        hooks[name]?.toList()?.forEach { r = callFn(it, *args) }
        r
    }

    internal fun setProps(raw: kotlin.collections.Map<String, Any?>?) {
        val given = raw ?: emptyMap()
        for ((k, d) in def.props) {
            val kebab = k.replace(Regex("([A-Z])")) { "-" + it.value.lowercase() }
            // null is UTS's undefined: it takes the default, as an absent prop does
            val v = when {
                given[k] != null -> given[k]
                given[kebab] != null -> given[kebab]
                else -> defaults.getOrPut(k) { defaultOf(d) }
            }
            if (!props.containsKey(k) || hasChanged(props[k], v)) props.put(k, v)
        }
        val newAttrs = given.filterKeys { it !in def.props && it !in RESERVED && !isEmitListener(it) }
        if (newAttrs != attrs) { attrs.clear(); attrs.putAll(newAttrs); if (isMounted) queueUpdate(this) }
    }

    private fun isEmitListener(k: String) = isOn(k) && k.substring(2).let { e -> def.emits.keys.any { it.equals(e, true) || it.replace("-", "").equals(e, true) } }

    private fun defaultOf(d: kotlin.collections.Map<String, Any?>): Any? {
        val type = d["type"]
        if (d.containsKey("default")) { val v = d["default"]; return if (v is Function0<*> && type != "Function") v() else v }
        return when {
            type == "Boolean" -> false
            d["required"] != true -> null
            type == "Number" -> 0
            type == "String" -> ""
            type == "Array" -> UTSArray<Any?>()
            type == "UTSJSONObject" || type == "Object" -> UTSJSONObject()
            else -> null
        }
    }

    internal fun setSlots(s: Any?) {
        slots.clear()
        if (s is kotlin.collections.Map<*, *>) s.forEach { (k, v) -> if (k != "_") slots.put(k.toString(), v) }
    }

    internal fun renderRoot(): VNode = withInstance(this) {
        val r = render.let { if (it != null) callFn(it) else proxy?.`$render`() }
        val root = when (r) { is VNode -> r; null -> VNode(CommentType, null, null); else -> VNode(FragmentType, null, r) }
        if (def.inheritAttrs && attrs.isNotEmpty() && root.type != FragmentType && root.type != CommentType) root.props = mergeProps(root.props, attrs)
        root
    }

    internal fun update() {
        if (isUnmounted || !isMounted) return
        val t = renderEffect!!.run() as VNode
        untracked { patch(subTree, t, hostEl, this) }
        subTree = t
        relayout(hostEl)
        applyShow(vnode)
        runMounted()
    }

    internal fun unmount() {
        if (isUnmounted) return
        isUnmounted = true
        renderEffect?.stop(); effects.forEach { it.stop() }
        Scheduler.renders.remove(this)
        subTree?.let { unmountVNode(it) }
        parent?.children?.remove(this)
        callHook("onUnmounted")
    }
    override fun toString() = "ComponentInternalInstance(${def.name}#$uid)"
}

private val RESERVED = setOf("key", "ref", "ref_key", "ref_for")

internal inline fun <T> withInstance(ins: ComponentInternalInstance?, f: () -> T): T {
    val prev = curIns; curIns = ins
    try { return f() } finally { curIns = prev }
}

internal fun queueUpdate(ins: ComponentInternalInstance) { Scheduler.renders.add(ins); Scheduler.schedule() }

fun getCurrentInstance(): ComponentInternalInstance? = curIns

fun onBeforeMount(hook: () -> Unit) { curIns?.addHook("onBeforeMount", hook) }
fun onMounted(hook: () -> Unit) { curIns?.addHook("onMounted", hook) }
fun onUnmounted(hook: () -> Unit) { curIns?.addHook("onUnmounted", hook) }

fun <T> provide(key: String, value: T) {
    val ins = curIns ?: run { appProvides[key] = value; return }
    if (ins.provides === (ins.parent?.provides ?: appProvides)) ins.provides = HashMap(ins.provides)
    ins.provides[key] = value
}
/** `provide<Number>("k", someRef)`: a ref is provided as it is. */
@JvmName("provideRef")
fun <T> provide(key: String, value: Ref<T>, unused: Unit = Unit) = provide<Any?>(key, value)
fun injectWithoutGeneric(key: String): Any? = (curIns?.parent?.provides ?: appProvides)[key]
fun inject(key: String): Any? = injectWithoutGeneric(key)

// ---- mounting and patching ----

private val pendingMounted = ArrayList<ComponentInternalInstance>()

private fun runMounted() {
    while (pendingMounted.isNotEmpty()) {
        val i = pendingMounted.removeAt(0)
        if (!i.isUnmounted) i.callHook("onMounted")
    }
}

fun mountComponent(def: CreateVueComponent, props: kotlin.collections.Map<String, Any?>, container: UniElement, renderer: String? = null, parent: ComponentInternalInstance? = null, slots: kotlin.collections.Map<String, Any?>? = null): ComponentInternalInstance {
    val v = VNode(def, props, slots)
    @Suppress("UNCHECKED_CAST")
    ((container.owner as? MutableList<VNode>) ?: ArrayList<VNode>().also { container.owner = it }).add(v)
    untracked { mountInstance(v, container, parent, renderer) }
    relayout(container)
    runMounted()
    return v.component!!
}

fun unmountComponent(ins: ComponentInternalInstance) {
    ins.unmount()
    (ins.hostEl.owner as? MutableList<*>)?.remove(ins.vnode)
    relayout(ins.hostEl)
}

private fun mountInstance(v: VNode, host: UniElement, parent: ComponentInternalInstance?, renderer: String?) {
    val def = v.type as CreateVueComponent
    val ins = ComponentInternalInstance(def, parent, v)
    v.component = ins
    ins.hostEl = host
    parent?.children?.add(ins)
    ins.setProps(v.props)
    ins.setSlots(v.children)
    withInstance(ins) {
        val proxy = def.newInstance(ins, renderer)
        ins.render = when (val s = def.setup) {
            is Function2<*, *, *> -> @Suppress("UNCHECKED_CAST") (s as (Any?, Any?) -> Any?)(proxy, SetupContext { ins.exposed.putAll(it) })
            is Function1<*, *> -> @Suppress("UNCHECKED_CAST") (s as (Any?) -> Any?)(proxy)
            else -> null
        }?.takeIf { it is Function0<*> }
    }
    ins.callHook("onBeforeMount")
    val effect = Effect({ ins.renderRoot() }) { queueUpdate(ins) }
    ins.renderEffect = effect
    val tree = effect.run() as VNode
    patch(null, tree, host, ins)
    ins.subTree = tree
    ins.isMounted = true
    applyShow(v)
    setRef(v, ins.proxy)
    pendingMounted.add(ins)
}

private fun sameVNode(a: VNode, b: VNode): Boolean {
    val ta = a.type; val tb = b.type
    val sameType = ta == tb || (ta is CreateVueComponent && tb is CreateVueComponent && ta.cls == tb.cls)
    return sameType && !hasChanged(a.key, b.key)
}

private fun patch(o: VNode?, n: VNode, host: UniElement, ins: ComponentInternalInstance?) {
    if (o != null && !sameVNode(o, n)) { unmountVNode(o); return patch(null, n, host, ins) }
    when (val t = n.type) {
        CommentType -> {}
        FragmentType -> patchKids(o?.kids ?: emptyList(), n.kids, host, ins)
        is CreateVueComponent -> if (o == null) mountInstance(n, host, ins, null) else {
            val c = o.component!!
            n.component = c; c.vnode = n
            c.setProps(n.props)
            c.setSlots(n.children)
            if ((n.children as? kotlin.collections.Map<*, *>)?.get("_") != 1 && n.children != null) queueUpdate(c)
            applyShow(n)
            setRef(n, c.proxy)
        }
        else -> {
            val el = o?.el ?: when (t) { "canvas" -> UniCanvasElement(); "web-view" -> UniWebViewElement(); else -> UniElement(t.toString()) }
            n.el = el
            el.owner = n
            applyProps(el, o?.props, n.props)
            el.text = n.text
            patchKids(o?.kids ?: emptyList(), n.kids, el, ins)
            relayout(el)
            applyShow(n)
            setRef(n, el)
        }
    }
}

private fun patchKids(old: List<VNode>, new: List<VNode>, host: UniElement, ins: ComponentInternalInstance?) {
    val used = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<VNode, Boolean>())
    val keyed = HashMap<Any, MutableList<VNode>>()
    val unkeyed = ArrayList<VNode>()
    old.forEach { o -> val k = o.key; if (k != null) keyed.getOrPut(keyOf(k)) { ArrayList() }.add(o) else unkeyed.add(o) }
    var u = 0
    val pairs = new.map { n ->
        val k = n.key
        val o = if (k != null) keyed[keyOf(k)]?.firstOrNull { it !in used && sameVNode(it, n) }
        else unkeyed.getOrNull(u++)?.takeIf { sameVNode(it, n) }
        if (o != null) used.add(o)
        o to n
    }
    old.forEach { if (it !in used) unmountVNode(it) }
    pairs.forEach { (o, n) -> patch(o, n, host, ins) }
}

private fun keyOf(k: Any): Any = if (k is Number) k.toDouble() else k

private fun unmountVNode(v: VNode) {
    val c = v.component
    if (c != null) { c.unmount(); setRef(v, null, c.proxy); return }
    v.kids.forEach { unmountVNode(it) }
    v.el?.let { setRef(v, null, it) }
}

private fun elementsOf(v: VNode): List<UniElement> = when {
    v.type == CommentType -> emptyList()
    v.component != null -> v.component!!.subTree?.let { elementsOf(it) } ?: emptyList()
    v.type == FragmentType -> v.kids.flatMap { elementsOf(it) }
    else -> listOfNotNull(v.el)
}

/** Rebuilds the child list of `el` from the virtual nodes that own it. */
private fun relayout(el: UniElement) {
    @Suppress("UNCHECKED_CAST")
    val kids = when (val o = el.owner) { is VNode -> o.kids; is List<*> -> o as List<VNode>; else -> return }
    val now = kids.flatMap { elementsOf(it) }
    el.children.forEach { c -> if (now.none { it === c }) c.parentElement = null }
    el.children.clear()
    now.forEach { it.parentElement?.let { p -> if (p !== el) p.children.remove(it) }; it.parentElement = el; el.children.add(it) }
}

private fun applyShow(v: VNode) {
    for (e in elementsOf(v)) {
        val want = ((e.owner as? VNode)?.props?.get("style")).let { normStyle(it)["display"] }
        if (!v.shown) e.style.setProperty("display", "none") else if (e.style["display"] == "none" && want != "none") e.style.setProperty("display", want)
    }
}

private fun applyProps(el: UniElement, old: kotlin.collections.Map<String, Any?>?, new: kotlin.collections.Map<String, Any?>?) {
    val op = old ?: emptyMap(); val np = new ?: emptyMap()
    el.listeners.clear()
    for ((k, v) in np) if (isOn(k) && v != null) el.listeners.getOrPut(UniElement.eventKey(k.substring(2))) { ArrayList() }.add(v)
    val os = normStyle(op["style"]); val ns = normStyle(np["style"])
    for (k in os.keys) if (!ns.containsKey(k)) el.style.remove(k)
    for ((k, v) in ns) if (old == null || hasChanged(os[k], v)) el.style.setProperty(k, v)
    for (k in op.keys) if (!np.containsKey(k)) el.attributes.remove(k)
    for ((k, v) in np) {
        if (k in RESERVED || k == "style" || isOn(k)) continue
        if (old == null || hasChanged(op[k], v)) el.attributes[k] = if (k == "class") _nC(v) else v
    }
}

/** Template refs: `"ref" to someRef` gets the element or component; with `"ref_for" to true` an array of them. */
@Suppress("UNCHECKED_CAST")
private fun setRef(v: VNode, value: Any?, old: Any? = null) {
    val r = v.props?.get("ref") as? Ref<Any?> ?: return
    if (v.props?.get("ref_for") == true) {
        val arr = untracked { r.value } as? MutableList<Any?> ?: UTSArray<Any?>().also { r.value = it }
        if (value == null) arr.removeIf { it === old } else if (arr.none { it === value }) arr.add(value)
    } else if (value != null || untracked { r.value } === old) r.value = value
}
