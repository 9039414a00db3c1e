/*
 * Wraps a SchemaGroup so that every property access goes through the reactive helpers. Each getter
 * passes the raw object, the property name, its current value and the readonly and shallow flags
 * to _tRG, and returns whatever _tRG gives back. Each setter writes to the raw object and reports
 * the old and new values to _tRS. State lives only in __v_raw: the values handed to the superclass
 * constructor fill inherited fields that the overridden properties never read. Clones share the
 * same raw object and differ only in their flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class SchemaGroupReactiveObject(__v_raw: SchemaGroup, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : SchemaGroup(__v_raw.title, __v_raw.id, __v_raw.schemas, __v_raw.useGrid, __v_raw.gridGutter, __v_raw.gridCol), IUTSReactive<SchemaGroup> {
    override var __v_raw: SchemaGroup
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Produces another wrapper over the same __v_raw with new flags, so a change made through
     * either wrapper lands on one shared SchemaGroup.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SchemaGroupReactiveObject {
        return SchemaGroupReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the property, the setter returns without touching __v_raw or
            // calling _tRS, so the assignment is dropped silently.
            if (!__v_canSet("title")) {
                return
            }
            // The old value is read before the write; reading it afterwards would hand _tRS the
            // new value twice.
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var schemas: UTSArray<Schema>
        get() {
            return _tRG(__v_raw, "schemas", __v_raw.schemas, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("schemas")) {
                return
            }
            val oldValue = __v_raw.schemas
            __v_raw.schemas = value
            _tRS(__v_raw, "schemas", oldValue, value)
        }
    override var useGrid: Boolean
        get() {
            return _tRG(__v_raw, "useGrid", __v_raw.useGrid, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("useGrid")) {
                return
            }
            val oldValue = __v_raw.useGrid
            __v_raw.useGrid = value
            _tRS(__v_raw, "useGrid", oldValue, value)
        }
    override var gridGutter: Number
        get() {
            return _tRG(__v_raw, "gridGutter", __v_raw.gridGutter, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("gridGutter")) {
                return
            }
            val oldValue = __v_raw.gridGutter
            __v_raw.gridGutter = value
            _tRS(__v_raw, "gridGutter", oldValue, value)
        }
    override var gridCol: Number
        get() {
            return _tRG(__v_raw, "gridCol", __v_raw.gridCol, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("gridCol")) {
                return
            }
            val oldValue = __v_raw.gridCol
            __v_raw.gridCol = value
            _tRS(__v_raw, "gridCol", oldValue, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
