/*
 * Renders a form item in a column layout: a label row with the injected field's title and an
 * asterisk when that field is required, then the default slot's content, then an error text when
 * the field has an error message. The component reads its label, required flag and error state
 * from a "field" object supplied by an ancestor, so it only works inside a provider of that key. A
 * computed style sets the bottom border colour from the theme, and the error colour wins over the
 * normal border colour. Labels can be replaced through the "label" slot.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesBaseFormComponentsUxFormItemColumnUxFormItemColumn : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var border: Boolean by `$props`
    companion object {
        var name = "ux-form-item-column"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM(
            
        )
        var emits: Map<String, Any?> = _uM(
            
        )
        /**
         * border is declared required yet also carries a default of true, so an omitted binding
         * falls back to showing the border.
         */
        var props = _nP(_uM(
            "border" to _uM(
                "type" to "Boolean",
                "required" to true,
                "default" to true
            )
        ))
        var propsNeedCastKeys = _uA(
            "border"
        )
        var components: Map<String, CreateVueComponent> = _uM(
            
        )
        /**
         * Built lazily once from getStyles0 and shared by every instance of the component.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                getStyles0()
            ))
        }
        var setup = fun(props: GenUniModulesBaseFormComponentsUxFormItemColumnUxFormItemColumn): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBaseFormComponentsUxFormItemColumnUxFormItemColumn
            val _cache = __ins.renderCache
            // The cast to a non-null Field means setup fails here if no ancestor provides "field".
            val field = injectWithoutGeneric("field") as Field
            val columnStyle = computed(fun(): Map<String, String> {
                val style = Map<String, String>()
                if (props.border) {
                    style["border-bottom"] = "1rpx solid ${getThemeData().borderColor}"
                }
                // Checked after border so an error replaces the border colour; it also adds a
                // bottom border when border is false, for example border=false with isError true
                // still yields a bottom border in errorColor.
                if (field.isError) {
                    style["border-bottom"] = "1rpx solid ${getThemeData().errorColor}"
                }
                return style
            })
            val labelStyle = computed(fun(): Map<String, String> {
                val style = Map<String, String>()
                style["font-size"] = addUnit(getThemeData().formItemTheme.fontSize)
                return style
            })
            // The returned function is the render function, re-run whenever the computed styles or
            // the field's reactive values it reads change.
            return fun(): Any? {
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                return _cE(Fragment, null, _uA<Any>(
                    _cE("view", _uM("class" to "ux-form-item-column flex flex-column align-start", "style" to _nS(unref(columnStyle))), _uA<Any>(
                        _cE("view", _uM("class" to "flex flex-row justify-start align-center"), _uA(
                            renderSlot(_ctx.`$slots`, "label", UTSJSONObject(), fun(): UTSArray<Any> {
                                return _uA<Any>(
                                    _cE("text", _uM("style" to _nS(unref(labelStyle))), _tD(unref(field).title), 5),
                                    if (isTrue(unref(field).required)) {
                                        _cE("text", _uM("key" to 0, "class" to "ux-form-item-column__star"), "*")
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )
                            })
                        )),
                        _cE("view", _uM("class" to "ux-form-item-column__content"), _uA(
                            renderSlot(_ctx.`$slots`, "default")
                        ))
                    ), 4),
                    if (unref(field).error0.value != "") {
                        // Patch flag 8 with the "text" list marks text as the only dynamic prop to
                        // compare.
                        _cV(_component_ux_text, _uM("key" to 0, "class" to "ux-form-item-column__error", "theme" to "error", "text" to unref(field).error0.value), null, 8, _uA(
                            "text"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }
        
        /**
         * Static class rules matched against the class names used in the render function.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any?>>> {
            return _uM(
                "ux-form-item-column" to _pS(_uM<String, Any?>("paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0)),
                "ux-form-item-column__star" to _pS(_uM("marginRight" to 5, "color" to "#FF0000")),
                "ux-form-item-column__content" to _pS(_uM("marginTop" to 12, "width" to "100%")),
                "ux-form-item-column__error" to _pS(_uM("marginTop" to 6))
            )
        }
    }
}
