/*
 * Shows a modal dialog page. Its form fields, initial values, card height and button labels are
 * read from getModalTipsHelper(), and the user's choice is reported back to that helper. The setup
 * function builds a computed card style, provides a Form under the key "form", defines reject and
 * resolve handlers, and then returns a render function. That render function lays a translucent
 * mask over the page and centres a card holding the form and a two-column grid of cancel and
 * confirm buttons. Tapping the mask or the cancel button calls closeDialogForm(false), while the
 * confirm button calls closeDialogForm(true).
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesCommonSchemaDialog : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesCommonSchemaDialog) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __instance = __ins.proxy!! as GenPagesCommonSchemaDialog
            val _cache = __ins.renderCache
            // A one-element array passed to ux-page as its "colors" prop.
            val hideTabBar = _uA(
                "transparent"
            )
            // Recomputed by computed when its reactive reads change. Height is the helper's height
            // run through addUnit, and width is fixed at 80%.
            val setDialogStyle = computed(fun(): Map<String, String> {
                val map = Map<String, String>()
                map.set("height", addUnit(getModalTipsHelper().height))
                map.set("width", "80%")
                return map
            }
            )
            // Provided during setup, before the first render, so the ux-form child can inject it
            // under "form". The schema and initial values are read from the helper once, at setup
            // time. The submit callback resolves at once without doing any work, so the dialog's
            // outcome comes only from the two buttons calling closeDialogForm.
            provide("form", Form(IFormParams(fun(values: UTSJSONObject, context: Any): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                })
            }
            ,
                null,
                null,
                getModalTipsHelper().schema,
                null,
                getModalTipsHelper().initialValues,
                null,
                null,
                false
            )))
            // Passes false to closeDialogForm. It is shared by the mask tap and the cancel button,
            // so both dismiss the dialog in the same way.
            fun gen_onReject_fn() {
                getModalTipsHelper().closeDialogForm(false)
            }
            val onReject = ::gen_onReject_fn
            // Passes true to closeDialogForm, and is wired only to the primary confirm button.
            fun gen_onResolve_fn() {
                getModalTipsHelper().closeDialogForm(true)
            }
            val onResolve = ::gen_onResolve_fn
            // This returned function is the render function and runs again on each re-render. The
            // ux components are resolved inside it on every run.
            return fun(): Any? {
                val _component_ux_form = resolveEasyComponent("ux-form", GenUniModulesBaseFormComponentsUxFormUxFormClass)
                val _component_ux_button = resolveEasyComponent("ux-button", GenComponentsUxButtonUxButtonClass)
                val _component_ux_grid_item = resolveEasyComponent("ux-grid-item", GenComponentsUxGridItemUxGridItemClass)
                val _component_ux_grid = resolveEasyComponent("ux-grid", GenComponentsUxGridUxGridClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                // The mask view is absolute and full-size and comes first, so the centred card
                // drawn after it sits on top. Clicks that miss the card land on the mask and call
                // onReject.
                return _cV(resolveEasyComponent("ux-page", GenComponentsUxPageUxPageClass), _uM("colors" to hideTabBar), _uM("default" to withSlotCtx((fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "common-tips-mask absolute w-full h-full top-0", "onClick" to onReject)),
                        _cE("view", _uM("class" to "flex flex-column justify-center align-center h-full"), _uA(
                            _cV(_component_ux_card, _uM("style" to _nS(unref(setDialogStyle)), "margin" to 0), _uM("default" to withSlotCtx((fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("class" to "flex flex-column justify-between flex-1 w-full"), _uA(
                                        _cV(_component_ux_form),
                                        _cV(_component_ux_grid, _uM("col" to 2, "gutter" to 12), _uM("default" to withSlotCtx((fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_ux_grid_item, null, _uM("default" to withSlotCtx((fun(): UTSArray<Any> {
                                                    // Patch flag 8 with ["text"] marks text as this
                                                    // button's only dynamic prop. The label is the
                                                    // helper's cancelText.
                                                    return _uA(
                                                        _cV(_component_ux_button, _uM("class" to "w-full", "text" to unref(getModalTipsHelper()).cancelText, "onClick" to onReject), null, 8, _uA(
                                                            "text"
                                                        ))
                                                    )
                                                }
                                                )), "_" to 1)),
                                                _cV(_component_ux_grid_item, null, _uM("default" to withSlotCtx((fun(): UTSArray<Any> {
                                                    // The confirm button uses the primary solid theme
                                                    // and the helper's okText as its label.
                                                    return _uA(
                                                        _cV(_component_ux_button, _uM("class" to "w-full", "theme" to "primary", "variant" to "solid", "text" to unref(getModalTipsHelper()).okText, "onClick" to onResolve), null, 8, _uA(
                                                            "text"
                                                        ))
                                                    )
                                                }
                                                )), "_" to 1))
                                            )
                                        }
                                        )), "_" to 1))
                                    ))
                                )
                            }
                            )), "_" to 1), 8, _uA(
                                "style"
                            ))
                        ))
                    )
                }
                )), "_" to 1))
            }
        }

        // Built lazily on first access, by merging this page's styles0 with the app-wide
        // GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        // The getter builds a new map on each access. It gives the mask class a 40% black
        // background.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("common-tips-mask" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.4)")))
            }
        var inheritAttrs = true
        // Empty inject, emits, props and components maps, so this page declares none of them.
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
