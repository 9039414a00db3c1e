/*
 * Shows a 150-high block that starts as two stacked static images and, two seconds after the
 * component mounts, swaps to a webview that loads a local lottie HTML page. The setup function
 * keeps one reactive flag, starts the timer from onMounted and returns a render function; because
 * the render function reads the flag, flipping it makes the component re-render with the other
 * branch.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout

open class GenComponentsUxHomeLottieUxHomeLottie : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUxHomeLottieUxHomeLottie) -> Any? =
            fun(__props: GenComponentsUxHomeLottieUxHomeLottie): Any? {
                var __ins = getCurrentInstance()!!
                var __ctx = __ins.proxy!! as GenComponentsUxHomeLottieUxHomeLottie
                var __cache = __ins.renderCache
                // The animation webview is shown only after a delay; a static placeholder is rendered until then.
                var showNum = ref(false)
                // The timer starts on mount, not during setup, so the two seconds count from when
                // the component is attached.
                onMounted(fun(){
                    setTimeout(fun(){
                        showNum.value = true
                    }, 2000)
                })
                return fun(): Any? {
                    // Both child components are resolved each time the render function runs,
                    // whichever branch is then drawn.
                    val _component_ux_webview = resolveEasyComponent("ux-webview", GenUniModulesBaseWebviewComponentsUxWebviewUxWebviewClass)
                    val _component_ux_image = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass)
                    // The keys 0 and 1 differ between the branches, so Vue replaces the
                    // placeholder with the webview instead of patching one into the other.
                    return if (isTrue(unref(showNum))) {
                        _cV(_component_ux_webview, _uM("key" to 0, "height" to 150, "src" to "/static/lottie/lottie.html?v=1.0"))
                    } else {
                        // The 150px height matches the webview height of 150, so the swap does not
                        // change the block's size; the text image is positioned absolutely over
                        // the full-width line image.
                        _cE("view", _uM("key" to 1, "style" to _nS(_uM("height" to "150px")), "class" to "relative"), _uA(
                            _cV(_component_ux_image, _uM("src" to "/static/images/home_line_bg.png", "mode" to "widthFix")),
                            _cV(_component_ux_image, _uM("src" to "/static/images/home_text_bg.png", "width" to 319, "height" to 21, "class" to "absolute", "style" to _nS(_uM("top" to "65px", "left" to "30px"))), null, 8, _uA(
                                "style"
                            ))
                        ), 4)
                    }
                }
            }
        var name: String = "ux-home-lottie"
        // Built lazily from an empty array, so the component adds no styles of its own.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            val styles: Map<String, Map<String, Map<String, Any>>> = _nCS(
                _uA()
            )
            styles
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
