/*
 * Bundles radio-group state: an optional selected value, a disabled flag, a reactive checked
 * value, a change callback taking a value, and the member components.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class RadioGroupContext(open var modelValue: Number? = null, @JsonNotNull open var disabled: Boolean = false, @JsonNotNull open var radioGroupCheck: Ref<Number>, open var change: (checkValue: Number) -> Unit, @JsonNotNull open var items: UTSArray<VueComponent>) : UTSObject()
