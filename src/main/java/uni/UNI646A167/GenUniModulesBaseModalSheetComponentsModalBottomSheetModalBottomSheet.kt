/*
 * A bottom-sheet modal built on ux-drawer, with its visibility held in one local boolean ref. On
 * mount it registers its id together with its open and close callbacks with modalSheetHelper, so
 * code elsewhere can open it by id; on unmount it removes that entry. Setup derives height,
 * z-index and inner style from props and theme, then returns the render function. An optional
 * header holds cancel and confirm buttons: cancel only closes, while confirm closes and emits
 * "confirm". The default slot receives the current open state.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus

open class GenUniModulesBaseModalSheetComponentsModalBottomSheetModalBottomSheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var id: String by `$props`
    open var height: Number? by `$props`
    open var padding: Number by `$props`
    open var background: String by `$props`
    open var showHeader: Boolean by `$props`
    companion object {
        /**
         * Runs once per instance. Every closure below shares openDrawerRef, and the returned
         * function is the render function that reads it.
         */
        var setup: (__props: GenUniModulesBaseModalSheetComponentsModalBottomSheetModalBottomSheet) -> Any? = fun(__props): Any? {
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenUniModulesBaseModalSheetComponentsModalBottomSheetModalBottomSheet
            val _cache = instance.renderCache
            // Evaluated once at setup and never updated. It adds the count from
            // modalSheetHelper.getLength() to the theme's drawer z-index, so with a base of 100
            // and a count of 2 this sheet gets 102.
            val drawerZIndex = themeData.drawerTheme.zIndex + modalSheetHelper.getLength()
            // This is the only visibility state. The open callback sets it true; the drawer's
            // onClose, the cancel button and confirm set it false.
            val openDrawerRef = ref(false)
            val drawerHeight = computed(fun(): String {
                // A null height falls back to "80%" of the container. A numeric height is
                // formatted by addUnit.
                if (__props.height != null) {
                    return addUnit(__props.height!!)
                }
                return "80%"
            }
            )
            // Recomputed when padding or background change. Only the two top corners get the theme
            // radius, so the bottom corners stay square.
            val drawerStyle = computed(fun(): Map<String, String> {
                val res = Map<String, String>()
                res["padding"] = addUnit(__props.padding)
                res["background-color"] = __props.background
                res["border-top-left-radius"] = addUnit(themeData.radius)
                res["border-top-right-radius"] = addUnit(themeData.radius)
                return res
            }
            )
            val onCloseModal = fun(){
                openDrawerRef.value = false
            }
            // Closes the sheet before emitting, so "confirm" listeners run with openDrawerRef
            // already false.
            val onConfirm = fun(){
                openDrawerRef.value = false
                instance.emit("confirm")
            }
            val open = fun(){
                openDrawerRef.value = true
            }
            // 初始化回调
            onMounted(fun(){
                // Hands the helper this instance's id plus its open and close closures.
                // Registration happens only after mount, so calls made through the helper before
                // then cannot reach this sheet.
                val modalSheetInitParams: ModalSheetInitParams = ModalSheetInitParams(__props.id, open, onCloseModal)
                modalSheetHelper.init(modalSheetInitParams)
            }
            )
            onUnmounted(fun(){
                // Removes the entry under the same id, so the helper does not keep callbacks of an
                // unmounted sheet.
                modalSheetHelper.delete(__props.id)
            }
            )
            return fun(): Any? {
                val _component_ux_button_icon = resolveEasyComponent("ux-button-icon", GenComponentsUxButtonIconUxButtonIconClass)
                val _component_ux_divider = resolveEasyComponent("ux-divider", GenComponentsUxDividerUxDividerClass)
                val _component_ux_drawer = resolveEasyComponent("ux-drawer", GenComponentsUxDrawerUxDrawerClass)
                // interceptBack is passed as true to the drawer. Patch flag 8 together with the
                // list ["height", "open"] marks only those two props as dynamic, so z-index and
                // the handlers are not re-patched.
                return _cV(_component_ux_drawer, _uM("direction" to "top", "height" to unref(drawerHeight), "open" to unref(openDrawerRef), "interceptBack" to true, "z-index" to drawerZIndex, "onClose" to onCloseModal), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "h-full", "style" to _nS(_uA(
                            unref(drawerStyle)
                        ))), _uA(
                            if (isTrue(_ctx.showHeader)) {
                                // A caller's "header" slot replaces the whole row. The fallback
                                // shows localized cancel and confirm buttons with stopPropagation
                                // set.
                                renderSlot(_ctx.`$slots`, "header", _uM("key" to 0), fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("view", _uM("class" to "modal-bottom-header flex flex-row justify-between align-center w-full"), _uA(
                                            _cV(_component_ux_button_icon, _uM("text" to unref(locale__1).t("components.picker.cancelText"), "stopPropagation" to true, "variant" to "text", "onClick" to onCloseModal), null, 8, _uA(
                                                "text"
                                            )),
                                            _cV(_component_ux_button_icon, _uM("text" to unref(locale__1).t("components.picker.confirmText"), "stopPropagation" to true, "theme" to "primary", "variant" to "text", "onClick" to onConfirm), null, 8, _uA(
                                                "text"
                                            ))
                                        ))
                                    )
                                }
                                )
                            } else {
                                // The comment placeholder keeps the children in the same positions
                                // when the header is hidden.
                                _cC("v-if", true)
                            },
                            if (isTrue(_ctx.showHeader)) {
                                _cV(_component_ux_divider, _uM("key" to 1, "direction" to "row"))
                            } else {
                                _cC("v-if", true)
                            },
                            renderSlot(_ctx.`$slots`, "default", GenUniModulesBaseModalSheetComponentsModalBottomSheetModalBottomSheetSlotDataDefault(unref(openDrawerRef)))
                        ), 4)
                    )
                }
                ), "_" to 3), 8, _uA(
                    "height",
                    "open"
                ))
            }
        }
        var name = "modal-bottom-sheet"
        /**
         * Normalized once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("modal-bottom-header" to _pS(_uM("height" to 40, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "confirm" is the only declared event; closing by cancel, back or the drawer emits
         * nothing.
         */
        var emits: Map<String, Any?> = _uM("confirm" to null)
        /**
         * id is required and has no default. height is optional, and null means 80%. padding,
         * background and showHeader default to the theme interval, the theme card color and true.
         */
        var props = _nP(_uM("id" to _uM("type" to "String", "required" to true), "height" to _uM("type" to "Number", "required" to false), "padding" to _uM("type" to "Number", "required" to true, "default" to themeData.interval), "background" to _uM("type" to "String", "required" to true, "default" to themeData.cardColor), "showHeader" to _uM("type" to "Boolean", "required" to true, "default" to true)))
        /**
         * Lists the three props that declare defaults.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "padding",
            "background",
            "showHeader"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
