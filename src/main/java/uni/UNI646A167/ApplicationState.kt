/*
 * Reactive holder for a list of ApplicationData; __v_create gives the reactivity system an
 * ApplicationStateReactiveObject that routes access to value through tracking.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ApplicationState(@JsonNotNull
open var value: UTSArray<ApplicationData>) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ApplicationStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
