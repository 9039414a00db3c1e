/*
 * Reactive proxy over a ProvinceDataState: reads and writes of value go to the raw state held in
 * __v_raw, while this object keeps only the readonly, shallow and skip flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ProvinceDataStateReactiveObject(
  override var __v_raw: ProvinceDataState,
  __v_isReadonly: Boolean,
  __v_isShallow: Boolean,
  __v_skip: Boolean
) : ProvinceDataState(__v_raw.value), IUTSReactive<ProvinceDataState> {
  override var __v_isReadonly: Boolean
  override var __v_isShallow: Boolean
  override var __v_skip: Boolean
  override var value: ProvinceData
    get() {
      return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      // Writes are dropped when __v_canSet refuses them; otherwise the old value is kept so that
      // _tRS receives both the old and new values after the raw state changes.
      if (!__v_canSet("value")) {
        return
      }
      val oldValue = __v_raw.value
      __v_raw.value = value
      _tRS(__v_raw, "value", oldValue, value)
    }
  init {
    this.__v_isReadonly = __v_isReadonly
    this.__v_isShallow = __v_isShallow
    this.__v_skip = __v_skip
  }
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProvinceDataStateReactiveObject {
    return ProvinceDataStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
