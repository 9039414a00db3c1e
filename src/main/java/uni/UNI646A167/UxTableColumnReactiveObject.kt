/*
 * Wraps a UxTableColumn so that each property read and write goes through the uni-app Vue reactive
 * helpers, while the data itself stays in the wrapped raw object. All nineteen properties follow
 * one pattern. The getter hands the raw field, the property name and the readonly and shallow
 * flags to _tRG, and returns its result. The setter asks __v_canSet, writes the raw field, then
 * reports the name with the old and new values to _tRS. UxTableColumn.__v_create builds this
 * wrapper, and __v_clone makes further wrappers over the same raw object.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values copied into the superclass constructor only fill its required parameters. Every
 * property is overridden to use __v_raw, so those inherited copies are never read here and keep
 * their construction-time values.
 */
internal class UxTableColumnReactiveObject(
    __v_raw: UxTableColumn,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : UxTableColumn(__v_raw.key, __v_raw.title, __v_raw.style, __v_raw.textStyle, __v_raw.fixed, __v_raw.sorted, __v_raw.desc, __v_raw.editable, __v_raw.inputType, __v_raw.date, __v_raw.format, __v_raw.decimals, __v_raw.width, __v_raw.align, __v_raw.total, __v_raw._left, __v_raw._width, __v_raw._fixed, __v_raw._fixedLeft), IUTSReactive<UxTableColumn> {
    /**
     * Every getter reads from this object and every setter writes into it, so wrappers sharing one
     * raw object see each other's changes.
     */
    override var __v_raw: UxTableColumn = __v_raw
    /**
     * Passed, together with __v_isShallow, into each _tRG call. The setters never look at either
     * flag directly and leave the decision to write to __v_canSet.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Builds a new wrapper with the given flags around the same raw object rather than copying the
     * column. A clone with __v_isReadonly true and this wrapper therefore read the same fields.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UxTableColumnReactiveObject {
        return UxTableColumnReactiveObject(__v_raw = __v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }

    override var key: String
        get() {
            // The name string must match the property. A misspelt literal here would compile fine,
            // yet _tRG would receive the wrong name alongside the right value.
            return _tRG(__v_raw, "key", __v_raw.key, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns silently: nothing is thrown, the raw field keeps its value
            // and _tRS is not called, so the caller cannot tell the assignment was dropped.
            if (!__v_canSet("key")) {
                return
            }
            // The old value must be captured before the raw field is overwritten, because _tRS
            // needs both values and the previous one would otherwise be lost.
            val from = __v_raw.key
            __v_raw.key = value
            // Runs only after the raw object already holds the new value. For example, setting key
            // from "a" to "b" passes from = "a" and value = "b" while __v_raw.key already reads
            // "b".
            _tRS(__v_raw, "key", from, value)
        }
    override var title: String
        get() {
            // Same pattern as key. Because title is non-null in UxTableColumn, the setter cannot
            // store null here.
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val from = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", from, value)
        }
    override var style: String?
        get() {
            return _tRG(__v_raw, "style", __v_raw.style, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("style")) {
                return
            }
            val from = __v_raw.style
            __v_raw.style = value
            // There is no equality check before reporting. Assigning null when style is already
            // null still calls _tRS with both from and value null, and the same holds for every
            // setter.
            _tRS(__v_raw, "style", from, value)
        }
    override var textStyle: String?
        get() {
            return _tRG(__v_raw, "textStyle", __v_raw.textStyle, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("textStyle")) {
                return
            }
            val from = __v_raw.textStyle
            __v_raw.textStyle = value
            _tRS(__v_raw, "textStyle", from, value)
        }
    override var fixed: Boolean?
        get() {
            return _tRG(__v_raw, "fixed", __v_raw.fixed, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("fixed")) {
                return
            }
            val from = __v_raw.fixed
            __v_raw.fixed = value
            _tRS(__v_raw, "fixed", from, value)
        }
    override var sorted: Boolean?
        get() {
            return _tRG(__v_raw, "sorted", __v_raw.sorted, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sorted")) {
                return
            }
            val from = __v_raw.sorted
            __v_raw.sorted = value
            _tRS(__v_raw, "sorted", from, value)
        }
    override var desc: String?
        get() {
            return _tRG(__v_raw, "desc", __v_raw.desc, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("desc")) {
                return
            }
            val from = __v_raw.desc
            __v_raw.desc = value
            _tRS(__v_raw, "desc", from, value)
        }
    override var editable: Boolean?
        get() {
            return _tRG(__v_raw, "editable", __v_raw.editable, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("editable")) {
                return
            }
            val from = __v_raw.editable
            __v_raw.editable = value
            _tRS(__v_raw, "editable", from, value)
        }
    override var inputType: String?
        get() {
            return _tRG(__v_raw, "inputType", __v_raw.inputType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("inputType")) {
                return
            }
            val from = __v_raw.inputType
            __v_raw.inputType = value
            _tRS(__v_raw, "inputType", from, value)
        }
    override var date: Boolean?
        get() {
            return _tRG(__v_raw, "date", __v_raw.date, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("date")) {
                return
            }
            val from = __v_raw.date
            __v_raw.date = value
            _tRS(__v_raw, "date", from, value)
        }
    override var format: String?
        get() {
            return _tRG(__v_raw, "format", __v_raw.format, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("format")) {
                return
            }
            val from = __v_raw.format
            __v_raw.format = value
            _tRS(__v_raw, "format", from, value)
        }
    override var decimals: Number?
        get() {
            // A null decimals is handed to _tRG unchanged, just like a set value.
            return _tRG(__v_raw, "decimals", __v_raw.decimals, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("decimals")) {
                return
            }
            val from = __v_raw.decimals
            __v_raw.decimals = value
            _tRS(__v_raw, "decimals", from, value)
        }
    override var width: Number?
        get() {
            return _tRG(__v_raw, "width", __v_raw.width, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("width")) {
                return
            }
            // Number? accepts any numeric subtype, so _tRS receives exactly the object that was
            // assigned, whether it is an Int or a Double.
            val from = __v_raw.width
            __v_raw.width = value
            _tRS(__v_raw, "width", from, value)
        }
    override var align: String?
        get() {
            return _tRG(__v_raw, "align", __v_raw.align, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("align")) {
                return
            }
            val from = __v_raw.align
            __v_raw.align = value
            _tRS(__v_raw, "align", from, value)
        }
    override var total: Boolean?
        get() {
            return _tRG(__v_raw, "total", __v_raw.total, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("total")) {
                return
            }
            val from = __v_raw.total
            __v_raw.total = value
            _tRS(__v_raw, "total", from, value)
        }
    override var _left: Number?
        get() {
            // Underscore-prefixed fields go through the same readable, writable and reported path
            // as the others; no property here skips __v_canSet.
            return _tRG(__v_raw, "_left", __v_raw._left, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("_left")) {
                return
            }
            val from = __v_raw._left
            __v_raw._left = value
            _tRS(__v_raw, "_left", from, value)
        }
    override var _width: Number?
        get() {
            return _tRG(__v_raw, "_width", __v_raw._width, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("_width")) {
                return
            }
            val from = __v_raw._width
            __v_raw._width = value
            _tRS(__v_raw, "_width", from, value)
        }
    override var _fixed: Boolean?
        get() {
            return _tRG(__v_raw, "_fixed", __v_raw._fixed, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("_fixed")) {
                return
            }
            val from = __v_raw._fixed
            __v_raw._fixed = value
            _tRS(__v_raw, "_fixed", from, value)
        }
    /**
     * Each property repeats its name as a literal in _tRG, __v_canSet and _tRS. All three must
     * agree when a field is added or renamed, and a new UxTableColumn constructor parameter also
     * needs its own override here.
     */
    override var _fixedLeft: Number?
        get() {
            return _tRG(__v_raw, "_fixedLeft", __v_raw._fixedLeft, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("_fixedLeft")) {
                return
            }
            val from = __v_raw._fixedLeft
            __v_raw._fixedLeft = value
            _tRS(__v_raw, "_fixedLeft", from, value)
        }
}
