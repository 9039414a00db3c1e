/*
 * Wraps a GroupState so that reads and writes of its value array pass through the _tRG and _tRS
 * hooks, while the wrapped __v_raw object holds the data those accessors use. The flags set at
 * construction are handed to those hooks, and __v_clone rewraps the same raw object with new
 * flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

internal class GroupStateReactiveObject : GroupState, IUTSReactive<GroupState> {
    override var `__v_raw`: GroupState
    override var `__v_isReadonly`: Boolean
    override var `__v_isShallow`: Boolean
    override var `__v_skip`: Boolean
    override var value: UTSArray<GroupData>
        get() = _tRG(__v_raw, "value", __v_raw.value, `__v_isReadonly`, `__v_isShallow`)
        set(value) {
            if (!`__v_canSet`("value")) {
                return
            }
            // The old value is read before the raw write so that _tRS receives both arrays; when
            // __v_canSet refuses, nothing changes.
            val oldValue = __v_raw.value
            __v_raw.value = value
            _tRS(__v_raw, "value", oldValue, value)
        }
    constructor(__v_raw: GroupState, `__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean) : super(__v_raw.value) {
        this.__v_raw = __v_raw
        this.`__v_isReadonly` = `__v_isReadonly`
        this.`__v_isShallow` = `__v_isShallow`
        this.`__v_skip` = `__v_skip`
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GroupStateReactiveObject {
        return GroupStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
