/*
 * Wraps ux-picker-multi as a two-level picker of approval applications for one group. Setup loads
 * the options once from getApprovalApplicationPickerList(groupId) and keeps the chosen [parent,
 * type] pair in pickerRef. The inner picker is bound to pickerRef rather than to the modelValue
 * prop. The parent therefore never receives the pair itself. Through change and update:modelValue
 * it receives a list of application codes derived from that pair.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal open class GenUniModulesBaseApplicationComponentsApplicationPickerApplicationPicker : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var groupId: String by `$props`
    open var modelValue: UTSArray<String> by `$props`
    companion object {
        var setup: (__props: GenUniModulesBaseApplicationComponentsApplicationPickerApplicationPicker) -> Any? = fun(__props: GenUniModulesBaseApplicationComponentsApplicationPickerApplicationPicker): Any? {
    val instance = getCurrentInstance()!!
    val __ins = instance.proxy!! as GenUniModulesBaseApplicationComponentsApplicationPickerApplicationPicker
    val _cache = instance.renderCache
    fun emit(event: String, vararg args: Any?) {
        instance.emit(event, *args)
    }
    // The options are read once at setup time, so a later change to groupId does not reload them.
    val list = getApprovalApplicationPickerList(__props.groupId)
    val pickerRef = ref(_uA<String>())
    // An empty parent selects every code of the group, an empty type every code of the parent
    fun onChangeFn(value: UTSArray<String>) {
        pickerRef.value = value
        val parent = value.get(0)
        val type = value.get(1)
        // With ["", ""] the group's full code list is emitted. With ["p1", ""] the list for "p1"
        // is emitted. With ["p1", "t3"] the result is ["t3"].
        if (parent == "") {
            val approvalApplicationCodeList = getApprovalApplicationCodeList(__props.groupId)
            // change is emitted before update:modelValue, and both events carry the same array.
            emit("change", approvalApplicationCodeList)
            emit("update:modelValue", approvalApplicationCodeList)
            return
        }
        if (type == "") {
            val approvalApplicationCodeList = getApprovalApplicationCodeList(parent)
            emit("change", approvalApplicationCodeList)
            emit("update:modelValue", approvalApplicationCodeList)
            return
        }
        // A concrete type narrows the result to a one-element list holding only that type code.
        emit("change", _uA(
            type
        ))
        emit("update:modelValue", _uA(
            type
        ))
    }
    val handleChange = ::onChangeFn
    return fun(): Any? {
        // The placeholder comes from the locale key application.approval_type, and autoDefault is
        // passed as true. Every selection change runs through handleChange.
        return _cV(resolveEasyComponent("ux-picker-multi", GenComponentsUxPickerMultiUxPickerMultiClass), _uM("placeholder" to unref(getLocale()).t("application.approval_type"), "options" to unref(list), "autoDefault" to true, "onChange" to handleChange, "modelValue" to unref(pickerRef), "onUpdate:modelValue" to fun(`$event`: UTSArray<String>){
            // The inner picker's v-model also writes into pickerRef, so pickerRef is updated both
            // here and in onChangeFn.
            trySetRefValue(pickerRef, `$event`)
        }), null, 8, _uA(
            "placeholder",
            "options",
            "modelValue"
        ))
    }
}
        ;
        var name = "application-picker"
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Both props are required. The modelValue default is a factory, so each instance gets its
         * own empty array instead of a shared one.
         */
        var props = _nP(_uM("groupId" to _uM("type" to "String", "required" to true, "default" to ""), "modelValue" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<String> {
            return _uA<String>()
        }
        )))
        var propsNeedCastKeys = _uA(
            "groupId",
            "modelValue"
        )
        /**
         * These are the only two events this component declares, and onChangeFn emits both of them
         * with the same code list.
         */
        var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null)
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA())
        }
        
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
}
