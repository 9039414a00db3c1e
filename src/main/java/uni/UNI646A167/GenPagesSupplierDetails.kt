/*
 * Shows a supplier's licence images as two titled cards inside a scrolling page. `setup` creates
 * reactive file lists that start empty. After the page mounts, it reads the `id` route parameter,
 * fetches the supplier's details and replaces both lists. The returned render function reads those
 * refs, so it runs again and draws one `ux-image` per file, using each entry's `fileKey` as the
 * image source.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesSupplierDetails : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup = fun(__props: GenPagesSupplierDetails): Any? {
            
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSupplierDetails
            val _cache = __ins.renderCache
            
            // Both lists start empty, so the cards render with no images until the fetch finishes
            // or when there is no `id`.
            val businessLicenseFileList = ref(UTSArray<UTSJSONObject>())
            val otherFileList = ref(UTSArray<UTSJSONObject>())
            val title = ref("")
            // This is computed once during setup, so a 375-wide safe area gives 335 for every
            // image, and it is not recalculated later.
            val width = getWindowInfo().safeArea.width - 40
            
            /**
             * 加载供应商证件信息
             */
            fun gen_autoDefaultData_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(w@{
                    val id = router.search.getString("id")
                    // Without an `id` the promise resolves with no request and both lists stay
                    // empty.
                    if (id == null) {
                        return@w Unit
                    }
                    // Both lists are replaced only after the request completes, and each
                    // assignment to a ref triggers a re-render.
                    val data = await(getSupplierDetails(id))
                    businessLicenseFileList.value = data.businessLicenseFileList
                    otherFileList.value = data.otherFileList
                })
            }
            val autoDefaultData = ::gen_autoDefaultData_fn
            
            onMounted(fun(){
                
                // The returned promise is not awaited, so mounting finishes before the data
                // arrives.
                autoDefaultData()
            }
            )
            // This closure is the page's render function and is re-run whenever a ref it reads
            // changes.
            return fun(): Any? {
                val _component_ux_image = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                val _component_ux_scroll = resolveEasyComponent("ux-scroll", GenComponentsUxScrollUxScrollClass)
                val _component_ux_scaffold_back = resolveEasyComponent("ux-scaffold-back", GenComponentsUxScaffoldBackUxScaffoldBackClass)
                
                // Patch flag 8 with `title` marks `title` as the only dynamic prop the renderer
                // needs to diff.
                return _cV(_component_ux_scaffold_back, _uM("title" to unref(title)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA<Any>(
                        _cV(_component_ux_scroll, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA<Any>(
                                _cV(_component_ux_card, _uM("title" to "营业执照"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA<Any>(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(businessLicenseFileList), fun(file, __key, __index, _cached): Any {
                                            // `src` is listed as the dynamic prop, while mode,
                                            // width and height are fixed for every image.
                                            return _cV(_component_ux_image, _uM("mode" to "aspectFit", "width" to width, "height" to 300, "src" to file.getString("fileKey")), null, 8, _uA(
                                                "src"
                                            ))
                                        }
                                        ), 256)
                                    )
                                }), "_" to 1)), _cV(_component_ux_card, _uM("title" to "其它证件"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA<Any>(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(otherFileList), fun(file, __key, __index, _cached): Any {
                                            return _cV(_component_ux_image, _uM("mode" to "aspectFit", "width" to width, "height" to 300, "src" to file.getString("fileKey")), null, 8, _uA(
                                                "src"
                                            ))
                                        }
                                        ), 256)
                                    )
                                }), "_" to 1))
                            )
                        }), "_" to 1))
                    )
                }), "_" to 1), 8, _uA(
                    "title"
                ))
            }
            
        }
        ;
        // The page declares no props, emits, injections or local components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        // Styles are built on first access from the app-wide `GenApp` styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
    }
    
}
