/*
 * Holds a single loading flag, starting at false, that can be wrapped for reactive tracking.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * loading加载对象
 */
open class LoadingState(@JsonNotNull open var value: Boolean = false) : UTSReactiveObject() {
    /**
     * Hands this instance and the given flags to LoadingStateReactiveObject, which uses the
     * instance as its raw object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LoadingStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
