/*
 * Carries the slot data for a cell: an item object and its index, both set once by the constructor
 * and marked JsonNotNull.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject

open class GenComponentsUxListProviderUxListProviderSlotDataCell : SlotData {
    @JsonNotNull
    open var item: UTSJSONObject
    @JsonNotNull
    open var index: Number
    constructor(item: UTSJSONObject, index: Number) : super() {
        this.item = item
        this.index = index
    }
}
