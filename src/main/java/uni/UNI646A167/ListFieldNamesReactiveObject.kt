/*
 * Wraps a ListFieldNames value so that each of its four string fields is read and written through
 * the raw object in __v_raw, not through this instance's own copies. Reads pass the raw value, the
 * field key and the readonly and shallow flags to _tRG and return its result. Writes first ask
 * __v_canSet, then store into the raw object and give the key, old value and new value to _tRS.
 * Because every access goes to __v_raw, the wrapper, the raw object and any clone all see the same
 * data.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives copies of the raw fields, but the overridden accessors below
 * never use those inherited copies.
 */
class ListFieldNamesReactiveObject(__v_raw: ListFieldNames, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ListFieldNames(__v_raw.title, __v_raw.subTitle, __v_raw.id, __v_raw.searchName), IUTSReactive<ListFieldNames> {
    override var __v_raw: ListFieldNames = __v_raw;
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * The clone wraps the same raw object with new flags, so a readonly clone still shows writes
     * made through a writable one.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ListFieldNamesReactiveObject {
        return ListFieldNamesReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String?
        get() = _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            // This is read before the write so that _tRS gets both the previous and the new title;
            // a rejected set returns earlier and changes nothing.
            val oldValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", oldValue, value)
        }
    override var subTitle: String?
        get() = _tRG(this.__v_raw, "subTitle", this.__v_raw.subTitle, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("subTitle")) {
                return
            }
            val oldValue = this.__v_raw.subTitle
            this.__v_raw.subTitle = value
            _tRS(this.__v_raw, "subTitle", oldValue, value)
        }
    override var id: String?
        get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var searchName: String?
        get() = _tRG(this.__v_raw, "searchName", this.__v_raw.searchName, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("searchName")) {
                return
            }
            val oldValue = this.__v_raw.searchName
            this.__v_raw.searchName = value
            _tRS(this.__v_raw, "searchName", oldValue, value)
        }
}
