/*
 * Builds a settings page with an environment button, a card of three tappable rows (privacy,
 * account, about) and a second card holding a logout row. The companion's setup runs once per page
 * instance. It defines the click handlers, which navigate with router, open a webview or call
 * onLogoutApp, and returns a render function that builds the view tree. That render function
 * resolves each ux component by tag and nests them through slot functions. Labels and icon colours
 * are read through unref of locale__1 and themeData on each render, so changes there appear on the
 * next render.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesSetting : Page {
    /**
     * Hands the instance and renderer straight to Page; all of this page's behaviour comes from
     * the companion's setup and options.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance; the closure it returns is the render function, and the
        // handlers declared before it are shared by every call of that closure.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesSetting) -> Any? = fun(__props): Any? {
            // getCurrentInstance only yields an instance while a component's setup is running, and
            // the !! throws if this is called at any other time.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSetting
            val _cache = __ins.renderCache
            fun gen_logoutApp_fn() {
                // Delegates entirely to onLogoutApp; whatever follows the logout is decided there,
                // not on this page.
                onLogoutApp()
            }
            // A function reference is taken once here, so every re-render passes the same onClick
            // value to its row.
            val logoutApp = ::gen_logoutApp_fn
            fun gen_toAccount_fn() {
                // The path string must match a registered route for navigation to succeed.
                router.navigateTo("/account")
            }
            val toAccount = ::gen_toAccount_fn
            fun gen_toAbout_fn() {
                router.navigateTo("/about")
            }
            val toAbout = ::gen_toAbout_fn
            fun gen_toPrivacyPage_fn() {
                // Opens environment.privacyUrl in a webview titled with the login.privacy
                // translation, which is a different key from the mine.privacy label shown on the
                // row.
                webviewHelper.open(
                    WebviewParams(environment.privacyUrl, locale__1.t("login.privacy"))
                )
            }
            val toPrivacyPage = ::gen_toPrivacyPage_fn
            // Render function: settings page with privacy/account/about entries and a logout entry
            return fun(): Any? {
                // All components are resolved by tag name on every render call, and each tag
                // string must match the name its class is registered under.
                val _component_ux_environment_button = resolveEasyComponent("ux-environment-button", GenComponentsUxEnvironmentButtonUxEnvironmentButtonClass)
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_ux_list_tile = resolveEasyComponent("ux-list-tile", GenComponentsUxListTileUxListTileClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                // The root is ux-scaffold-back titled with mine.setting; the trailing 8 and the
                // title list mark title as the only dynamic prop, so updates compare just that
                // prop.
                return _cV(resolveEasyComponent("ux-scaffold-back", GenComponentsUxScaffoldBackUxScaffoldBackClass), _uM("title" to unref(locale__1).t("mine.setting")), _uM(
                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_ux_environment_button),
                            _cV(_component_ux_card, _uM("padding" to 0), _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The rows keep a fixed order of privacy, account, then about,
                                    // and each row's onClick is the matching handler from setup.
                                    return _uA(
                                        _cV(_component_ux_list_tile, _uM("onClick" to toPrivacyPage), _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_ux_flex_row, null, _uM(
                                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            // Each row is laid out as an icon tinted with the
                                                            // theme font colour, a spacing interval and the
                                                            // label; only the color and text props are flagged
                                                            // as dynamic.
                                                            return _uA(
                                                                _cV(_component_ux_icon, _uM("icon" to "privacy-tip-outlined", "color" to unref(themeData).fontColor), null, 8, _uA("color")),
                                                                _cV(_component_ux_interval),
                                                                _cV(_component_ux_text, _uM("text" to unref(locale__1).t("mine.privacy")), null, 8, _uA("text"))
                                                            )
                                                        }),
                                                        "_" to 1
                                                    ))
                                                )
                                            }),
                                            "_" to 1
                                        )),
                                        _cV(_component_ux_list_tile, _uM("onClick" to toAccount), _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_ux_flex_row, null, _uM(
                                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            // Unlike the privacy and logout labels, this label
                                                            // is a fixed literal, so it carries no dynamic flag
                                                            // and does not change with the locale.
                                                            return _uA(
                                                                _cV(_component_ux_icon, _uM("icon" to "user-circle-outline", "color" to unref(themeData).fontColor), null, 8, _uA("color")),
                                                                _cV(_component_ux_interval),
                                                                _cV(_component_ux_text, _uM("text" to "账号管理"))
                                                            )
                                                        }),
                                                        "_" to 1
                                                    ))
                                                )
                                            }),
                                            "_" to 1
                                        )),
                                        _cV(_component_ux_list_tile, _uM("onClick" to toAbout), _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_ux_flex_row, null, _uM(
                                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            // This is also a fixed literal label, so only the
                                                            // icon colour can change here between renders.
                                                            return _uA(
                                                                _cV(_component_ux_icon, _uM("icon" to "error-outline-outlined", "color" to unref(themeData).fontColor), null, 8, _uA("color")),
                                                                _cV(_component_ux_interval),
                                                                _cV(_component_ux_text, _uM("text" to "关于我们"))
                                                            )
                                                        }),
                                                        "_" to 1
                                                    ))
                                                )
                                            }),
                                            "_" to 1
                                        ))
                                    )
                                }),
                                "_" to 1
                            )),
                            _cV(_component_ux_card, _uM("padding" to 0, "vertical" to false), _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_ux_list_tile, _uM("onClick" to logoutApp), _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_ux_flex_row, null, _uM(
                                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            // The logout label goes through locale__1 like the
                                                            // privacy label, so text is listed as a dynamic prop
                                                            // here as well.
                                                            return _uA(
                                                                _cV(_component_ux_icon, _uM("icon" to "logout-outlined", "color" to unref(themeData).fontColor), null, 8, _uA("color")),
                                                                _cV(_component_ux_interval),
                                                                _cV(_component_ux_text, _uM("text" to unref(locale__1).t("mine.logout")), null, 8, _uA("text"))
                                                            )
                                                        }),
                                                        "_" to 1
                                                    ))
                                                )
                                            }),
                                            "_" to 1
                                        ))
                                    )
                                }),
                                "_" to 1
                            ))
                        )
                    }),
                    "_" to 1
                ), 8, _uA("title"))
            }
        }
        // The styles are computed on first access and then reused; the page supplies an empty list
        // of its own rules, so only GenApp.styles pass through _nCS.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(), _uA(GenApp.styles))
        }
        // Attributes not declared as props fall through to the root scaffold element.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The page declares no props, emits or injections, so these option maps stay empty.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        // Child components are resolved at render time with resolveEasyComponent, which is why
        // this registration map is empty.
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
