/*
 * Holds a CityData in a reactive state object; __v_create returns a CityDataStateReactiveObject
 * over this instance with the given readonly, shallow and skip flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CityDataState : UTSReactiveObject {
	@JsonNotNull
	open var value:CityData
	constructor(value:CityData) : super(){
		this.value = value
	}
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return CityDataStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
