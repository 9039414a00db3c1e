/*
 * Stands in for a UserIdentityState inside the reactivity runtime: value is read and written on
 * the wrapped raw object and each access is reported through _tRG or _tRS.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class UserIdentityStateReactiveObject: UserIdentityState, IUTSReactive<UserIdentityState> {
  override var __v_raw: UserIdentityState
  override var __v_isReadonly: Boolean
  override var __v_isShallow: Boolean
  override var __v_skip: Boolean
  /**
   * The inherited value is seeded only to satisfy the superclass constructor; the overridden
   * accessors below go to __v_raw.
   */
  constructor(__v_raw: UserIdentityState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.value) {
    this.__v_raw = __v_raw
    this.__v_isReadonly = __v_isReadonly
    this.__v_isShallow = __v_isShallow
    this.__v_skip = __v_skip
  }
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserIdentityStateReactiveObject {
    return UserIdentityStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  override var value: String
    get() {
      return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      // When __v_canSet refuses, the write is dropped without notice.
      if (!__v_canSet("value")) {
        return
      }
      // The old value is captured before assignment so _tRS receives both old and new values.
      val oldValue = __v_raw.value
      __v_raw.value = value
      _tRS(__v_raw, "value", oldValue, value)
    }
}
