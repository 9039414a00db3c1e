// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): JavaScript Array (as a Kotlin ArrayList) and Map (as a LinkedHashMap).
package io.dcloud.uts

open class UTSArray<E> : ArrayList<E>() {
    operator fun get(index: Number): E = get(index.toInt())
    /**
     * Only an index equal to size appends, and a larger one makes ArrayList.set throw
     * IndexOutOfBoundsException, while a JavaScript array grows to fit it.
     */
    operator fun set(index: Number, value: E) { val i = index.toInt(); if (i == size) add(value) else set(i, value) }

    @Suppress("UNCHECKED_CAST")
    var length: Number
        get() = size
        set(value) { val n = value.toInt(); while (size > n) removeAt(size - 1); while (size < n) add(null as E) }

    fun push(vararg items: E): Number { addAll(items); return size }
    fun pop(): E? = if (isEmpty()) null else removeAt(size - 1)
    fun splice(start: Number, deleteCount: Number, vararg items: E): UTSArray<E> {
        val s = start.toInt().let { if (it < 0) kotlin.math.max(size + it, 0) else kotlin.math.min(it, size) }
        val n = deleteCount.toInt().coerceIn(0, size - s)
        val removed = UTSArray<E>()
        repeat(n) { removed.add(removeAt(s)) }
        addAll(s, items.asList())
        return removed
    }
    fun slice(start: Number = 0, end: Number? = null): UTSArray<E> {
        fun rel(i: Int) = if (i < 0) kotlin.math.max(size + i, 0) else kotlin.math.min(i, size)
        val a = rel(start.toInt()); val b = rel(end?.toInt() ?: size)
        val out = UTSArray<E>(); if (a < b) out.addAll(subList(a, b)); return out
    }
    fun concat(vararg items: UTSArray<E>): UTSArray<E> { val out = slice(); items.forEach { out.addAll(it) }; return out }
    fun concat(vararg items: E): UTSArray<E> { val out = slice(); out.addAll(items); return out }
    fun join(separator: String): String = joinToString(separator) { if (it == null) "" else jsString(it) }
    fun includes(e: E): Boolean = any { numberEquals(it, e) || (it is Double && it.isNaN() && e is Double && e.isNaN()) }
    fun reverse(): UTSArray<E> { java.util.Collections.reverse(this); return this }
    fun sort(compareFn: (a: E, b: E) -> Number): UTSArray<E> {
        sortWith { a, b -> compareFn(a, b).toDouble().let { if (it < 0) -1 else if (it > 0) 1 else 0 } }; return this
    }
    fun find(predicate: (E) -> Boolean): E? = firstOrNull(predicate)
    fun find(predicate: (E, Number) -> Boolean): E? = withIndex().firstOrNull { predicate(it.value, it.index) }?.value
    fun findIndex(predicate: (E) -> Boolean): Number = indexOfFirst(predicate)
    fun filter(predicate: (E) -> Boolean): UTSArray<E> { val out = UTSArray<E>(); for (e in this) if (predicate(e)) out.add(e); return out }
    fun <R> map(transform: (E) -> R): UTSArray<R> { val out = UTSArray<R>(); for (e in this) out.add(transform(e)); return out }
    fun <R> map(transform: (E, Number) -> R): UTSArray<R> { val out = UTSArray<R>(); forEachIndexed { i, e -> out.add(transform(e, i)) }; return out }
    fun forEach(action: (E, Number) -> Unit) { for (i in 0 until size) action(get(i), i) }
    override fun toString(): String = join(",")

    companion object {
        fun isArray(v: Any?): Boolean = v is List<*>
    }
}

fun <T> _uA(vararg items: T): UTSArray<T> { val a = UTSArray<T>(); a.addAll(items); return a }
fun <T> utsArrayOf(vararg items: T): UTSArray<T> = _uA(*items)
fun <T> resolveUTSValueIterator(arr: UTSArray<T>): Iterable<T> = arr

open class Map<K, V>() : LinkedHashMap<K, V>() {
    @Suppress("UNCHECKED_CAST")
    constructor(entries: UTSArray<UTSArray<Any?>>) : this() { for (e in entries) put(e[0] as K, e[1] as V) }
    operator fun set(key: K, value: V) { put(key, value) }
    fun has(key: K): Boolean = containsKey(key)
    fun delete(key: K): Boolean { val had = containsKey(key); remove(key); return had }
    fun forEach(callback: (value: V) -> Unit) { for (v in values.toList()) callback(v) }
    fun forEach(callback: (value: V, key: K) -> Unit) { for ((k, v) in entries.toList()) callback(v, k) }
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> { val m = Map<K, V>(); m.putAll(pairs); return m }
fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> = _uM(*pairs)
