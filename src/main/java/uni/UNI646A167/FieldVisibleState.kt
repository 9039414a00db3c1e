/*
 * Reactive holder for a field's visibility flag, which is false unless given; __v_create hands out
 * a FieldVisibleStateReactiveObject wrapping this instance with the requested readonly, shallow
 * and skip flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FieldVisibleState: UTSReactiveObject {
    @JsonNotNull
    open var value: Boolean = false;
    constructor(
        value: Boolean = false,
    ) : super() {
        this.value = value
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FieldVisibleStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
    
}
