/*
 * Renders the second file list of the injected PricelyDataState as a vertical run of images. An
 * ux-interval comes first, then an ux-card whose margin, padding and radius are all zero. Every
 * entry in the list becomes an ux-image, whatever its fileExpandName. Tapping an image previews
 * only the URLs whose fileExpandName is not "mp4". setup reads the state once and returns the
 * render function that builds this tree.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesBusinessPricelyComponentsPricelyInfoImagesPricelyInfoImages : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBusinessPricelyComponentsPricelyInfoImagesPricelyInfoImages) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBusinessPricelyComponentsPricelyInfoImagesPricelyInfoImages
            val _cache = __ins.renderCache
            // If no ancestor provides a PricelyDataState under "pricelyDetails", this cast fails
            // before anything renders.
            val state = injectWithoutGeneric("pricelyDetails") as PricelyDataState
            val systemInfo = uni_getWindowInfo()
            val swiperWidth = systemInfo.safeArea.width
            val fileList2 = state.value.fileList2
            // Works the same way as the header's list. Entries [x.png, y.mp4] give a preview list
            // of [urlX].
            val previewList = fileList2.filter { file -> file.getString("fileExpandName") != "mp4" }.map { file -> file.getString("fileUrl") } as UTSArray<String>
            return fun(): Any? {
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_image = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                // Flag 64 marks this as a stable fragment. Its two children always appear in the
                // same order, so the runtime patches them by position.
                return _cE(
                    Fragment,
                    null,
                    _uA(
                        _cV(_component_ux_interval, _uM("direction" to "column")),
                        _cV(_component_ux_card, _uM("margin" to 0, "padding" to 0, "radius" to 0), _uM(
                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The slot returns a single fragment that holds one image per
                                // file. An empty fileList2 leaves the card with no children.
                                return _uA(
                                    _cE(
                                        Fragment,
                                        null,
                                        RenderHelpers.renderList(unref(fileList2), fun(_item: UTSJSONObject, _key: Number, __index: Number, _cached: Any?): Any? {
                                            // widthFix keeps the image's width and lets its height
                                            // follow the aspect ratio, so images of different
                                            // heights stack without cropping. Flag 8 marks "src"
                                            // and "preview-list" as the props that change.
                                            return _cV(_component_ux_image, _uM("mode" to "widthFix", "key" to _item.getString("fileKey"), "src" to _item.getString("fileUrl"), "preview" to true, "preview-list" to unref(previewList)), null, 8, _uA(
                                                "src",
                                                "preview-list"
                                            ))
                                        }),
                                        128
                                    )
                                )
                            }),
                            "_" to 1
                        ))
                    ),
                    64
                )
            }
        }
        /**
         * This name is the one the component is registered and resolved under.
         */
        var name: String = "pricely-info-images"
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
