package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive

/**
 * Reactive wrapper of an LDayutsFormats. Its fields are final (L and l carry JVM names), so the
 * wrapper holds a copy of them taken from __v_raw and cannot track them one by one.
 */
class LDayutsFormatsReactiveObject : LDayutsFormats, IUTSReactive<LDayutsFormats> {
    override var __v_raw: LDayutsFormats
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: LDayutsFormats, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.LT, __v_raw.LTS, __v_raw.L, __v_raw.LL, __v_raw.LLL, __v_raw.LLLL, __v_raw.l, __v_raw.ll, __v_raw.lll, __v_raw.llll) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LDayutsFormatsReactiveObject {
        return LDayutsFormatsReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
