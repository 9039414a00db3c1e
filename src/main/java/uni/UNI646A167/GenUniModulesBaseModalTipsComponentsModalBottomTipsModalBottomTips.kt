/*
 * A modal component that shows a drawer whose visibility comes from a local open flag, and inside
 * it a bottom or centered tips panel chosen by the direction prop, each filled with the caller's
 * default slot. The height prop is passed through addUnit, and that string sets both the drawer
 * height and a one-entry style map for the inner panel. Once mounted, the component hands its open
 * and close functions to modalTipsHelper, so other code opens and closes it through that helper
 * rather than through props. The drawer's close event also clears the open flag.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesBaseModalTipsComponentsModalBottomTipsModalBottomTips : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var height: Number by `$props`
    open var fullWidth: Boolean by `$props`
    open var direction: String by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render function, which closes over the refs and
         * callbacks created here, so they persist across re-renders.
         */
        var setup: (__props: GenUniModulesBaseModalTipsComponentsModalBottomTipsModalBottomTips) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBaseModalTipsComponentsModalBottomTipsModalBottomTips
            val _cache = __ins.renderCache
            val open = ref(false)
            // Recomputes only when the height prop changes, so the drawer and the inner panel stay
            // in sync with a prop of, for example, the default 500.
            val heightRef = computed<String>(fun(): String {
                return addUnit(__props.height)
            }
            )
            // A new Map is built on each recompute, so the panel's style object changes whenever
            // heightRef does.
            val styleRef = computed<Map<String, String>>(fun(): Map<String, String> {
                val map = Map<String, String>()
                map.set("height", heightRef.value)
                return map
            }
            )
            val onCloseModal = fun(){
                open.value = false
            }
            val onConfirm = fun(){
                onCloseModal()
            }
            val openModal = fun(){
                open.value = true
            }
            // Lets a close started by the drawer itself, such as an intercepted back press, reset
            // the flag, so a later openModal call moves it from false to true again.
            val drawerCloseCallback = fun(){
                open.value = false
            }
            // Registration waits for mount, so the helper can open or close this instance only
            // after that point.
            onMounted (fun(){
                // 初始化 modal helper，传入 openModal 和 CloseCallback
                modalTipsHelper.init(ModalTipsInitParams(
                    openModal,
                    onCloseModal
                ))
            }
            )
            return fun(): Any? {
                val _component_ux_tips_bottom = resolveEasyComponent("ux-tips-bottom", GenUniModulesBaseModalTipsComponentsUxTipsBottomUxTipsBottomClass)
                val _component_ux_tips = resolveEasyComponent("ux-tips", GenUniModulesBaseModalTipsComponentsUxTipsUxTipsClass)
                val _component_ux_drawer = resolveEasyComponent("ux-drawer", GenComponentsUxDrawerUxDrawerClass)
                // The drawer direction is fixed to "top" whatever the direction prop says; patch
                // flag 8 with "height" and "open" limits prop diffing to those two.
                return _cV(_component_ux_drawer, _uM("direction" to "top", "height" to unref(heightRef), "open" to unref(open), "interceptBack" to true, "onClose" to drawerCloseCallback), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (_ctx.direction == "bottom") {
                            // A "bottom" direction renders the bottom panel with key 0; otherwise
                            // a v-if comment node holds this slot's position.
                            _cV(_component_ux_tips_bottom, _uM("key" to 0, "height" to unref(heightRef), "style" to _nS(_uA(
                                unref(styleRef)
                            ))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    renderSlot(_ctx.`$slots`, "default")
                                )
                            }
                            ), "_" to 3), 8, _uA(
                                "height",
                                "style"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (_ctx.direction == "center") {
                            // "center", the default, renders the centered panel with key 1; any
                            // other value, such as "top", renders neither panel and leaves the
                            // drawer empty.
                            _cV(_component_ux_tips, _uM("key" to 1, "height" to unref(heightRef), "style" to _nS(_uA(
                                unref(styleRef)
                            ))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    renderSlot(_ctx.`$slots`, "default")
                                )
                            }
                            ), "_" to 3), 8, _uA(
                                "height",
                                "style"
                            ))
                        } else {
                            _cC("v-if", true)
                        }

                    )
                }
                ), "_" to 3), 8, _uA(
                    "height",
                    "open"
                ))
            }
        }
        var name = "modal-bottom-tips"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * All three props are marked required but also carry defaults: height 500, fullWidth
         * false, direction "center".
         */
        var props = _nP(_uM(
            "height" to _uM("type" to "Number", "required" to true, "default" to 500),
            "fullWidth" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "direction" to _uM("type" to "String", "required" to true, "default" to "center")
        ))
        var propsNeedCastKeys = _uA(
            "height",
            "fullWidth",
            "direction"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
