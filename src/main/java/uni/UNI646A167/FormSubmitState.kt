/*
 * Keeps one reactive Boolean flag, false unless another value is given; __v_create returns a
 * FormSubmitStateReactiveObject that proxies value to this instance.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FormSubmitState: UTSReactiveObject {
    @JsonNotNull
    open var value: Boolean
    constructor(value: Boolean = false){
        this.value = value;
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FormSubmitStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
