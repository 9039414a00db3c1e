/*
 * Holds a single string value as a reactive object; __v_create wraps this instance in a
 * CompanyStateReactiveObject carrying the requested flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CompanyState(value: String) : UTSReactiveObject() {
  @field:JsonNotNull
  open var value: String = value

  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return CompanyStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
