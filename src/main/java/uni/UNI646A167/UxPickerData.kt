package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One ux-picker option: the text shown and the value emitted.
 */
open class UxPickerData(@JsonNotNull open var label: String, @JsonNotNull open var value: String) : UTSObject()
