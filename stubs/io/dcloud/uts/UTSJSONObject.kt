// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): UTSJSONObject, UTSObject and JSON (handed on to gson).
package io.dcloud.uts

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.Type

/** Base of the app's typed classes; JSON.parse<T> builds them. */
open class UTSObject

/** A property that JSON.parse<T> requires to be present and not null. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

/** The instance fields that JS would see as an object's own properties, base class first. */
internal fun ownFields(c: Class<*>, stop: Class<*>? = null): List<Field> = fieldCache.getOrPut(c to stop) {
    if (c == stop || c == Any::class.java || c.name.startsWith("java.")) return@getOrPut emptyList()
    ownFields(c.superclass ?: return@getOrPut emptyList(), stop) + c.declaredFields.filter {
        !Modifier.isStatic(it.modifiers) && !it.isSynthetic && !skipped(it.name, it.declaringClass)
    }.onEach { it.isAccessible = true }
}
private val fieldCache = java.util.concurrent.ConcurrentHashMap<Pair<Class<*>, Class<*>?>, List<Field>>()
/** Compiler-made fields (captures, delegates), reactive wrappers' internals and the stand-in's own state. */
private fun skipped(name: String, owner: Class<*>) = '$' in name || name.startsWith("__v_") || owner.name.startsWith("io.dcloud.")

/** Converts a value to the Java type of a field, as far as JS values allow. */
private fun coerce(v: Any?, t: Class<*>): Any? = when {
    v == null -> null
    t.isInstance(v) -> v
    v is Number && (t == Int::class.javaPrimitiveType || t == Int::class.javaObjectType) -> v.toInt()
    v is Number && (t == Double::class.javaPrimitiveType || t == Double::class.javaObjectType) -> v.toDouble()
    v is Number && (t == Long::class.javaPrimitiveType || t == Long::class.javaObjectType) -> v.toLong()
    v is Number && (t == Float::class.javaPrimitiveType || t == Float::class.javaObjectType) -> v.toFloat()
    t == java.lang.Boolean.TYPE && v is Boolean -> v
    else -> throw IllegalArgumentException()
}

/** Sets a field from a JS value; values of another shape go through JSON. */
internal fun setField(o: Any, f: Field, v: Any?) {
    try { f.set(o, coerce(v, f.type)) } catch (e: IllegalArgumentException) {
        f.set(o, JSON.gson.fromJson(JSON.gson.toJsonTree(v), f.genericType))
    }
}

/** The key/value pairs of an object as JS sees them. */
internal fun entriesOf(v: Any?): List<Pair<String, Any?>> = when (v) {
    null -> emptyList()
    is UTSJSONObject -> v.keys().map { it to v[it] }
    is kotlin.collections.Map<*, *> -> v.map { (k, x) -> k.toString() to x }
    else -> ownFields(v.javaClass).map { it.name to it.get(v) }
}

open class UTSJSONObject {
    private val values = LinkedHashMap<String, Any?>()
    private fun field(key: String) = ownFields(javaClass, UTSJSONObject::class.java).firstOrNull { it.name == key }

    internal fun keys(): List<String> = ownFields(javaClass, UTSJSONObject::class.java).map { it.name }.let { it + values.keys.filter { k -> k !in it } }

    operator fun get(key: String): Any? = if (values.containsKey(key)) values[key] else field(key)?.get(this)
    operator fun set(key: String, value: Any?) {
        val f = field(key)
        if (f != null) try { f.set(this, coerce(value, f.type)); values.remove(key); return } catch (e: IllegalArgumentException) {}
        values[key] = value
    }
    fun getString(key: String): String? = get(key) as? String
    fun getNumber(key: String): Number? = get(key) as? Number
    fun getBoolean(key: String): Boolean? = get(key) as? Boolean
    fun getJSON(key: String): UTSJSONObject? = get(key) as? UTSJSONObject
    fun getArray(key: String): UTSArray<Any>? = getArray<Any>(key)
    @JvmName("getArrayOf") @Suppress("UNCHECKED_CAST")
    fun <T> getArray(key: String): UTSArray<T>? = when (val v = get(key)) {
        is UTSArray<*> -> v as UTSArray<T>
        is List<*> -> _uA(*v.toTypedArray()) as UTSArray<T>
        else -> null
    }
    fun toMap(): Map<String, Any?> { val m = Map<String, Any?>(); for (k in keys()) m[k] = get(k); return m }
    fun toJSONString(): String = JSON.stringify(this)

    companion object {
        fun assign(vararg sources: Any?): UTSJSONObject = Object.assign(*sources)
        @JvmName("assignAs")
        inline fun <reified T> assign(vararg sources: Any?): T = JSON.convert(Object.assign(*sources), T::class.java) as T
        fun keys(obj: Any?): UTSArray<String> = _uA(*entriesOf(obj).map { it.first }.toTypedArray())
    }
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject { val o = UTSJSONObject(); for ((k, v) in pairs) o[k] = v; return o }

object Object {
    /** Copies the own properties of each source onto the first, which is returned (a new object when it is not a UTSJSONObject). */
    fun assign(vararg sources: Any?): UTSJSONObject {
        // A null first source gives a new empty object here, while JavaScript's Object.assign
        // throws a TypeError for a null target.
        val target = sources.firstOrNull() as? UTSJSONObject ?: UTSJSONObject().also { t -> entriesOf(sources.firstOrNull()).forEach { t[it.first] = it.second } }
        for (s in sources.drop(1)) for ((k, v) in entriesOf(s)) target[k] = v
        return target
    }
}

object JSON {
    /** Reads any JSON value as JS does: objects become UTSJSONObject, arrays UTSArray, numbers Number. */
    private fun plain(e: JsonElement?): Any? = when {
        e == null || e.isJsonNull -> null
        e.isJsonObject -> UTSJSONObject().also { o -> e.asJsonObject.entrySet().forEach { o[it.key] = plain(it.value) } }
        e.isJsonArray -> UTSArray<Any?>().also { a -> e.asJsonArray.forEach { a.add(plain(it)) } }
        e.asJsonPrimitive.isNumber -> num(e.asDouble)
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        else -> e.asString
    }

