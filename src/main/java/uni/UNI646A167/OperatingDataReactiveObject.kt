/*
 * Routes every read and write of an OperatingData's seven fields through the reactivity helpers
 * while the real values stay in __v_raw. Each getter passes the raw object, field name, current
 * raw value and the readonly and shallow flags to _tRG and returns its result. Each setter asks
 * __v_canSet, writes into the raw object, then reports the old and new values to _tRS.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets the raw field values as arguments, but the overriding accessors
 * below read and write __v_raw instead, so those inherited copies are not what the wrapper returns
 * or changes.
 */
class OperatingDataReactiveObject(__v_raw: OperatingData, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : OperatingData(__v_raw.endDay, __v_raw.endOperatingHours, __v_raw.id, __v_raw.includeDay, __v_raw.startDay, __v_raw.startOperatingHours, __v_raw.status), IUTSReactive<OperatingData> {
    override var __v_raw: OperatingData
    init {
        this.__v_raw = __v_raw
    }
    /**
     * The clone wraps the same raw object with other flags, so a readonly clone still sees every
     * write made through a writable wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OperatingDataReactiveObject {
        return OperatingDataReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var endDay: Number
        get() = _tRG<OperatingData, Number>(this.__v_raw, "endDay", this.__v_raw.endDay, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // If __v_canSet refuses the key, the assignment is silently dropped: no exception, the
            // raw value is unchanged and _tRS is not called.
            if (!__v_canSet("endDay")) {
                return
            }
            // The old value is captured before the write so _tRS gets both sides. For example,
            // setting endDay from 5 to 7 calls _tRS with prev 5 and value 7 after the raw object
            // already holds 7.
            val prev = this.__v_raw.endDay
            this.__v_raw.endDay = value
            _tRS<OperatingData, Number>(this.__v_raw, "endDay", prev, value)
        }
    override var endOperatingHours: String
        get() = _tRG<OperatingData, String>(this.__v_raw, "endOperatingHours", this.__v_raw.endOperatingHours, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("endOperatingHours")) {
                return
            }
            val prev = this.__v_raw.endOperatingHours
            this.__v_raw.endOperatingHours = value
            _tRS<OperatingData, String>(this.__v_raw, "endOperatingHours", prev, value)
        }
    override var id: String
        get() = _tRG<OperatingData, String>(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val prev = this.__v_raw.id
            this.__v_raw.id = value
            _tRS<OperatingData, String>(this.__v_raw, "id", prev, value)
        }
    override var includeDay: String
        get() = _tRG<OperatingData, String>(this.__v_raw, "includeDay", this.__v_raw.includeDay, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("includeDay")) {
                return
            }
            val prev = this.__v_raw.includeDay
            this.__v_raw.includeDay = value
            _tRS<OperatingData, String>(this.__v_raw, "includeDay", prev, value)
        }
    override var startDay: Number
        get() = _tRG<OperatingData, Number>(this.__v_raw, "startDay", this.__v_raw.startDay, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("startDay")) {
                return
            }
            val prev = this.__v_raw.startDay
            this.__v_raw.startDay = value
            _tRS<OperatingData, Number>(this.__v_raw, "startDay", prev, value)
        }
    override var startOperatingHours: String
        get() = _tRG<OperatingData, String>(this.__v_raw, "startOperatingHours", this.__v_raw.startOperatingHours, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("startOperatingHours")) {
                return
            }
            val prev = this.__v_raw.startOperatingHours
            this.__v_raw.startOperatingHours = value
            _tRS<OperatingData, String>(this.__v_raw, "startOperatingHours", prev, value)
        }
    override var status: Number
        get() = _tRG<OperatingData, Number>(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val prev = this.__v_raw.status
            this.__v_raw.status = value
            _tRS<OperatingData, Number>(this.__v_raw, "status", prev, value)
        }
}
