// Stand-in for the uni-app x Vue runtime (io.dcloud.uniapp.vue): dependency tracking, refs, computed, watch and the update scheduler.
package io.dcloud.uniapp.vue

import android.os.Handler
import android.os.Looper
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.lang.reflect.Modifier

// ---- dependency tracking ----

/** Map keyed by object identity that does not keep its keys alive. */
internal class WeakIdMap<V> {
    private class Key(o: Any, q: ReferenceQueue<Any>?) : WeakReference<Any>(o, q) {
        val h = System.identityHashCode(o)
        override fun hashCode() = h
        override fun equals(other: Any?) = other is Key && (this === other || (get() != null && get() === other.get()))
    }
    private val m = HashMap<Key, V>()
    private val q = ReferenceQueue<Any>()
    operator fun get(o: Any): V? = m[Key(o, null)]
    fun getOrPut(o: Any, f: () -> V): V {
        while (true) { m.remove(q.poll() as Key? ?: break) }
        return m.getOrPut(Key(o, q), f)
    }
}

internal class Effect(val fn: () -> Any?, val scheduler: (() -> Unit)? = null) {
    val deps = ArrayList<MutableSet<Effect>>()
    var active = true
    fun run(): Any? {
        if (!active) return fn()
        deps.forEach { it.remove(this) }; deps.clear()
        val prev = activeEffect
        activeEffect = this
        try { return fn() } finally { activeEffect = prev }
    }
    fun stop() { deps.forEach { it.remove(this) }; deps.clear(); active = false }
}

internal var activeEffect: Effect? = null
private val targetMap = WeakIdMap<HashMap<Any?, MutableSet<Effect>>>()
internal const val ITERATE = "\u0000iterate"
private const val ANY = "\u0000any"

internal fun track(target: Any, key: Any?) {
    val e = activeEffect ?: return
    val dep = targetMap.getOrPut(target) { HashMap() }.getOrPut(key) { LinkedHashSet() }
    if (dep.add(e)) e.deps.add(dep)
}

internal fun trigger(target: Any, key: Any?) {
    val deps = targetMap[target] ?: return
    val effects = LinkedHashSet<Effect>()
    deps[key]?.let { effects.addAll(it) }
    if (key != ANY) deps[ANY]?.let { effects.addAll(it) }
    for (e in effects) if (e !== activeEffect) { val s = e.scheduler; if (s != null) s() else e.run() }
}

internal inline fun <T> untracked(f: () -> T): T { val p = activeEffect; activeEffect = null; try { return f() } finally { activeEffect = p } }

internal fun hasChanged(a: Any?, b: Any?): Boolean = when {
    // Numbers are compared as doubles, so NaN written over NaN counts as a change and -0.0 written
    // over 0.0 does not; Vue compares with Object.is, which gives the opposite result in both
    // cases.
    a is Number && b is Number -> a.toDouble() != b.toDouble()
    a is String || a is Boolean -> a != b
    else -> a !== b
}

/** Registers an effect with the current component so that it stops when the component unmounts. */
private fun scoped(e: Effect): Effect { curIns?.effects?.add(e); return e }

// ---- reactive collections ----

/** A reactive copy of a UTSArray: reads track it, writes trigger the effects that read it. */
internal class ReactiveArray<E>(src: Collection<E>, private val shallow: Boolean) : UTSArray<E>() {
    init { super.addAll(src) }
    /**
     * Every read tracks the whole array under ITERATE, so any write re-runs every reader; Vue
     * tracks array reads by index and by length.
     */
    private fun <R> r(v: R): R { track(this, ITERATE); return v }
    private fun <R> w(v: R): R { trigger(this, ITERATE); return v }
    // `super.size` and `super.removeAt` would come back here through UTSArray's generated bridges, so they go round them.
    override val size: Int get() = r(super.spliterator().estimateSize().toInt())
    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): E = r(super.get(index)).let { if (shallow) it else toReactive(it) as E }
    override fun iterator(): MutableIterator<E> = r(listIterator())
    override fun listIterator(): MutableListIterator<E> = r(super.listIterator())
    override fun listIterator(index: Int): MutableListIterator<E> = r(super.listIterator(index))
    override fun indexOf(element: E): Int = r(super.indexOf(element))
    override fun contains(element: E): Boolean = r(super.contains(element))
    override fun toArray(): Array<Any?> = r(super.toArray())
    override fun add(element: E): Boolean = w(super.add(element))
    override fun add(index: Int, element: E) = w(super.add(index, element))
    override fun addAll(elements: Collection<E>): Boolean = w(super.addAll(elements))
    override fun addAll(index: Int, elements: Collection<E>): Boolean = w(super.addAll(index, elements))
    /**
     * set triggers even when the element is unchanged, unlike Vue, whose set skips the trigger
     * when the value has not changed.
     */
    override fun set(index: Int, element: E): E = w(super.set(index, element))
    override fun removeAt(index: Int): E { val e = super.get(index); super.removeRange(index, index + 1); return w(e) }
    override fun remove(element: E): Boolean = w(super.remove(element))
    override fun removeAll(elements: Collection<E>): Boolean = w(super.removeAll(elements))
    override fun retainAll(elements: Collection<E>): Boolean = w(super.retainAll(elements))
    override fun removeRange(fromIndex: Int, toIndex: Int) = w(super.removeRange(fromIndex, toIndex))
    override fun clear() = w(super.clear())
    override fun sort(c: Comparator<in E>?) = w(super.sort(c))
}

