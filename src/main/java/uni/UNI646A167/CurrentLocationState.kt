/*
 * Holds one LocationData as reactive state; __v_create wraps this instance in a
 * CurrentLocationStateReactiveObject with the given readonly, shallow and skip flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CurrentLocationState: UTSReactiveObject {
    @JsonNotNull
    open var value: LocationData;
    constructor(value: LocationData) {
        this.value = value;
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CurrentLocationStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
