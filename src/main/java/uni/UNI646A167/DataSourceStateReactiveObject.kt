/*
 * Wraps a DataSourceState so that reads and writes of its array go to the raw object in __v_raw. A
 * read passes the key, the raw array and the readonly and shallow flags to _tRG. A write that
 * __v_canSet allows replaces the array on the raw object and reports the old and new arrays to
 * _tRS.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class DataSourceStateReactiveObject(__v_raw: DataSourceState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DataSourceState(value = __v_raw.value), IUTSReactive<DataSourceState> {
    override var __v_raw: DataSourceState;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    init {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DataSourceStateReactiveObject {
        return DataSourceStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var value: UTSArray<UTSJSONObject>
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow) as UTSArray<UTSJSONObject>;
        }
        set(value) {
            // Only replacing the whole array reaches this check; changes made inside the array do
            // not pass through this setter.
            if (!__v_canSet("value")) {
                return;
            }
            val oldValue = __v_raw.value;
            __v_raw.value = value;
            _tRS(__v_raw, "value", oldValue, value);
        }
}
