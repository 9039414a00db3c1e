/*
 * Gives a UxTabData instance a reactive face by overriding each of its eight properties. Reads go
 * through _tRG. Writes pass a __v_canSet check, are stored on the wrapped __v_raw object, and end
 * with a _tRS call carrying the old and new value. UxTabData.__v_create builds this wrapper around
 * itself, and __v_clone makes siblings over the same raw object with other flags, so all of them
 * share one state.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class UxTabDataReactiveObject: UxTabData, IUTSReactive<UxTabData> {
    override var __v_raw: UxTabData;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Arguments follow UxTabData's order, label then value, then the optional fields; the
     * overriding accessors do not use the values copied into the superclass.
     */
    constructor(__v_raw: UxTabData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.label, __v_raw.value, __v_raw.selectedIcon, __v_raw.unselectedIcon, __v_raw.badge, __v_raw.reddot, __v_raw.index, __v_raw.disabled) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Only the flags change here; __v_raw is passed on as is, so a write through the clone lands
     * on the same object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UxTabDataReactiveObject {
        return UxTabDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * label is declared non-null, so only a String can be assigned; the getter still routes
     * through _tRG with this wrapper's readonly and shallow flags.
     */
    override var label: String
        get() = _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow)
        set(newVal) {
            if (!__v_canSet("label")) {
                return;
            }
            var oldVal = __v_raw.label;
            __v_raw.label = newVal;
            _tRS(__v_raw, "label", oldVal, newVal);
        }
    override var value: String
        get() = _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        set(newVal) {
            // A refused key leaves __v_raw untouched and skips _tRS entirely.
            if (!__v_canSet("value")) {
                return;
            }
            // Capturing oldVal first lets _tRS see the whole change; for example, moving value
            // from "tab1" to "tab2" passes both strings.
            var oldVal = __v_raw.value;
            __v_raw.value = newVal;
            _tRS(__v_raw, "value", oldVal, newVal);
        }
    override var selectedIcon: String?
        get() = _tRG(__v_raw, "selectedIcon", __v_raw.selectedIcon, __v_isReadonly, __v_isShallow)
        set(newVal) {
            if (!__v_canSet("selectedIcon")) {
                return;
            }
            var oldVal = __v_raw.selectedIcon;
            __v_raw.selectedIcon = newVal;
            _tRS(__v_raw, "selectedIcon", oldVal, newVal);
        }
    override var unselectedIcon: String?
        get() = _tRG(__v_raw, "unselectedIcon", __v_raw.unselectedIcon, __v_isReadonly, __v_isShallow)
        set(newVal) {
            if (!__v_canSet("unselectedIcon")) {
                return;
            }
            var oldVal = __v_raw.unselectedIcon;
            __v_raw.unselectedIcon = newVal;
            _tRS(__v_raw, "unselectedIcon", oldVal, newVal);
        }
    override var badge: Number?
        get() = _tRG(__v_raw, "badge", __v_raw.badge, __v_isReadonly, __v_isShallow)
        set(newVal) {
            if (!__v_canSet("badge")) {
                return;
            }
            var oldVal = __v_raw.badge;
            __v_raw.badge = newVal;
            _tRS(__v_raw, "badge", oldVal, newVal);
        }
    override var reddot: Boolean?
        get() = _tRG(__v_raw, "reddot", __v_raw.reddot, __v_isReadonly, __v_isShallow)
        set(newVal) {
            if (!__v_canSet("reddot")) {
                return;
            }
            var oldVal = __v_raw.reddot;
            __v_raw.reddot = newVal;
            _tRS(__v_raw, "reddot", oldVal, newVal);
        }
    override var index: Number?
        get() = _tRG(__v_raw, "index", __v_raw.index, __v_isReadonly, __v_isShallow)
        set(newVal) {
            if (!__v_canSet("index")) {
                return;
            }
            var oldVal = __v_raw.index;
            __v_raw.index = newVal;
            _tRS(__v_raw, "index", oldVal, newVal);
        }
    /**
     * Setting disabled to null takes the same path, so null is stored on __v_raw and reported to
     * _tRS.
     */
    override var disabled: Boolean?
        get() = _tRG(__v_raw, "disabled", __v_raw.disabled, __v_isReadonly, __v_isShallow)
        set(newVal) {
            if (!__v_canSet("disabled")) {
                return;
            }
            var oldVal = __v_raw.disabled;
            __v_raw.disabled = newVal;
            _tRS(__v_raw, "disabled", oldVal, newVal);
        }
}
