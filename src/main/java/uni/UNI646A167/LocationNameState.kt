/*
 * Holds one required string value that Vue reactivity can wrap in a proxy.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LocationNameState (
    @JsonNotNull
    open var value: String
): UTSReactiveObject() {
    /**
     * Reactivity calls this to build the proxy and passes the readonly, shallow and skip flags
     * through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LocationNameStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
