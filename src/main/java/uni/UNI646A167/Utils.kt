package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniResizeObserver
import io.dcloud.uts.UTSArray
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout

/** Shown for the user's name and phone number until a signed-in user's data is read. */
val NAME_PLACEHOLDER: String = "未登录"
val PHONE_PLACEHOLDER: String = "--"
/** A number field's untouched value, and the value a confirmed field (e.g. the privacy box) needs. */
val DEFAILT_VALUE: Number = 0
val DEFAILT_VALUE_YES: Number = 1

/**
 * A CSS length: 12 gives "12px", 0.5 with unit "%" gives "0.5%".
 */
fun addUnit(value: Number, unit: String = "px"): String {
    val v = value.toDouble()
    return (if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()) + unit
}

/** Index of the first element that matches, or -1. */
fun <T> findIndex(array: UTSArray<T>, predicate: (T) -> Boolean): Number {
    return array.indexOfFirst(predicate)
}

private var debounceTimer: Number? = null

/**
 * Runs func once wait ms have passed without another debounce call; each call cancels the one
 * still waiting, so only the last of a burst runs.
 */
fun debounce(func: () -> Unit, wait: Number = 500) {
    if (debounceTimer != null) {
        clearTimeout(debounceTimer!!)
    }
    debounceTimer = setTimeout(fun() {
        debounceTimer = null
        func()
    }, wait)
}

/**
 * Wraps func so it runs at most once per wait ms: the first call runs at once, and calls inside the
 * interval end in one more run when it is over, so the last call is never lost.
 */
fun throttle(func: () -> Unit, wait: Number = 500): () -> Unit {
    var last = 0L
    var pending = false
    return fun() {
        val rest = last + wait.toLong() - System.currentTimeMillis()
        if (rest <= 0) {
            last = System.currentTimeMillis()
            func()
        } else if (!pending) {
            pending = true
            setTimeout(fun() {
                pending = false
                last = System.currentTimeMillis()
                func()
            }, rest)
        }
    }
}

/** Calls callback each time the element changes size; a missing element is ignored. */
fun useResize(element: UniElement?, callback: () -> Unit) {
    if (element == null) {
        return
    }
    UniResizeObserver { _ -> callback() }.observe(element)
}
