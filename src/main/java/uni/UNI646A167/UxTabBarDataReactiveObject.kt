/*
 * Wraps a UxTabBarData object so that property reads and writes go through the uniapp reactive
 * helpers instead of touching the object directly. The wrapper keeps the raw object in __v_raw,
 * along with readonly, shallow and skip flags. Each getter hands the key, the current raw value
 * and the two flags to _tRG. Each setter first asks __v_canSet, then writes to the raw object and
 * reports the old and new value to _tRS.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Extending UxTabBarData lets the wrapper stand in wherever the plain type is expected, while
 * IUTSReactive requires the four __v_ members overridden below.
 */
class UxTabBarDataReactiveObject: UxTabBarData, IUTSReactive<UxTabBarData> {
    override var __v_raw: UxTabBarData;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The superclass receives a copy of each raw field, but every property is overridden to go
     * through __v_raw, so these accessors never read those inherited copies afterwards.
     */
    constructor(__v_raw: UxTabBarData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.value, __v_raw.label, __v_raw.index, __v_raw.selectedIcon, __v_raw.unselectedIcon, __v_raw.selectedColor, __v_raw.unselectedColor, __v_raw.badge, __v_raw.reddot, __v_raw.disabled) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * The clone reuses the same __v_raw instead of copying it, so a write through one wrapper
     * shows through every wrapper built on that object; only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UxTabBarDataReactiveObject {
        return UxTabBarDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * Reads return whatever _tRG yields for this key, given the raw value and this wrapper's
     * readonly and shallow flags.
     */
    override var value: Number
        get() = _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        set(newVal) {
            // When __v_canSet refuses the key, the assignment is dropped silently: the raw object
            // keeps its value and _tRS is not called.
            if (!__v_canSet("value")) {
                return;
            }
            // The old value is read before the write so that _tRS gets both; setting value from 0
            // to 2 passes 0 and 2.
            var oldVal = __v_raw.value;
            __v_raw.value = newVal;
            _tRS(__v_raw, "value", oldVal, newVal);
        }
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
    override var index: Number
        get() = _tRG(__v_raw, "index", __v_raw.index, __v_isReadonly, __v_isShallow)
        set(newVal) {
            if (!__v_canSet("index")) {
                return;
            }
            var oldVal = __v_raw.index;
            __v_raw.index = newVal;
            _tRS(__v_raw, "index", oldVal, newVal);
        }
    override var selectedIcon: String
        get() = _tRG(__v_raw, "selectedIcon", __v_raw.selectedIcon, __v_isReadonly, __v_isShallow)
        set(newVal) {
            if (!__v_canSet("selectedIcon")) {
                return;
            }
            var oldVal = __v_raw.selectedIcon;
            __v_raw.selectedIcon = newVal;
            _tRS(__v_raw, "selectedIcon", oldVal, newVal);
        }
    override var unselectedIcon: String
        get() = _tRG(__v_raw, "unselectedIcon", __v_raw.unselectedIcon, __v_isReadonly, __v_isShallow)
        set(newVal) {
            if (!__v_canSet("unselectedIcon")) {
                return;
            }
            var oldVal = __v_raw.unselectedIcon;
            __v_raw.unselectedIcon = newVal;
            _tRS(__v_raw, "unselectedIcon", oldVal, newVal);
        }
    override var selectedColor: String
        get() = _tRG(__v_raw, "selectedColor", __v_raw.selectedColor, __v_isReadonly, __v_isShallow)
        set(newVal) {
            if (!__v_canSet("selectedColor")) {
                return;
            }
            var oldVal = __v_raw.selectedColor;
            __v_raw.selectedColor = newVal;
            _tRS(__v_raw, "selectedColor", oldVal, newVal);
        }
    override var unselectedColor: String
        get() = _tRG(__v_raw, "unselectedColor", __v_raw.unselectedColor, __v_isReadonly, __v_isShallow)
        set(newVal) {
            if (!__v_canSet("unselectedColor")) {
                return;
            }
            var oldVal = __v_raw.unselectedColor;
            __v_raw.unselectedColor = newVal;
            _tRS(__v_raw, "unselectedColor", oldVal, newVal);
        }
    /**
     * Nullable fields take the same path, so assigning null stores null on the raw object and
     * reports it to _tRS like any other value.
     */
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
