/*
 * A single picker row is rendered here: its text label is centered in a fixed-height view and
 * drawn bold when the row is the selected one. The props text, index and selectedIndex feed setup,
 * which derives an active flag and a style map. Font size and color come from
 * getThemeData().pickerTheme. The render function it returns reads that style and the text on each
 * render. The companion holds the component's registration data and its class styles.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenComponentsUxPickerItemUxPickerItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var text: String by `$props`
    open var index: Number by `$props`
    open var selectedIndex: Number by `$props`
    companion object {
        // Builds the computed state and returns the render function of the item
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenComponentsUxPickerItemUxPickerItem) -> Any? = fun(props: GenComponentsUxPickerItemUxPickerItem): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxPickerItemUxPickerItem
            val _cache = __ins.renderCache
            val active = computed<Boolean>(fun(): Boolean {
                // Compares by numeric value, so selectedIndex 2 and index 2 make active true.
                return numberEquals(props.selectedIndex, props.index)
            }
            )
            // Depends on active, so a change to selectedIndex switches font-weight between bold
            // and normal without rebuilding the rest of the component.
            val style = computed<Map<String, Any?>>(fun(): Map<String, Any?> {
                val style: Map<String, Any?> = Map()
                style.set("font-size", addUnit(getThemeData().pickerTheme.fontSize))
                style.set("font-weight", if (active.value) {
                    "bold"
                } else {
                    "normal"
                })
                style.set("color", getThemeData().pickerTheme.fontColor)
                return style
            }
            )
            return fun(): Any? {
                return _cE("view", _uM("class" to "ux-picker__item"), _uA(
                    _cE("text", _uM("class" to "ux-picker__text", "style" to _nS(unref(style))), _tD(_ctx.text), 5)
                ))
            }
        }
        var name = "ux-picker-item"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * All three props are marked required, yet each still has a default: an empty string for
         * text and 0 for both numbers.
         */
        var props = _nP(_uM("text" to _uM("type" to "String", "required" to true, "default" to ""), "index" to _uM("type" to "Number", "required" to true, "default" to 0), "selectedIndex" to _uM("type" to "Number", "required" to true, "default" to 0)))
        var propsNeedCastKeys = _uA(
            "text",
            "index",
            "selectedIndex"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once on first access by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The row height of 45 matches the 45px line height, so one line of text sits
                // vertically centered in the row.
                return _uM("ux-picker__item" to _pS(_uM("height" to 45)), "ux-picker__text" to _pS(_uM("lineHeight" to "45px", "textAlign" to "center")))
            }
    }
}
