/*
 * Reactive holder for a single PricelyData value; __v_create wraps this holder in a
 * PricelyDataStateReactiveObject with the given readonly, shallow and skip flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PricelyDataState(@JsonNotNull open var value: PricelyData) : UTSReactiveObject() {

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PricelyDataStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
