/*
 * Lays out a label and its value side by side in a flex row. The row holds a label text of fixed
 * width, a small interval spacer, then the default slot. When the caller gives no slot content,
 * the fallback shows the text prop with textStyle and an ellipsis class. The label width comes
 * from a computed style built from labelWidth, which the render function reads each time it runs.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsUxLabelUxLabel : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var label: String by `$props`
    open var text: String by `$props`
    open var labelWidth: Number by `$props`
    open var textStyle: Any? by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUxLabelUxLabel) -> Any? = fun(__props): Any? {
            val __ctx: ComponentInternalInstance = getCurrentInstance()!!
            val _ctx = __ctx.proxy as GenComponentsUxLabelUxLabel
            val __cache = __ctx.renderCache
            // Only width is set, from labelWidth passed through addUnit. With the default of 70,
            // every label takes that same width whatever its length, so values line up.
            val labelStyle = computed(fun(): Map<String, String> {
                val base: Map<String, String> = Map<String, String>()
                base.set("width", addUnit(__props.labelWidth))
                return base
            })
            return fun(): Any? {
                // Both child components are resolved by tag name on each render. The text
                // component serves both the label and the fallback value.
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                return _cE("view", _uM("class" to "flex flex-row"), _uA(
                    _cV(_component_ux_text, _uM("text" to _ctx.label, "style" to _nS(unref(labelStyle))), null, 8, _uA(
                        "text",
                        "style"
                    )),
                    _cV(_component_ux_interval, _uM("size" to "small")),
                    renderSlot(_ctx.`$slots`, "default", UTSJSONObject(), fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_ux_text, _uM("style" to _nS(_uA(_ctx.textStyle)), "text" to _ctx.text, "class" to "text-ellipsis"), null, 8, _uA(
                                "style",
                                "text"
                            ))
                        )
                    })
                ))
            }
        }
        var name = "ux-label"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * textStyle has no type and is not required, so it may be null; the others are required
         * but have defaults.
         */
        var props = _nP(_uM("label" to _uM("type" to "String", "required" to true, "default" to ""), "text" to _uM("type" to "String", "required" to true, "default" to ""), "labelWidth" to _uM("type" to "Number", "required" to true, "default" to 70), "textStyle" to _uM("required" to false)))
        /**
         * textStyle, which has no declared type, is not listed.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "label",
            "text",
            "labelWidth"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
