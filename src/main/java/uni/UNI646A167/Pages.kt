/*
 * Reactive data class with a required index and an init flag that defaults to false; __v_create
 * wraps it in a PagesReactiveObject with the requested readonly, shallow and skip flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Pages(@JsonNotNull open var index: Number, @JsonNotNull open var init: Boolean = false): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PagesReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
