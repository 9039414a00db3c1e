// Stand-in for the uni-app x Vue runtime's shared helpers (io.dcloud.uniapp.vue.shared): class, style and text normalisers.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

/** Style as a map of kebab-case properties, from a map, a "a: b; c: d" string or an array of these. */
fun _nS(style: Any?): Any = normStyle(style)

internal fun normStyle(s: Any?, out: Map<String, Any?> = Map()): Map<String, Any?> {
    when (s) {
        is String -> s.split(";").forEach { d ->
            val i = d.indexOf(':')
            if (i > 0) out.put(kebab(d.substring(0, i).trim()), d.substring(i + 1).trim())
        }
        is kotlin.collections.Map<*, *> -> s.forEach { (k, v) -> if (k != null) out.put(kebab(k.toString()), v) }
        is UTSJSONObject -> normStyle(s.toMap(), out)
        is List<*> -> s.forEach { normStyle(it, out) }
    }
    return out
}

private fun kebab(k: String) = if (k.startsWith("--")) k else k.replace(Regex("([a-z0-9])([A-Z])"), "$1-$2").lowercase()

/** Class list as one space-separated string, from a string, an array or a map of class to condition. */
fun _nC(cls: Any?): Any = when (cls) {
    null -> ""
    is String -> cls.trim()
    is List<*> -> cls.map { _nC(it) as String }.filter { it.isNotEmpty() }.joinToString(" ")
    is kotlin.collections.Map<*, *> -> cls.filter { isTrue(it.value) }.keys.joinToString(" ")
    else -> cls.toString()
}

/** Text shown for an interpolated value, as JavaScript would print it. */
fun _tD(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is Number, is Boolean -> UniElement.displayText(value)
    is List<*>, is kotlin.collections.Map<*, *>, is UTSJSONObject -> JSON.stringify(value)
    else -> value.toString()
}

/** JavaScript truthiness. */
fun isTrue(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is Number -> value.toDouble().let { it != 0.0 && !it.isNaN() }
    is String -> value.isNotEmpty()
    else -> true
}

fun normalizeProps(props: kotlin.collections.Map<String, Any?>?): kotlin.collections.Map<String, Any?>? = props
