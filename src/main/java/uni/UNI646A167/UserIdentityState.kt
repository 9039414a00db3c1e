/*
 * Holds one string value, used for the role, name and phone states; __v_create is how reactive()
 * wraps it in a UserIdentityStateReactiveObject.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UserIdentityState: UTSReactiveObject {
  @JsonNotNull
  open var value: String
  constructor(value: String) {
    this.value = value
  }
  override open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return UserIdentityStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
