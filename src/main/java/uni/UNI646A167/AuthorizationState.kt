/*
 * Reactive holder for one boolean, false by default; __v_create wraps it in an
 * AuthorizationStateReactiveObject so reads and writes are tracked.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AuthorizationState(@JsonNotNull
open var value: Boolean = false) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AuthorizationStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