    private val adapters = object : TypeAdapterFactory {
        @Suppress("UNCHECKED_CAST")
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            val c = type.rawType
            val numbers = setOf<Class<*>?>(Number::class.java, Double::class.javaObjectType, Double::class.javaPrimitiveType, Float::class.javaObjectType, Float::class.javaPrimitiveType)
            if (c in numbers) {
                val d = if (c == Number::class.java) null else gson.getDelegateAdapter(this, type)
                return object : TypeAdapter<T>() {
                    override fun write(w: JsonWriter, v: T?) { if (v == null || (v as Number).toDouble().let { it.isNaN() || it.isInfinite() }) w.nullValue() else w.jsonValue(numStr(v)) }
                    override fun read(r: JsonReader): T? = if (d != null) d.read(r) else if (r.peek() == JsonToken.NULL) { r.nextNull(); null } else num(r.nextDouble()) as T
                }
            }
            if (UTSJSONObject::class.java.isAssignableFrom(c)) return object : TypeAdapter<T>() {
                override fun write(w: JsonWriter, v: T?) {
                    if (v == null) { w.nullValue(); return }
                    w.beginObject()
                    for ((k, x) in entriesOf(v)) { w.name(k); gson.getAdapter(Any::class.java).write(w, x) }
                    w.endObject()
                }
                override fun read(r: JsonReader): T? {
                    val p = plain(JsonParser.parseReader(r)) as? UTSJSONObject ?: return null
                    return convert(p, c) as T
                }
            }
            if (c == UTSRegExp::class.java) return object : TypeAdapter<T>() {
                // A RegExp is written as its pattern string, while JavaScript's JSON.stringify
                // writes {} for one.
                override fun write(w: JsonWriter, v: T?) { if (v == null) w.nullValue() else w.value((v as UTSRegExp).pattern.pattern()) }
                override fun read(r: JsonReader): T? = if (r.peek() == JsonToken.NULL) { r.nextNull(); null } else UTSRegExp(r.nextString()) as T
            }
            return null
        }
    }

    @PublishedApi internal val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping()
        .setObjectToNumberStrategy { num(it.nextDouble()) }
        .registerTypeAdapterFactory(adapters)
        .setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes) = skipped(f.name, f.declaringClass)
            override fun shouldSkipClass(c: Class<*>) = Function::class.java.isAssignableFrom(c)
        }).create()

    /** Builds an instance of [c] from the properties of a UTSJSONObject. */
    @PublishedApi internal fun convert(o: UTSJSONObject, c: Class<*>): Any {
        if (c.isInstance(o)) return o
        val t = if (UTSJSONObject::class.java.isAssignableFrom(c)) c.getDeclaredConstructor().newInstance() as UTSJSONObject
            else return checked(gson.fromJson("{}", c).also { n -> ownFields(c).forEach { f -> if (o.keys().contains(f.name)) setField(n, f, o[f.name]) } })!!
        for (k in o.keys()) t[k] = o[k]
        return t
    }

    /** JS values where gson left its own maps and lists (in fields typed Any); null when a @JsonNotNull property is missing. */
    private fun checked(v: Any?): Any? {
        when {
            v == null || v is String || v is Number || v is Boolean || v is UTSJSONObject -> {}
            v is MutableList<*> -> @Suppress("UNCHECKED_CAST") (v as MutableList<Any?>).let { l ->
                for (i in l.indices) {
                    if (l[i] is com.google.gson.internal.LinkedTreeMap<*, *>) l[i] = plain(gson.toJsonTree(l[i]))
                    if (l[i] != null && checked(l[i]) == null) return null
                }
            }
            v is kotlin.collections.Map<*, *> -> {}
            v.javaClass.name.startsWith("java.") || v.javaClass.name.startsWith("kotlin.") -> {}
            else -> for (f in ownFields(v.javaClass)) {
                var x = f.get(v)
                if (x == null && f.isAnnotationPresent(JsonNotNull::class.java)) return null
                if (x is com.google.gson.internal.LinkedTreeMap<*, *> || (x is List<*> && x !is UTSArray<*>)) { x = plain(gson.toJsonTree(x)); f.set(v, x) }
                if (x != null && checked(x) == null) return null
            }
        }
        return v
    }

    /**
     * gson writes this runtime's Map as an object of its entries, while JavaScript writes {} for a
     * Map. A Date comes out as {} because its field is skipped, while JavaScript writes its ISO
     * string.
     */
    fun stringify(value: Any?): String = gson.toJson(value)
    /**
     * JsonParser reads leniently, so single-quoted strings, unquoted names and comments, which
     * JavaScript's JSON.parse rejects, are read here. A failure gives null instead of a thrown
     * SyntaxError.
     */
    fun parse(text: String): Any? = try { plain(JsonParser.parseString(text)) } catch (e: Exception) { null }
    fun parseObject(text: String): UTSJSONObject? = parse(text) as? UTSJSONObject
    @Suppress("UNCHECKED_CAST")
    fun parseArray(text: String): UTSArray<Any?>? = parse(text) as? UTSArray<Any?>
    @PublishedApi internal fun parseType(text: String, type: Type): Any? = try { checked(gson.fromJson<Any?>(text, type)) } catch (e: Exception) { null }
    @JvmName("parseAs")
    inline fun <reified T> parse(text: String): T? = parseType(text, object : TypeToken<T>() {}.type) as T?
}