/** A reactive copy of an io.dcloud.uts.Map (also the `$props` of every component); keyed reads track it. */
internal class ReactiveMap<K, V>(src: kotlin.collections.Map<K, V>?) : Map<K, V>() {
    init { if (src != null) super.putAll(src) }
    /**
     * Keyed reads track the whole map under ITERATE, so a change to one key re-runs readers of
     * every key; Vue's reactive Map tracks get and has per key.
     */
    private fun <R> r(v: R): R { track(this, ITERATE); return v }
    override fun get(key: K): V? = r(super.get(key))
    override fun containsKey(key: K): Boolean = r(super.containsKey(key))
    override fun put(key: K, value: V): V? {
        val had = super.containsKey(key)
        val old = super.put(key, value)
        if (!had || hasChanged(old, value)) trigger(this, ITERATE)
        return old
    }
    override fun putAll(from: kotlin.collections.Map<out K, V>) = from.forEach { (k, v) -> put(k, v) }
    override fun remove(key: K): V? { val had = super.containsKey(key); return super.remove(key).also { if (had) trigger(this, ITERATE) } }
    override fun clear() { super.clear(); trigger(this, ITERATE) }
}

private val reactiveMap = WeakIdMap<Any>()
private val readonlyMap = WeakIdMap<Any>()
private val shallowMap = WeakIdMap<Any>()

/** Deep conversion used by refs and reactive reads: objects get their reactive wrapper, plain arrays and maps a reactive copy. */
internal fun toReactive(v: Any?, readonly: Boolean = false): Any? = when {
    v is UTSReactiveObject && v !is IUTSReactive<*> -> (if (readonly) readonlyMap else reactiveMap).getOrPut(v) { v.__v_create(readonly, false, false) }
    v != null && v.javaClass == UTSArray::class.java -> ReactiveArray(v as UTSArray<*>, false)
    v != null && v.javaClass == Map::class.java -> ReactiveMap(v as Map<*, *>)
    else -> v
}

// ---- UTSReactiveObject pattern ----

abstract class UTSReactiveObject {
    abstract fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject
    /** False while a wrapper is being built (its raw object is not set yet) and for read-only wrappers. */
    fun __v_canSet(key: String): Boolean {
        val r = this as? IUTSReactive<*> ?: return true
        return try { r.__v_raw != null && !r.__v_isReadonly } catch (e: UninitializedPropertyAccessException) { false }
    }
    open fun toJSON(): Any? = (this as? IUTSReactive<*>)?.__v_raw ?: this
    open fun toLog(): Any? = toJSON()
    open fun toLogV2Simple(): Any? = toJSON()
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    object DefaultImpls {
        fun toJSON(r: IUTSReactive<*>): Any? = r.__v_raw
        fun toLog(r: IUTSReactive<*>): Any? = r.__v_raw
        fun toLogV2Simple(r: IUTSReactive<*>): Any? = r.__v_raw
    }
}

/** Tracked read of field `key` of a reactive object's raw `target`. */
@Suppress("UNCHECKED_CAST")
fun <T, V> _tRG(target: T, key: String, value: V, isReadonly: Boolean, isShallow: Boolean): V {
    if (target == null) return value
    if (!isReadonly) track(target, key)
    if (isShallow) return value
    val r = toReactive(value, isReadonly)
    if (r !== value && (r is ReactiveArray<*> || r is ReactiveMap<*, *>)) {
        // A plain array or map becomes reactive in place, so later reads of the raw field see the same object.
        val setter = "set" + key.replaceFirstChar { it.uppercase() }
        target!!.javaClass.methods.firstOrNull { it.name == setter && it.parameterCount == 1 }?.let { runCatching { it.invoke(target, r) } }
    }
    return r as V
}

