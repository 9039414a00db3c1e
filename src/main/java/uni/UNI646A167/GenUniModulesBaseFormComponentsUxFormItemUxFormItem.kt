/*
 * Renders one form row from a "field" object provided by an ancestor: a title label with a star
 * when the field is required, the caller's default slot on the right, an optional small text
 * button, and an error line under the row. Two computed style maps combine the props with
 * `themeData`. The bottom border turns to the error colour whenever the field reports an error. A
 * tap anywhere on the row goes to `field.onClick`, while a tap on the button is stopped before it
 * reaches the row.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM
import io.dcloud.uts._uA

open class GenUniModulesBaseFormComponentsUxFormItemUxFormItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var minHeight: Number by `$props`
    open var border: Boolean by `$props`
    companion object {
        var setup: (GenUniModulesBaseFormComponentsUxFormItemUxFormItem) -> Any? = fun(props: GenUniModulesBaseFormComponentsUxFormItemUxFormItem): Any? {
            // The `!!` requires setup to run while a component instance is current; outside that
            // it throws.
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenUniModulesBaseFormComponentsUxFormItemUxFormItem
            val _cache = _instance.renderCache
            getCurrentInstance()?.proxy
            // An ancestor must provide a `Field` under the key "field"; if the injected value is
            // not a `Field`, the cast throws and setup fails.
            val field = injectWithoutGeneric("field") as Field
            val fieldStyle: ComputedRef<Map<String, String>> = computed(fun(): Map<String, String> {
                val res = Map<String, String>()
                if (props.border) {
                    res["border-bottom"] = "1rpx solid ${themeData.borderColor}"
                }
                // This runs after the border check, so the error colour wins. It also applies when
                // `border` is false: with border=false and isError=true, the map still gets a
                // bottom border in the error colour.
                if (field.isError) {
                    res["border-bottom"] = "1rpx solid ${themeData.errorColor}"
                }
                // `min-height` is set in every case, so the map always has at least this key.
                res["min-height"] = addUnit(props.minHeight)
                return res
            }
            )
            // Depends only on the theme, not on props or field state.
            val labelStyle: ComputedRef<Map<String, String>> = computed(fun(): Map<String, String> {
                val res = Map<String, String>()
                res["font-size"] = addUnit(themeData.formItemTheme.fontSize)
                return res
            }
            )
            // Keeps a tap on the button from reaching the row's click handler
            fun gen_setPreviousValue_fn(e: UniPointerEvent) {
                e.stopPropagation()
            }
            val setPreviousValue = ::gen_setPreviousValue_fn
            // Bound to the whole row view below, so any tap on the row that is not stopped on the
            // way reaches the field.
            fun gen_itemClick_fn() {
                field.onClick()
            }
            val itemClick = ::gen_itemClick_fn
            val renderItem = fun(): Any? {
                val intervalComponent = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val textComponent = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                // Builds two siblings: the row itself and, beneath it, the optional error text.
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "flex flex-row justify-between align-center w-full", "style" to _nS(unref(fieldStyle)), "onClick" to itemClick), _uA(
                        _cE("view", _uM("class" to "flex flex-row justify-start align-center"), _uA(
                            renderSlot(_ctx.`$slots`, "label", UTSJSONObject(), fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("text", _uM("style" to _nS(unref(labelStyle))), _tD(unref(field).title), 5),
                                    if (isTrue(unref(field).required)) {
                                        _cE("text", _uM("key" to 0, "class" to "ux-form-item__star"), "*")
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )
                            }
                            )
                        )),
                        _cV(intervalComponent, _uM("size" to "small")),
                        _cE("view", _uM("class" to "flex-1 flex flex-row justify-end h-full align-center"), _uA(
                            renderSlot(_ctx.`$slots`, "default")
                        )),
                        _cV(intervalComponent, _uM("size" to "small")),
                        if (isTrue(unref(field).enablePreviousValue)) {
                            // The button's handler only stops the event, so pressing it never
                            // triggers `itemClick`.
                            _cV(textComponent, _uM("key" to 0, "theme" to "primary", "size" to "small", "text" to "同上", "onClick" to setPreviousValue))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 4),
                    if (unref(field).error0.value != "") {
                        _cV(textComponent, _uM("key" to 0, "class" to "ux-form-item__error", "theme" to "error", "text" to unref(field).error0.value), null, 8, _uA(
                            "text"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 64)
            }
            ;
            // Setup hands back the render function itself. Each render reads the computed refs
            // again through `unref`.
            return renderItem
        }
        ;
        var name = "ux-form-item"
        var inheritAttrs = true
        /**
         * Both props are marked required yet carry theme defaults. Those defaults are read from
         * `themeData` once, when the companion object is initialised.
         */
        var props = _nP(_uM("minHeight" to _uM("type" to "Number", "required" to true, "default" to themeData.formItemTheme.itemHeight), "border" to _uM("type" to "Boolean", "required" to true, "default" to themeData.formItemTheme.border)))
        var propsNeedCastKeys = _uA(
            "minHeight",
            "border"
        )
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Normalised lazily on first access and then reused. `styles0` builds a new map each time
         * its getter runs.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("ux-form-item__star" to _pS(_uM("marginRight" to 5, "color" to "#FF0000")), "ux-form-item__error" to _pS(_uM("marginTop" to 6)))
            }
    }
}
