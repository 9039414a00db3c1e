/*
 * Wraps a Pages object so its index and init fields are read through _tRG and written through
 * _tRS, with the real values kept in __v_raw. A setter returns early without writing when
 * __v_canSet rejects the key. Otherwise it saves the old value, stores the new one in the raw
 * object and passes both to _tRS. __v_clone reuses the same raw object, so clones with other flags
 * see the same index and init.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PagesReactiveObject(__v_raw: Pages, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : Pages(__v_raw.index, __v_raw.init), IUTSReactive<Pages> {
    override var __v_raw: Pages
    init {
        this.__v_raw = __v_raw
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PagesReactiveObject {
        return PagesReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var index: Number
        get() = _tRG(this.__v_raw, "index", this.__v_raw.index, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("index")) {
                return
            }
            val prev = this.__v_raw.index
            this.__v_raw.index = value
            _tRS(this.__v_raw, "index", prev, value)
        }
    override var init: Boolean
        get() = _tRG(this.__v_raw, "init", this.__v_raw.init, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("init")) {
                return
            }
            val prev = this.__v_raw.init
            this.__v_raw.init = value
            _tRS(this.__v_raw, "init", prev, value)
        }
}
