/*
 * Proxies a CityDataState. Reads and writes of value go to the wrapped raw object, and the
 * readonly, shallow and skip flags are stored alongside it. __v_clone makes a new proxy over the
 * same raw object with other flags, so several proxies can share one underlying state.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CityDataStateReactiveObject(__v_raw: CityDataState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : CityDataState(__v_raw.value), IUTSReactive<CityDataState> {
	override var __v_raw: CityDataState
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	override fun toJSON(): Any? {
		return IUTSReactive.DefaultImpls.toJSON(this)
	}
	override fun toLog(): Any? {
		return IUTSReactive.DefaultImpls.toLog(this)
	}
	override fun toLogV2Simple(): Any? {
		return IUTSReactive.DefaultImpls.toLogV2Simple(this)
	}
	init{
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CityDataStateReactiveObject {
		return CityDataStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	/**
	 * Reads also go to the raw object through _tRG, which is also passed the readonly and shallow
	 * flags.
	 */
	override var value: CityData
		set(value) {
			// If __v_canSet rejects the key, the write is dropped without error and the raw object
			// keeps its old value.
			if (!this.__v_canSet("value")) {
				return
			}
			// The old value is captured before assignment so _tRS receives both the previous and
			// the new value.
			val _old_value = this.__v_raw.value
			this.__v_raw.value = value
			_tRS(this.__v_raw, "value", _old_value, value)
		}
		get() = _tRG(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow)
}
