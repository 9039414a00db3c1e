/*
 * Wraps a ProvinceData in reactive state; __v_create returns a ProvinceDataStateReactiveObject
 * over this instance with the given flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ProvinceDataState(
  @JsonNotNull
  open var value: ProvinceData
) : UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return ProvinceDataStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
