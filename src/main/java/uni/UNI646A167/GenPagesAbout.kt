/*
 * Builds an about page that shows the app's name, version and version code, plus four contact
 * fields, inside two labelled cards. Setup creates one string ref for each shown value, and every
 * ref starts empty, so the first render shows blank text. When the page mounts, the app fields are
 * read synchronously from the platform base info, and the contact fields are set inside a promise.
 * Each assignment to a ref makes the render function, which reads the refs through unref, redraw
 * the affected labels.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoOptions
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult

open class GenPagesAbout : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesAbout) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesAbout
            val __cache = __ins.renderCache
            val appName = ref("")
            val appVersion = ref("")
            val appVersionCode = ref("")
            val siteAddress = ref("")
            val sitePhone = ref("")
            val siteEmail = ref("")
            val sitePortalUrl = ref("")
            fun gen_initBaseInfo_fn(): Unit {
                // Requests only the three listed fields. The result is cast directly to
                // GetAppBaseInfoResult, so a different return type throws here and the version
                // labels stay empty.
                val base = getAppBaseInfo(GetAppBaseInfoOptions(_uA(
                    "appName",
                    "appVersion",
                    "appVersionCode"
                ))) as GetAppBaseInfoResult
                // Any of these fields may be null. The elvis fallback keeps each ref a non-null
                // String, so a missing value shows as an empty label instead of failing.
                appName.value = base.appName ?: ""
                appVersion.value = base.appVersion ?: ""
                appVersionCode.value = base.appVersionCode ?: ""
            }
            val initBaseInfo = ::gen_initBaseInfo_fn
            fun gen_initContactInfo_fn(): UTSPromise<Unit> {
                // The assignments run inside a suspend block wrapped as a promise. The mount hook
                // does not wait on that promise, so these labels may fill in after the version
                // fields.
                return wrapUTSPromise(suspend {
                    siteAddress.value = "示例市示例区示例路1号"
                    sitePhone.value = "10000000000"
                    siteEmail.value = "service@company.example"
                    sitePortalUrl.value = "https://www.company.example/"
                })
            }
            val initContactInfo = ::gen_initContactInfo_fn
            // Filling happens on mount instead of in setup, so the initial render always uses the
            // empty defaults.
            onMounted(fun() {
                initBaseInfo()
                initContactInfo()
            })
            return fun(): Any? {
                val _component_ux_label = resolveEasyComponent("ux-label", GenComponentsUxLabelUxLabelClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                val _component_ux_scaffold_back = resolveEasyComponent("ux-scaffold-back", GenComponentsUxScaffoldBackUxScaffoldBackClass)
                // The scaffold gets its cards through a default slot. The trailing "_" to 1 marks
                // that slot object as stable for Vue's patching, and the same flag is used on each
                // card slot below.
                return _cV(_component_ux_scaffold_back, _uM("title" to "关于我们"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_ux_card, _uM("verticalBottom" to false, "title" to "当前版本号"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Each label passes patch flag 8 together with the list ["text"]. On
                            // update, only its text prop is compared, and label and class are
                            // treated as static.
                            return _uA(
                                _cV(_component_ux_label, _uM("class" to "mb-2", "label" to "应用包名", "text" to unref(appName)), null, 8, _uA(
                                    "text"
                                )),
                                _cV(_component_ux_label, _uM("class" to "mb-2", "label" to "应用版本", "text" to unref(appVersion)), null, 8, _uA(
                                    "text"
                                )),
                                _cV(_component_ux_label, _uM("label" to "应用版本号", "text" to unref(appVersionCode)), null, 8, _uA(
                                    "text"
                                ))
                            )
                        }), "_" to 1)),
                        _cV(_component_ux_card, _uM("title" to "联系方式"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The contact labels share a label width of 35 so their values line
                            // up. The last label in each card omits mb-2, so no bottom margin
                            // follows it.
                            return _uA(
                                _cV(_component_ux_label, _uM("labelWidth" to 35, "class" to "mb-2", "label" to "电话", "text" to unref(sitePhone)), null, 8, _uA(
                                    "text"
                                )),
                                _cV(_component_ux_label, _uM("labelWidth" to 35, "class" to "mb-2", "label" to "邮箱", "text" to unref(siteEmail)), null, 8, _uA(
                                    "text"
                                )),
                                _cV(_component_ux_label, _uM("labelWidth" to 35, "class" to "mb-2", "label" to "官网", "text" to unref(sitePortalUrl)), null, 8, _uA(
                                    "text"
                                )),
                                _cV(_component_ux_label, _uM("labelWidth" to 35, "label" to "地址", "text" to unref(siteAddress)), null, 8, _uA(
                                    "text"
                                ))
                            )
                        }), "_" to 1))
                    )
                }), "_" to 1))
            }
        }
        /**
         * Built on first access. The page adds no style rules of its own and only merges the
         * app-wide styles from GenApp.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, so the props definition, the cast-key list and the component
         * map are all empty.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
