/*
 * Carries one reaction rule whose five fields are all nullable and default to null, so
 * SchemaReactions() builds an empty rule. __v_create wraps this instance in a
 * SchemaReactionsReactiveObject.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject

open class SchemaReactions(
    `when`: Any? = null,
    target: String? = null,
    dependencies: String? = null,
    targetKey: String? = null,
    action: String? = null
) : UTSReactiveObject() {
    /**
     * Backticks are needed because when is a Kotlin keyword.
     */
    open var `when`: Any? = `when`
    open var target: String? = target
    open var dependencies: String? = dependencies
    open var targetKey: String? = targetKey
    open var action: String? = action
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SchemaReactionsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
