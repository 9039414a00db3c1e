/*
 * Wraps the native switch so a parent can bind it to a number instead of a boolean, with 1 for on
 * and 2 for off. Setup keeps a local boolean, checked, in step with the modelValue prop by
 * watching it. When the user toggles the switch, onChange turns the boolean back into 1 or 2 and
 * emits it. The switch is drawn at 0.7 scale in the theme's primary color and follows the disabled
 * prop.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenComponentsUxSwitchUxSwitch: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins)
    open var modelValue: Number by `$props`
    open var readonly: Boolean? by `$props`
    open var disabled: Boolean by `$props`
    companion object {
        private fun emitEvent(instance: ComponentInternalInstance, name: String, vararg args: Any) {
            instance.emit(name, *args)
        }
        var setup: (__props: GenComponentsUxSwitchUxSwitch) -> Any? = fun(__props: GenComponentsUxSwitchUxSwitch): Any? {
            val instance = getCurrentInstance()!!
            val __ins = instance.proxy as GenComponentsUxSwitchUxSwitch
            val _ctx = instance.renderCache
            // Only syncChecked writes this, so the switch shows a new state only after the parent
            // passes the emitted value back into modelValue.
            val checked = ref(false)
            val primaryColor = computed(fun(): String {
                return themeData.primaryColor
            }
            )
            val switchStyle = computed(fun(): Map<String, Any?> {
                val style = Map<String, Any?>()
                style.set("transform", "scale(0.7)")
                return style
            }
            )
            // The prop is wrapped in a computed so that watch has a reactive source to track.
            val modelRef = computed(fun(): Number {
                return __props.modelValue
            }
            )
            // modelValue 1 means on, 2 means off
            val syncChecked = fun() {
                // Any value other than 1 gives false, so the default 2, or a value such as 0,
                // shows the switch as off.
                checked.value = numberEquals(__props.modelValue, 1)
            }
            val onChange = fun(event: UniSwitchChangeEvent) {
                // Turning the switch on gives 1 and turning it off gives 2.
                val nextValue: Number = if (event.detail.value) 1 else 2
                // update:modelValue is emitted before change, and both carry the same number.
                emitEvent(instance, "update:modelValue", nextValue)
                emitEvent(instance, "change", nextValue)
            }
            // With immediate set, syncChecked runs once during setup, so a starting modelValue of
            // 1 shows as on before any change.
            watch(modelRef, fun() {
                syncChecked()
            }
            , WatchOptions(
                immediate = true
            ))
            return fun(): Any? {
                val _component_switch = resolveComponent("switch")
                return _cE("view", _uM("class" to "ux-switch"), _uA(
                    _cV(_component_switch, _uM("class" to "ux-switch__content", "style" to _nS(_uA(
                        unref(switchStyle)
                    )), "checked" to unref(checked), "color" to unref(primaryColor), "disabled" to __ins.disabled, "onChange" to onChange), null, 8, _uA(
                        "style",
                        "checked",
                        "color",
                        "disabled"
                    ))
                ))
            }
        }
        var name: String = "ux-switch"
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null)
        /**
         * modelValue is marked required but still defaults to 2, which means off.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "Number", "required" to true, "default" to 2), "readonly" to _uM("type" to "Boolean", "required" to false), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false)))
        var propsNeedCastKeys = _uA(
            "modelValue",
            "readonly",
            "disabled"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The 45 by 30 root lines its content up at the right, and the switch is placed
                // absolutely at right -8, so it reaches 8 past the root's right edge.
                return _uM("ux-switch" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "width" to 45, "height" to 30, "position" to "relative")), "ux-switch__content" to _pS(_uM("position" to "absolute", "right" to -8)))
            }
    }
}
