/*
 * Implements a radio group that keeps the selected number in a shared ref and hands it, with a
 * change callback and a child list, to descendants through provide under "radioGroupContext". The
 * ref is copied from the modelValue prop on mount and again whenever that prop changes. When a
 * descendant calls the callback, the group emits update:modelValue and change and updates the ref.
 * It renders its default slot inside a horizontal flex view.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsUxRadioGroupUxRadioGroup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    open var modelValue: Number by `$props`
    open var size: String by `$props`
    open var disabled: Boolean by `$props`

    companion object {
        var setup: (props: GenComponentsUxRadioGroupUxRadioGroup) -> Any? = fun(props: GenComponentsUxRadioGroupUxRadioGroup): Any? {
            val vm = getCurrentInstance()!!
            val proxy = vm.proxy as GenComponentsUxRadioGroupUxRadioGroup
            val _cache = vm.renderCache
            fun setupEmit(event: String, vararg values: Any?) {
                vm.emit(event, *values)
            }
            // Starts at 0 until onMounted copies the prop in, so with modelValue 2 descendants
            // read 0 during setup and 2 after mounting.
            val modelRef = ref<Number>(0)
            val _children = UTSArray<VueComponent>()
            // Notifies listeners of the new selection and keeps the shared ref in sync
            val onChange = fun(checkValue: Number) {
                setupEmit("update:modelValue", checkValue)
                setupEmit("change", checkValue)
                // Setting the ref here lets descendants see the new choice even when the parent
                // doesn't bind modelValue.
                modelRef.value = checkValue
            }
            // modelValue and disabled are read once here; only modelRef carries later selection
            // changes.
            provide("radioGroupContext", RadioGroupContext(props.modelValue, props.disabled, modelRef, onChange, _children))

            onMounted(fun() {
                modelRef.value = props.modelValue
            })
            // Keeps the ref in step with the parent, so if the parent sets modelValue to 3,
            // modelRef becomes 3.
            watch(fun(): Number {
                return props.modelValue
            }, fun() {
                modelRef.value = props.modelValue
            })
            return fun(): Any? {
                return _cE("view", _uM("class" to "flex flex-row"), _uA(
                    renderSlot(proxy.`$slots`, "default")
                ))
            }
        }

        var name = "ux-radio-group"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        /**
         * modelValue has no default, while size falls back to "medium" and disabled to false.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "Number", "required" to true), "size" to _uM("type" to "String", "required" to true, "default" to "medium"), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false)))
        var propsNeedCastKeys = _uA(
            "size",
            "disabled"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
