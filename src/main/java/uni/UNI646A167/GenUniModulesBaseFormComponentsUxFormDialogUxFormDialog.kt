/*
 * A bottom-sheet form dialog component. Setup reads the shared formDialogHelper once to pick the
 * form at its current index and provides that form to descendants. It then returns a render
 * function that draws a tinted mask over the page and a card pinned to the bottom. The card holds
 * a scrollable form, a submit button and a safe-area placeholder. Tapping the mask closes the
 * dialog at the helper's current index, and tapping the button calls submit on the provided form.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesBaseFormComponentsUxFormDialogUxFormDialog: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins)

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBaseFormComponentsUxFormDialogUxFormDialog) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBaseFormComponentsUxFormDialogUxFormDialog
            val _cache = __ins.renderCache
            // A one-element array handed to ux-page's colors prop in the render function.
            val colors = _uA(
                "transparent"
            )
            // Seeded from the helper's submitText during setup and bound to the button's text
            // prop.
            val color = ref(formDialogHelper.submitText)
            // Builds a one-entry style map whose height is addUnit applied to the helper's height,
            // so the helper controls how tall the bottom card is.
            val placeholderStyle = computed(fun(): Map<String, String> {
                val style = Map<String,String>()
                val height = formDialogHelper.height
                val heightResult = addUnit(height)
                style.set("height", heightResult)
                return style
            }
            )
            val loadingState = computed(fun(): Boolean {
                return formDialogHelper.loadingState.value
            }
            )
            // The index is read only once, here, so onSubmit and provide keep using this form even
            // if currentIndex changes afterwards.
            val formInstance = formDialogHelper.getForm(formDialogHelper.currentIndex)
            fun gen_onSubmit_fn() {
                formInstance.submit()
            }
            // Held as function references so each render passes the same handler objects.
            val onSubmit = ::gen_onSubmit_fn
            fun gen_maskClose_fn() {
                // Unlike formInstance, this reads currentIndex at click time, not at setup.
                formDialogHelper.close(formDialogHelper.currentIndex)
            }
            val maskClose = ::gen_maskClose_fn
            // ux-form is rendered with no props, so the form instance reaches descendants only
            // through this key.
            provide("form", formInstance)
            // The render function of the dialog
            return fun(): Any? {
                val _component_ux_form = resolveEasyComponent("ux-form", GenUniModulesBaseFormComponentsUxFormUxFormClass)
                val _component_ux_scroll = resolveEasyComponent("ux-scroll", GenComponentsUxScrollUxScrollClass)
                val _component_ux_button = resolveEasyComponent("ux-button", GenComponentsUxButtonUxButtonClass)
                val _component_ux_placeholder = resolveEasyComponent("ux-placeholder", GenComponentsUxPlaceholderUxPlaceholderClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                val _component_ux_page = resolveEasyComponent("ux-page", GenComponentsUxPageUxPageClass)
                // Slot functions are wrapped with withSlotCtx, and the "_" entry is a
                // compiled-slot marker.
                return _cV(_component_ux_page, _uM("colors" to colors, "safearea" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA(
                        _cE("view", _uM("class" to "common-tips-mask relative w-full h-full", "onClick" to maskClose)),
                        _cV(_component_ux_card, _uM("class" to "absolute bottom-0 left-0 w-full", "margin" to 0, "style" to _nS(_uA(unref(placeholderStyle)))), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return _uA(
                                _cV(_component_ux_scroll, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                    return _uA(
                                        _cV(_component_ux_form)
                                    )
                                }
                                ), "_" to 1)),
                                _cV(_component_ux_button, _uM("class" to "w-full", "theme" to "primary", "variant" to "solid", "text" to unref(color), "onClick" to onSubmit), null, 8, _uA(
                                    "text"
                                )),
                                _cV(_component_ux_placeholder, _uM("statusbar" to false, "safearea" to true))
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "style"
                        ))
                    )
                }
                ), "_" to 1))
            }
        }

        var name = "ux-form-dialog"
        // Normalized lazily from styles0 on first access, then reused.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The mask class paints 40 percent opaque black behind the card.
                return _uM("common-tips-mask" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.4)")))
            }
        // With no declared props or emits, every attribute passed to the dialog falls through to
        // its root.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
