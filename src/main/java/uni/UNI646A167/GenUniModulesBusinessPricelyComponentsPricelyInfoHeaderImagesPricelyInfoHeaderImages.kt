/*
 * Shows the first file list of the injected PricelyDataState as a swiper 350 pixels tall, with one
 * cell per file. setup runs once per instance. It reads the injected state, works out the image
 * width and the preview URLs, and returns a render function. Each cell renders either an ux-image
 * that opens a preview of every non-video URL, or a muted, looping video when the file's
 * fileExpandName is "mp4". Swiper autoplay starts on and is set only after mount, so the first
 * render always uses true.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo

open class GenUniModulesBusinessPricelyComponentsPricelyInfoHeaderImagesPricelyInfoHeaderImages : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBusinessPricelyComponentsPricelyInfoHeaderImagesPricelyInfoHeaderImages) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBusinessPricelyComponentsPricelyInfoHeaderImagesPricelyInfoHeaderImages
            val _cache = __ins.renderCache
            val state = injectWithoutGeneric("pricelyDetails") as PricelyDataState
            val imageLoadStates = ref<UTSArray<Boolean>>(_uA())
            val systemInfo = uni_getWindowInfo()
            // The safe-area width is read once at setup and becomes every image's width, so each
            // image spans the swiper cell.
            val swiperWidth = systemInfo.safeArea.width
            val fileList1 = state.value.fileList1
            // For files [a.jpg, b.mp4, c.png] this gives [urlA, urlC]. Previewing never includes
            // videos, so preview positions can differ from swiper positions.
            val previewList = fileList1.filter { file -> file.getString("fileExpandName") != "mp4" }.map { file -> file.getString("fileUrl") } as UTSArray<String>
            val autoplay = ref(true)
            // Autoplay stays on unless the first file is a video
            onMounted(fun() {
                // Without this guard an empty list would index past its end. In that case autoplay
                // simply stays true.
                if (fileList1.length > 0) {
                    // Changing this ref after mount makes the render function run again and pass
                    // the new value to the swiper.
                    autoplay.value = (fileList1[0].getString("fileExpandName") as String) != "mp4"
                }
            }
            )
            return fun(): Any? {
                val _component_ux_image = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass)
                val _component_ux_swiper = resolveEasyComponent("ux-swiper", GenComponentsUxSwiperUxSwiperClass)
                // Patch flag 8 with "list" and "autoplay" tells the runtime that only these props
                // change between renders. The height of 350 matches the image and video heights
                // below.
                return _cV(_component_ux_swiper, _uM("list" to unref(fileList1), "height" to 350, "autoplay" to unref(autoplay)), _uM(
                    "cell" to withScopedSlotCtx(fun(__slotsCell: GenComponentsUxSwiperUxSwiperSlotDataCell): UTSArray<Any> {
                        val item = __slotsCell.item
                        return _uA(
                            if (item.getString("fileExpandName") != "mp4") {
                                // Keys 0 and 1 differ between the two branches. When a cell
                                // switches between image and video, the node is replaced rather
                                // than patched.
                                _cV(_component_ux_image, _uM("key" to 0, "width" to unref(swiperWidth), "height" to 350, "src" to item.getString("fileUrl"), "preview" to true, "preview-list" to unref(previewList)), null, 8, _uA(
                                    "width",
                                    "src",
                                    "preview-list"
                                ))
                            } else {
                                // Flag 12 combines the style and props bits, and "src" is listed
                                // as the dynamic prop.
                                _cE("video", _uM("key" to 1, "style" to _nS("height: 350px"), "class" to "w-full", "loop" to true, "autoplay" to true, "controls" to true, "muted" to true, "src" to item.getString("fileUrl")), null, 12, _uA(
                                    "src"
                                ))
                            }
                        )
                    }),
                    "_" to 1
                ), 8, _uA(
                    "list",
                    "autoplay"
                ))
            }
        }
        /**
         * This name is the one the component is registered and resolved under.
         */
        var name: String = "pricely-info-header-images"
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var emits: Map<String, Any?> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA()
            )
        }
    }
}