/** Write of field `key` of a reactive object's raw `target`: re-runs what read it. */
fun <T, V> _tRS(target: T, key: String, oldValue: V, newValue: V) {
    if (target != null && hasChanged(oldValue, newValue)) trigger(target, key)
}

// Forms with the value type alone as explicit type argument (`_tRS<String>(..)`, `_tRG<String, String>(..)`).
fun <V> _tRS(target: Any?, key: String, oldValue: V, newValue: V, unused: Unit = Unit) = _tRS<Any?, V>(target, key, oldValue, newValue)
@JvmName("_tRG2")
fun <V, W> _tRG(target: Any?, key: String, value: V, isReadonly: Boolean, isShallow: Boolean, unused: W? = null): V = _tRG<Any?, V>(target, key, value, isReadonly, isShallow)

// ---- refs, computed, reactive ----

open class Ref<T> internal constructor(v: T, private val shallow: Boolean = false) {
    private var raw: Any? = v
    private var inner: Any? = if (shallow) v else toReactive(v)
    @Suppress("UNCHECKED_CAST")
    open var value: T
        get() { track(this, "value"); return inner as T }
        set(nv) {
            if (hasChanged(nv, raw) && hasChanged(nv, inner)) { raw = nv; inner = if (shallow) nv else toReactive(nv); trigger(this, "value") }
        }
}

open class ComputedRef<T> internal constructor(getter: () -> T) {
    private var dirty = true
    private var cached: Any? = null
    private val effect: Effect = scoped(Effect(getter) { if (!dirty) { dirty = true; trigger(this, "value") } })
    @Suppress("UNCHECKED_CAST")
    open val value: T
        get() { if (dirty) { cached = effect.run(); dirty = false }; track(this, "value"); return cached as T }
}

fun <T> ref(value: T): Ref<T> = Ref(value)
fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)
fun <T> unref(ref: Ref<T>): T = ref.value
fun <T> unref(ref: ComputedRef<T>): T = ref.value
@Suppress("UNCHECKED_CAST")
fun <T> unref(value: T): T = when (value) { is Ref<*> -> value.value as T; is ComputedRef<*> -> value.value as T; else -> value }
@Suppress("UNCHECKED_CAST")
fun <T> reactive(target: T): T = toReactive(target) as T
@Suppress("UNCHECKED_CAST")
fun <T> shallowReactive(target: T): T = when (target) {
    is UTSReactiveObject -> if (target is IUTSReactive<*>) target else shallowMap.getOrPut(target) { target.__v_create(false, true, false) } as T
    else -> target
}
@Suppress("UNCHECKED_CAST")
fun <T> readonly(target: T): T = (if (target is UTSReactiveObject) toReactive(target, true) else target) as T

/** Sets a template/exposed ref: a Ref gets the value, a map entry is replaced. */
@Suppress("UNCHECKED_CAST")
fun <T> trySetRefValue(ref: Ref<T>, value: T) { ref.value = value }
fun setRefValue(target: kotlin.collections.Map<String, Any?>, key: String, value: Any?) {
    val cur = target[key]
    if (cur is Ref<*>) @Suppress("UNCHECKED_CAST") (cur as Ref<Any?>).value = value
    else (target as? MutableMap<String, Any?>)?.put(key, value)
}

// ---- watch ----

class WatchOptions(var deep: Boolean? = null, var immediate: Boolean? = null)

/** Reads every nested value so that a deep watcher depends on all of them. */
internal fun traverse(v: Any?, seen: MutableSet<Any> = java.util.Collections.newSetFromMap(java.util.IdentityHashMap())): Any? {
    if (v == null || v is String || v is Number || v is Boolean || !seen.add(v)) return v
    when (v) {
        is Ref<*> -> traverse(v.value, seen)
        is ComputedRef<*> -> traverse(v.value, seen)
        is IUTSReactive<*> -> traverse(v.__v_raw, seen)
        is UTSReactiveObject -> {
            track(v, ANY)
            var c: Class<*>? = v.javaClass
            while (c != null && c != UTSReactiveObject::class.java) {
                for (f in c.declaredFields) if (!Modifier.isStatic(f.modifiers)) runCatching { f.isAccessible = true; traverse(f.get(v), seen) }
                c = c.superclass
            }
        }
        is Collection<*> -> { track(v, ITERATE); v.forEach { traverse(it, seen) } }
        is kotlin.collections.Map<*, *> -> { track(v, ITERATE); v.values.forEach { traverse(it, seen) } }
    }
    return v
}

