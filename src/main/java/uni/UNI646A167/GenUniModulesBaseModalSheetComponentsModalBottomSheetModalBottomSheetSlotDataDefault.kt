package uni.UNI646A167

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

/**
 * Slot props for the default slot: show tells whether the sheet is open.
 */
open class GenUniModulesBaseModalSheetComponentsModalBottomSheetModalBottomSheetSlotDataDefault(@JsonNotNull open var show: Boolean) : SlotData()
