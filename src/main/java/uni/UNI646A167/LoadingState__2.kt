/*
 * Holds one boolean flag, false by default, and wraps itself in a LoadingState__2ReactiveObject
 * when asked for a reactive view.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LoadingState__2 (@JsonNotNull
open var value: Boolean = false): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LoadingState__2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
    
}
