/*
 * Renders a read-only list of operating periods from the modelValue array of JSON objects. setup
 * keeps a local ret ref, and a watchEffect refills it with a JSON round-trip copy of modelValue
 * whenever modelValue is non-null. setup then returns a render function that reads ret. When ret
 * is empty and disabled is false, it shows a localized placeholder text. Each entry becomes a
 * ux-flex row with start and end weekday names, a small column interval and the start~end
 * operating hours.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsUxDatepickerOperatingUxDatepickerOperating : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    @Suppress("UNCHECKED_CAST")
    open var modelValue: UTSArray<UTSJSONObject>?
        get() {
            return this.`$props`["modelValue"] as UTSArray<UTSJSONObject>?
        }
        set(newValue) {
            this.`$props`["modelValue"] = newValue
        }
    @Suppress("UNCHECKED_CAST")
    open var size: String
        get() {
            return this.`$props`["size"] as String
        }
        set(newValue) {
            this.`$props`["size"] = newValue
        }
    @Suppress("UNCHECKED_CAST")
    open var disabled: Boolean
        get() {
            return this.`$props`["disabled"] as Boolean
        }
        set(newValue) {
            this.`$props`["disabled"] = newValue
        }
    companion object {
        /**
         * setup receives the component proxy as props_ACTUAL, and the watchEffect reads its
         * modelValue. A new array passed from the parent therefore reruns the copy below.
         */
        var setup: (GenComponentsUxDatepickerOperatingUxDatepickerOperating) -> Any? = fun(props_ACTUAL: GenComponentsUxDatepickerOperatingUxDatepickerOperating): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxDatepickerOperatingUxDatepickerOperating
            val _cache = __ins.renderCache
            // ret starts empty, so the placeholder shows until a non-null modelValue arrives.
            val ret = ref(UTSArray<OperatingData>())
            val __temp = ref<Number>(0)
            watchEffect(fun() {
                // A null modelValue leaves ret unchanged instead of clearing it, so the last
                // copied list stays on screen.
                if (props_ACTUAL.modelValue == null) {
                    return
                }
                // Stringifying and parsing copies the array into OperatingData entries, detached
                // from the parent's objects. If the parse yields null, ret becomes an empty array.
                ret.value = JSON.parse<UTSArray<OperatingData>>(JSON.stringify(props_ACTUAL.modelValue)) ?: UTSArray()
            }
            )
            return fun(): Any? {
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_flex = resolveEasyComponent("ux-flex", GenComponentsUxFlexUxFlexClass)
                return _cE("view", null, _uA(
                    if (isTrue(numberEquals(unref(ret).length, 0) && !_ctx.disabled)) {
                        _cV(_component_ux_text, _uM("key" to 0, "theme" to "placeholder", "style" to _nS(_uA(
                            unref(themeData).textTheme.bodyMedium
                        )), "text" to unref(locale__1).t("components.picker.placeholder")), null, 8 /* PROPS */, _uA(
                            "style",
                            "text"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cE(Fragment, null, RenderHelpers.renderList(unref(ret), fun(item, index, sd, rd): Any {
                        return _cV(_component_ux_flex, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_ux_text, _uM("text" to unref(dayus).weekNameAsc(item.startDay)), null, 8 /* PROPS */, _uA(
                                    "text"
                                )),
                                _cV(_component_ux_text, _uM("text" to unref(dayus).weekNameAsc(item.endDay)), null, 8 /* PROPS */, _uA(
                                    "text"
                                )),
                                _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                _cV(_component_ux_text, _uM("text" to item.startOperatingHours), null, 8 /* PROPS */, _uA(
                                    "text"
                                )),
                                _cE("text", null, "~"),
                                _cV(_component_ux_text, _uM("text" to item.endOperatingHours), null, 8 /* PROPS */, _uA(
                                    "text"
                                ))
                            )
                        }), "_" to 2), 1024 /* DYNAMIC_SLOTS */)
                    }), 256 /* UNKEYED_FRAGMENT */)
                ))
            }
        }
        ;
        var name = "ux-datepicker-operating"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * modelValue is optional and has no default, which is why the watchEffect checks for null.
         * size defaults to medium and disabled to false.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "Array", "required" to false), "size" to _uM("type" to "String", "required" to true, "default" to "medium"), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false)))
        /**
         * Lists only the two props that declare defaults; modelValue is not included.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "size",
            "disabled"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
