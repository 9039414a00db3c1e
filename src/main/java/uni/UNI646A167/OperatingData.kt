/*
 * A reactive record of operating-hours data: day bounds, hour strings, an includeDay string, an id
 * and a status. JSON mapping treats every field as non-null. __v_create connects the record to the
 * reactive system by wrapping it in an OperatingDataReactiveObject.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class OperatingData: UTSReactiveObject {
    @JsonNotNull
    open var endDay: Number
    @JsonNotNull
    open var endOperatingHours: String
    @JsonNotNull
    open var id: String
    @JsonNotNull
    open var includeDay: String
    @JsonNotNull
    open var startDay: Number
    @JsonNotNull
    open var startOperatingHours: String
    @JsonNotNull
    open var status: Number
    constructor(endDay: Number, endOperatingHours: String, id: String, includeDay: String, startDay: Number, startOperatingHours: String, status: Number) {
        this.endDay = endDay
        this.endOperatingHours = endOperatingHours
        this.id = id
        this.includeDay = includeDay
        this.startDay = startDay
        this.startOperatingHours = startOperatingHours
        this.status = status
    }
    /**
     * Each call returns a new wrapper over this same instance, carrying the readonly, shallow and
     * skip flags it is given.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OperatingDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
