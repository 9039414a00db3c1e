/*
 * Carries one list entry and its position to the swiper's cell slot.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject

open class GenComponentsUxSwiperUxSwiperSlotDataCell(
    @JsonNotNull
    open var item: UTSJSONObject,
    @JsonNotNull
    open var index: Number
) : SlotData()
