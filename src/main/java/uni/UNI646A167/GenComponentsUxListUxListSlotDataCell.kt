/*
 * Carries one list item and its position for a list's cell slot, so slot content can read both.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject

open class GenComponentsUxListUxListSlotDataCell : SlotData {
	constructor(item: UTSJSONObject, index: Number) : super() {
		this.item = item
		this.index = index
	}
	@JsonNotNull
	open var item: UTSJSONObject
	@JsonNotNull
	open var index: Number
}
