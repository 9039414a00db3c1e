/*
 * Wraps a CompanyState so that reads and writes of value go to the raw instance: the getter hands
 * the raw value and the flags to _tRG, and the setter stores into the raw object, then passes the
 * old and new values to _tRS.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CompanyStateReactiveObject: CompanyState, IUTSReactive<CompanyState> {
  override var `__v_raw`: CompanyState
  override var `__v_isReadonly`: Boolean
  override var `__v_isShallow`: Boolean
  override var `__v_skip`: Boolean
  constructor(`__v_raw`: CompanyState, `__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): super(`__v_raw`.value) {
    this.`__v_raw` = `__v_raw`
    this.`__v_isReadonly` = `__v_isReadonly`
    this.`__v_isShallow` = `__v_isShallow`
    this.`__v_skip` = `__v_skip`
  }
  /**
   * The clone shares the same raw object, so only the flags differ between copies.
   */
  override fun __v_clone(isReadonly: Boolean, isShallow: Boolean, skip: Boolean): CompanyStateReactiveObject {
    return CompanyStateReactiveObject(this.`__v_raw`, isReadonly, isShallow, skip)
  }
  override var value: String
    get() {
      return _tRG(this.`__v_raw`, "value", this.`__v_raw`.value, this.`__v_isReadonly`, this.`__v_isShallow`) 
    }
    set(value) {
      // When __v_canSet refuses, the write is dropped silently and _tRS is not called.
      if (!__v_canSet("value")) {
        return
      }
      // Read before the write so that _tRS receives both the previous and the new value.
      val oldValue = this.`__v_raw`.value
      this.`__v_raw`.value = value
      _tRS(this.`__v_raw`, "value", oldValue, value)
    }
}