private fun doWatch(getter: () -> Any?, cb: Any?, deep: Boolean, immediate: Boolean, post: Boolean = false) {
    var old: Any? = null
    lateinit var effect: Effect
    val job: () -> Unit = {
        if (effect.active) {
            if (cb == null) effect.run()
            else {
                val nv = effect.run()
                if (deep || hasChanged(nv, old)) { val o = old; old = nv; callFn(cb, nv, o) }
            }
        }
    }
    effect = scoped(Effect(if (deep) ({ traverse(getter()) }) else getter) { if (post) Scheduler.post.add(job) else Scheduler.pre.add(job); Scheduler.schedule() })
    when {
        cb == null && post -> { Scheduler.post.add(job); Scheduler.schedule() }
        cb == null || immediate -> job()
        else -> old = effect.run()
    }
}

/**
 * Each watch form here returns Unit, unlike Vue, whose watch returns a function that stops the
 * watcher; here the effect is handed only to scoped.
 */
fun <T> watch(source: Ref<T>, cb: () -> Unit, options: WatchOptions? = null) = doWatch({ source.value }, cb, options?.deep == true, options?.immediate == true)
fun <T> watch(source: ComputedRef<T>, cb: () -> Unit, options: WatchOptions? = null) = doWatch({ source.value }, cb, options?.deep == true, options?.immediate == true)
fun <T> watch(source: ComputedRef<T>, cb: (T, T) -> Unit, options: WatchOptions? = null) = doWatch({ source.value }, cb, options?.deep == true, options?.immediate == true)
fun <T> watch(source: () -> T, cb: () -> Unit, options: WatchOptions? = null) = doWatch(source, cb, options?.deep == true, options?.immediate == true)
@JvmName("watchReactive")
fun watch(source: UTSReactiveObject, cb: () -> Unit, options: WatchOptions? = null) = doWatch({ source }, cb, true, options?.immediate == true)
@JvmName("watchReactiveT")
fun <T> watch(source: UTSReactiveObject, cb: () -> Unit, options: WatchOptions? = null) = doWatch({ source }, cb, true, options?.immediate == true)
/**
 * watchEffect and watchPostEffect likewise return nothing, where Vue returns a stop handle.
 */
fun watchEffect(effect: () -> Unit) = doWatch(effect, null, false, false)
fun watchPostEffect(effect: () -> Unit) = doWatch(effect, null, false, false, true)

/** Calls a function of unknown arity (lambda, anonymous fun or ::ref), dropping extra arguments and padding missing ones with null. */
@Suppress("UNCHECKED_CAST")
internal fun callFn(f: Any?, vararg a: Any?): Any? {
    fun arg(i: Int) = a.getOrNull(i)
    return when (f) {
        is Function0<*> -> f()
        is Function1<*, *> -> (f as (Any?) -> Any?)(arg(0))
        is Function2<*, *, *> -> (f as (Any?, Any?) -> Any?)(arg(0), arg(1))
        is Function3<*, *, *, *> -> (f as (Any?, Any?, Any?) -> Any?)(arg(0), arg(1), arg(2))
        is Function4<*, *, *, *, *> -> (f as (Any?, Any?, Any?, Any?) -> Any?)(arg(0), arg(1), arg(2), arg(3))
        is List<*> -> f.map { callFn(it, *a) }.lastOrNull()
        else -> null
    }
}

// ---- scheduler: one flush per turn of the Android main looper ----

internal object Scheduler {
    val pre = LinkedHashSet<() -> Unit>()
    val renders = LinkedHashSet<ComponentInternalInstance>()
    val post = LinkedHashSet<() -> Unit>()
    val ticks = ArrayList<() -> Unit>()
    private var flushing = false
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val flushJob = Runnable { flush() }

    /** Posts one flush unless one waits in the looper's queue (a queue that a new test's looper cleared holds none). */
    fun schedule() { if (!flushing && !handler.hasCallbacks(flushJob)) handler.post(flushJob) }

    private fun safely(f: () -> Unit) = try { f() } catch (e: Throwable) { System.err.println("[vue] error in job: $e"); e.printStackTrace() }

    fun flush() {
        if (flushing) return
        flushing = true
        try {
            var n = 0
            while (n++ < 100_000) {
                if (pre.isNotEmpty()) { val j = pre.first(); pre.remove(j); safely(j); continue }
                if (renders.isNotEmpty()) { val i = renders.minBy { it.uid }; renders.remove(i); safely { i.update() }; continue }
                if (post.isNotEmpty()) { val j = post.first(); post.remove(j); safely(j); continue }
                break
            }
        } finally { flushing = false }
        val t = ArrayList(ticks); ticks.clear()
        t.forEach { safely(it) }
    }
}

/**
 * nextTick returns Unit in this stub, unlike Vue, where it also returns a Promise that resolves
 * after the flush.
 */
fun nextTick(fn: () -> Unit) { Scheduler.ticks.add(fn); Scheduler.schedule() }
