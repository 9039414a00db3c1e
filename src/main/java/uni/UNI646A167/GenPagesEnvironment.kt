/*
 * Builds a settings page that lets the user view and change the network environment and company ID
 * held by `environment`. Setup reads the current values into `initialValues` and describes four
 * select or switch fields in `schema`, all in one group. Both are handed, with a submit callback,
 * to a `ux-form-page` component that renders and collects the form. On submit, the callback writes
 * each field back through `environment`, shows a toast and navigates back. The companion object
 * holds the static component options the framework reads when creating the page.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

/**
 * Holds no state of its own; everything the page shows is built inside `setup`.
 */
open class GenPagesEnvironment : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesEnvironment) -> Any? = fun(__props): Any? {
            // `!!` throws if `setup` runs outside an active component setup, where no current
            // instance exists.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesEnvironment
            val _cache = __ins.renderCache
            // These values are read once, when setup runs, so they show the settings as they stood
            // when the page opened, not later changes.
            val initialValues: UTSJSONObject = object : UTSJSONObject() {
                var httpDomain = environment.getHttpDomain()
                var httpDomainWeb = environment.getHttpDomainWeb()
                var enableHttps = environment.getEnableHttps()
                var companyId = environment.companyId
            }
            // Each `Schema`'s `dataIndex` must match a key in `initialValues` and a key read in
            // `onSubmit`, or that field is neither prefilled nor saved.
            val schema = _uA(
                Schema(
                    dataIndex = "httpDomain",
                    type = "string",
                    title = locale__1.t("environment.httpDomain"),
                    component = "Select",
                    componentProps = object : UTSJSONObject() {
                        // Each option's `value` is a bare host taken from `environment`, while
                        // `label` is the text shown in the select.
                        var options = _uA<UTSJSONObject>(
                            object : UTSJSONObject() {
                                var label = "正式"
                                var value = environment.host
                            },
                            object : UTSJSONObject() {
                                var label = "预发"
                                var value = environment.preHost
                            },
                            object : UTSJSONObject() {
                                var label = "测试"
                                var value = environment.testHost
                            },
                            object : UTSJSONObject() {
                                var label = "开发"
                                var value = environment.devHost
                            }
                        )
                    },
                    decorator = "FormItem",
                    groupId = "网络配置", groupTitle = "网络配置",
                ),
                Schema(
                    dataIndex = "httpDomainWeb",
                    type = "string",
                    title = locale__1.t("environment.httpDomainWeb"),
                    component = "Select",
                    componentProps = object : UTSJSONObject() {
                        var options = _uA<UTSJSONObject>(
                            object : UTSJSONObject() {
                                var label = "正式"
                                var value = "https://" + environment.host
                            },
                            object : UTSJSONObject() {
                                var label = "预发"
                                var value = "http://" + environment.preHost
                            },
                            object : UTSJSONObject() {
                                var label = "测试"
                                var value = "https://" + environment.testHost
                            },
                            object : UTSJSONObject() {
                                var label = "开发"
                                var value = "http://" + environment.devWebHost
                            }
                        )
                    },
                    decorator = "FormItem",
                    groupId = "网络配置", groupTitle = "网络配置",
                ),
                Schema(
                    dataIndex = "enableHttps",
                    type = "number",
                    title = locale__1.t("environment.enableHttps"),
                    component = "Switch",
                    decorator = "FormItem",
                    groupId = "网络配置", groupTitle = "网络配置",
                ),
                Schema(
                    dataIndex = "companyId",
                    type = "string",
                    title = "企业",
                    component = "Select",
                    componentProps = object : UTSJSONObject() {
                        // The option values are fixed ID strings written into
                        // `environment.companyId` unchanged.
                        var options = _uA<UTSJSONObject>(
                            object : UTSJSONObject() {
                                var label = "正式企业"
                                var value = "1963967675929763841"
                            },
                            object : UTSJSONObject() {
                                var label = "测试企业"
                                var value = "1971771307351425025"
                            },
                            object : UTSJSONObject() {
                                var label = "开发企业"
                                var value = "1956542456205606913"
                            }
                        )
                    },
                    decorator = "FormItem",
                    groupId = "网络配置", groupTitle = "网络配置",
                )
            )
            // Settings are applied in the order written. If a later `as String` cast fails because
            // the field is null or not a string, the exception stops the method, so earlier
            // setters have already run, and the toast and navigation are skipped.
            fun gen_onSubmit_fn(formData: UTSJSONObject) {
                environment.setHttpDomain(formData["httpDomain"] as String)
                environment.setHttpDomainWeb(formData["httpDomainWeb"] as String)
                environment.companyId = formData["companyId"] as String
                // The switch value is compared numerically with 1, so only a value equal to 1
                // enables HTTPS and anything else disables it.
                environment.setEnableHttps(numberEquals(formData["enableHttps"], 1))
                dialogHelper.showToast("设置成功")
                // Navigation happens only after every setting is stored, so the previous page sees
                // the new environment.
                router.back(null)
            }
            // A function reference is stored so the same callable is passed as the `onSubmit` prop
            // on every render.
            val onSubmit = ::gen_onSubmit_fn
            // The returned render function builds the page as a single `ux-form-page` node;
            // `schema` and `initialValues` are captured from setup rather than rebuilt on each
            // render.
            return fun(): Any? {
                return _cV(resolveEasyComponent("ux-form-page", GenUniModulesBaseFormComponentsUxFormPageUxFormPageClass), _uM("title" to "配置", "schema" to schema, "initialValues" to initialValues, "onSubmit" to onSubmit))
            }
        }
        /**
         * Built lazily from the app-wide styles only; this page adds no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(), _uA(
                GenApp.styles
            ))
        }
        /**
         * The page declares no props, emits, injections or child components of its own;
         * `ux-form-page` is resolved directly in the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
