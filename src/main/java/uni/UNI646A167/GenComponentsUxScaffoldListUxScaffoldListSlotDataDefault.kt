/*
 * Holds the value given to the list scaffold's default slot: a non-null array of JSON objects, set
 * once by the constructor.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class GenComponentsUxScaffoldListUxScaffoldListSlotDataDefault : SlotData {
    @JsonNotNull
    open var dataSource: UTSArray<UTSJSONObject>
    constructor(dataSource: UTSArray<UTSJSONObject>) : super() {
        this.dataSource = dataSource
    }
}
