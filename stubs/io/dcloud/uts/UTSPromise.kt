// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): Promise, async/await on kotlinx-coroutines, and timers, all on the Android main looper.
package io.dcloud.uts

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs coroutine continuations on the main looper, as the JS event loop would. */
internal object MainLooperDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) { mainHandler.post(block) }
}

/** A rejection reason that is not a Throwable, carried through `await`. */
internal class UTSPromiseRejection(val reason: Any?) : Exception(jsString(reason))

open class UTSPromise<T>(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var result: Any? = null
    private val waiting = ArrayList<() -> Unit>()

    init { try { executor({ settle(1, it) }, { settle(2, it) }) } catch (e: Throwable) { settle(2, e) } }

    private fun settle(s: Int, v: Any?) {
        if (s == 1 && v is UTSPromise<*>) { v.onSettled { st, x -> settle(st, x) }; return }
        val run = synchronized(this) { if (state != 0) return; state = s; result = v; waiting.toList().also { waiting.clear() } }
        run.forEach { mainHandler.post(it) }
    }

    /** Calls [f] with the outcome on the main looper once this promise settles. */
    internal fun onSettled(f: (state: Int, value: Any?) -> Unit) {
        val cb = { f(state, result) }
        synchronized(this) { if (state == 0) { waiting.add(cb); return } }
        mainHandler.post(cb)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <R> chain(onFulfilled: ((T) -> R)?, onRejected: ((Any?) -> R)?): UTSPromise<R> = UTSPromise { resolve, reject ->
        onSettled { st, v ->
            try {
                when {
                    st == 1 && onFulfilled != null -> resolve(onFulfilled(v as T))
                    st == 2 && onRejected != null -> resolve(onRejected(v))
                    st == 1 -> resolve(v as R)
                    else -> reject(v)
                }
            } catch (e: Throwable) { reject(e) }
        }
    }

    fun <R> then(onFulfilled: (T) -> R): UTSPromise<R> = chain(onFulfilled, null)
    fun <R> then(onFulfilled: () -> R, @Suppress("UNUSED_PARAMETER") noArgs: Unit = Unit): UTSPromise<R> = chain({ onFulfilled() }, null)
    fun <R> catch(onRejected: (Any?) -> R): UTSPromise<R> = chain(null, onRejected)
}

@Suppress("UNCHECKED_CAST")
@JvmName("awaitPromise")
suspend fun <T> UTSPromise<T>.await(): T = suspendCancellableCoroutine { c ->
    onSettled { st, v -> if (st == 1) c.resume(v as T) else c.resumeWithException(v as? Throwable ?: UTSPromiseRejection(v)) }
}
suspend fun <T> await(promise: UTSPromise<T>): T = promise.await()

/**
 * An async function: runs [block] at once up to its first suspension, then on the main looper.
 * A promise that the block returns is flattened, as JS does, so T is the promised value's type.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun <T> wrapUTSPromise(block: suspend () -> Any?): UTSPromise<T> = UTSPromise { resolve, reject ->
    GlobalScope.launch(MainLooperDispatcher, CoroutineStart.UNDISPATCHED) {
        @Suppress("UNCHECKED_CAST")
        try { resolve(block() as T) } catch (e: UTSPromiseRejection) { reject(e.reason) } catch (e: Throwable) { reject(e) }
    }
}

private var timerId = 0
private val timers = HashMap<Number, Runnable>()

fun setTimeout(callback: () -> Unit, ms: Number): Number {
    val id = ++timerId
    val r = Runnable { timers.remove(id); callback() }
    timers[id] = r
    mainHandler.postDelayed(r, ms.toLong().coerceAtLeast(0))
    return id
}
fun setInterval(callback: () -> Unit, ms: Number): Number {
    val id = ++timerId
    val r = object : Runnable { override fun run() { mainHandler.postDelayed(this, ms.toLong().coerceAtLeast(1)); callback() } }
    timers[id] = r
    mainHandler.postDelayed(r, ms.toLong().coerceAtLeast(1))
    return id
}
fun clearTimeout(id: Number) { timers.remove(id.toInt())?.let { mainHandler.removeCallbacks(it) } }
fun clearInterval(id: Number) = clearTimeout(id)
