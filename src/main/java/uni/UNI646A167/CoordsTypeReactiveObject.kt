/*
 * Presents a CoordsType through a reactive wrapper that keeps the real values in __v_raw. Every
 * property read passes the raw object, the key, its current raw value and the readonly and shallow
 * flags to _tRG, then casts the result back. Every write first asks __v_canSet, then stores on the
 * raw object and reports the key, old value and new value to _tRS. The fields the constructor
 * copies into the superclass are never read back, since each override goes to __v_raw.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CoordsTypeReactiveObject(__v_raw: CoordsType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CoordsType(x = __v_raw.x, y = __v_raw.y, width = __v_raw.width, height = __v_raw.height, data = __v_raw.data), IUTSReactive<CoordsType> {
    override var __v_raw: CoordsType;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    init {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Returns a new wrapper over the same raw object, so wrappers with different flags share and
     * change one set of values.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CoordsTypeReactiveObject {
        return CoordsTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var x: Number
        get() {
            return _tRG(__v_raw, "x", __v_raw.x, __v_isReadonly, __v_isShallow) as Number;
        }
        set(value) {
            // A refused write returns without changing the raw object or calling _tRS.
            if (!__v_canSet("x")) {
                return;
            }
            // The old value is read before the store so that _tRS receives both the previous and
            // the new value.
            val oldValue = __v_raw.x;
            __v_raw.x = value;
            _tRS(__v_raw, "x", oldValue, value);
        }
    override var y: Number
        get() {
            return _tRG(__v_raw, "y", __v_raw.y, __v_isReadonly, __v_isShallow) as Number;
        }
        set(value) {
            if (!__v_canSet("y")) {
                return;
            }
            val oldValue = __v_raw.y;
            __v_raw.y = value;
            _tRS(__v_raw, "y", oldValue, value);
        }
    override var width: Number
        get() {
            return _tRG(__v_raw, "width", __v_raw.width, __v_isReadonly, __v_isShallow) as Number;
        }
        set(value) {
            if (!__v_canSet("width")) {
                return;
            }
            val oldValue = __v_raw.width;
            __v_raw.width = value;
            _tRS(__v_raw, "width", oldValue, value);
        }
    override var height: Number
        get() {
            return _tRG(__v_raw, "height", __v_raw.height, __v_isReadonly, __v_isShallow) as Number;
        }
        set(value) {
            if (!__v_canSet("height")) {
                return;
            }
            val oldValue = __v_raw.height;
            __v_raw.height = value;
            _tRS(__v_raw, "height", oldValue, value);
        }
    override var data: UxCalendarDate
        get() {
            return _tRG(__v_raw, "data", __v_raw.data, __v_isReadonly, __v_isShallow) as UxCalendarDate;
        }
        set(value) {
            if (!__v_canSet("data")) {
                return;
            }
            val oldValue = __v_raw.data;
            __v_raw.data = value;
            _tRS(__v_raw, "data", oldValue, value);
        }
}
