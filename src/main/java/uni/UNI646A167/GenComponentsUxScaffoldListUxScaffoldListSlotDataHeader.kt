/*
 * Holds the value given to the list scaffold's header slot: one non-null JSON object, set by the
 * constructor.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject

open class GenComponentsUxScaffoldListUxScaffoldListSlotDataHeader : SlotData {
    @JsonNotNull
    open var responseData: UTSJSONObject
    constructor(responseData: UTSJSONObject) : super() {
        this.responseData = responseData
    }
}
