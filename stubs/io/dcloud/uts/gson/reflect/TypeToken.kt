// Stand-in for the uni-app x UTS runtime (io.dcloud.uts.gson.reflect): a type token read from its subclass's type argument.
package io.dcloud.uts.gson.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class TypeToken<T> protected constructor() {
    val type: Type = generateSequence(javaClass.genericSuperclass) { (it as? Class<*>)?.genericSuperclass }
        .filterIsInstance<ParameterizedType>().first { it.rawType == TypeToken::class.java }.actualTypeArguments[0]
    @Suppress("UNCHECKED_CAST")
    val rawType: Class<in T> = com.google.gson.reflect.TypeToken.get(type).rawType as Class<in T>
}
