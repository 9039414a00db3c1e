// Stand-in for uni.getStorageSync/setStorageSync: one JSON file (system property uniapp.storage) keeps every key between runs.
package io.dcloud.uniapp.extapi

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import io.dcloud.uts.JSON
import java.io.File

/**
 * Each get rereads the whole JSON file at this path, and each set rewrites all of it, instead of
 * using the app's on-device storage.
 */
internal val storageFile: File
    get() = File(System.getProperty("uniapp.storage") ?: (System.getProperty("user.home") + "/.uniapp/storage.json"))

private fun readStorage(): JsonObject =
    storageFile.takeIf { it.isFile }?.readText()?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()

/** A missing key reads "", as callers test `.length == 0` on the result. */
fun getStorageSync(key: String): Any? {
    val e = readStorage().get(key) ?: return ""
    if (e.isJsonNull) return null
    if (!e.isJsonPrimitive) return JSON.parse(e.toString())
    val p = e.asJsonPrimitive
    return when {
        p.isString -> p.asString
        p.isBoolean -> p.asBoolean
        else -> p.asBigDecimal.let { if (it.scale() <= 0 && it.abs().toDouble() < Int.MAX_VALUE) it.toInt() else it.toDouble() }
    }
}

fun setStorageSync(key: String, data: Any?) {
    val all = readStorage()
    all.add(key, when (data) {
        is String -> JsonPrimitive(data)
        is Number -> JsonPrimitive(data)
        is Boolean -> JsonPrimitive(data)
        else -> JsonParser.parseString(JSON.stringify(data))
    })
    storageFile.absoluteFile.parentFile.mkdirs()
    storageFile.writeText(all.toString())
}
