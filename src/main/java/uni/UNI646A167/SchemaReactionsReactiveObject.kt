/*
 * Wraps a SchemaReactions so that reads go through _tRG and writes go through __v_canSet and _tRS,
 * with the data kept only in the shared __v_raw object. All five properties follow the same getter
 * and setter shape. A new field therefore needs its own override, with its own name string in each
 * helper call.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SchemaReactionsReactiveObject(__v_raw: SchemaReactions, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : SchemaReactions(__v_raw.`when`, __v_raw.target, __v_raw.dependencies, __v_raw.targetKey, __v_raw.action), IUTSReactive<SchemaReactions> {
    override var __v_raw: SchemaReactions
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Returns a wrapper over the same raw SchemaReactions with new flags, so both wrappers edit
     * one object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SchemaReactionsReactiveObject {
        return SchemaReactionsReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The tracking name is the plain string "when", without the backticks the Kotlin identifier
     * needs.
     */
    override var `when`: Any?
        get() {
            return _tRG(__v_raw, "when", __v_raw.`when`, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused set returns early, leaving __v_raw unchanged and reporting nothing to
            // _tRS.
            if (!__v_canSet("when")) {
                return
            }
            // Captured before the write so that _tRS receives the prior value. That value may be
            // null, since every field here is nullable.
            val oldValue = __v_raw.`when`
            __v_raw.`when` = value
            _tRS(__v_raw, "when", oldValue, value)
        }
    override var target: String?
        get() {
            return _tRG(__v_raw, "target", __v_raw.target, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("target")) {
                return
            }
            val oldValue = __v_raw.target
            __v_raw.target = value
            _tRS(__v_raw, "target", oldValue, value)
        }
    override var dependencies: String?
        get() {
            return _tRG(__v_raw, "dependencies", __v_raw.dependencies, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dependencies")) {
                return
            }
            val oldValue = __v_raw.dependencies
            __v_raw.dependencies = value
            _tRS(__v_raw, "dependencies", oldValue, value)
        }
    override var targetKey: String?
        get() {
            return _tRG(__v_raw, "targetKey", __v_raw.targetKey, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("targetKey")) {
                return
            }
            val oldValue = __v_raw.targetKey
            __v_raw.targetKey = value
            _tRS(__v_raw, "targetKey", oldValue, value)
        }
    override var action: String?
        get() {
            return _tRG(__v_raw, "action", __v_raw.action, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("action")) {
                return
            }
            val oldValue = __v_raw.action
            __v_raw.action = value
            _tRS(__v_raw, "action", oldValue, value)
        }
    /**
     * Runs after the superclass constructor, which already received the raw values for its
     * inherited fields. The overridden accessors ignore those fields and use __v_raw.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
