/*
 * Builds the login page: a header image with a back arrow, a title naming the current identity,
 * two tabs that switch between the login-account and login-phone components, an identity-switch
 * button, and a bottom modal that shows the privacy page in a webview. setup creates two reactive
 * values, the selected login type and the privacy panel height, plus computed flags read from them
 * and from user.identityState. It then returns a render function that reads these values. On mount
 * the page restores the cached login type, sizes the privacy panel and asks the platform whether
 * privacy authorization is still needed, opening the modal only then. Every click goes through a
 * small named handler that changes state or calls a shared helper.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getPrivacySetting
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.resetPrivacyAuthorization
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.minus
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.shared.isTrue

import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingSuccessResult

open class GenPagesLogin : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance; the handlers and computed values it declares are captured
         * by the returned render closure, which reruns whenever a reactive value it reads changes.
         */
        var setup: (__props: GenPagesLogin) -> Any? = fun(__props): Any? {
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenPagesLogin
            val _cache = _instance.renderCache
            // Selected login method, compared against LoginMethodType.account and
            // LoginMethodType.phone; it drives the tab highlight, the tab underline and which
            // login form is visible. onMounted replaces it with the cached choice.
            val currentLoginType = ref<String>("")
            // Built once when setup runs, so the bottom placeholder keeps this color even if
            // themeData.cardColor changes later.
            val cardStyle = "background-color: " + themeData.cardColor + ";"
            // Starts at 330 so the webview has a height before onMounted subtracts the bottom
            // safe-area inset.
            val privacyHeight = ref<Number>(330)
            // Both login flags compare against the same ref, so at most one is true. If
            // currentLoginType matches neither constant, no tab is highlighted and no form is
            // shown.
            val isAccountLogin = computed<Boolean>(fun(): Boolean {
                return currentLoginType.value == LoginMethodType.account
            }
            )
            val isPhoneLogin = computed<Boolean>(fun(): Boolean {
                return currentLoginType.value == LoginMethodType.phone
            }
            )
            // Reads user.identityState directly, so toggling the identity elsewhere re-renders the
            // switch button below.
            val isSupplier = computed<Boolean>(fun(): Boolean {
                return user.identityState.value == "supplier"
            }
            )
            // Label shown over the header; any identityState other than "supplier" falls to the
            // second label.
            val identityText = computed<String>(fun(): String {
                return if (user.identityState.value == "supplier") {
                    "供应商"
                } else {
                    "进货商"
                }
            }
            )
            // Privacy panel height minus the bottom safe area
            fun gen_setPrivacyHeight_fn() {
                val safeAreaInsets = getWindowInfo().safeAreaInsets
                // For example, a bottom inset of 34 gives 330 - 34 = 296; with no inset the height
                // stays 330. The result fills the webview height inside the 500-high modal.
                privacyHeight.value = 330 - safeAreaInsets.bottom
            }
            val setPrivacyHeight = ::gen_setPrivacyHeight_fn
            // Shared by both tabs; it only writes the ref, and the highlight, underline and form
            // swap all follow from that.
            fun gen_onSelect_fn(value: String) {
                currentLoginType.value = value
            }
            val onSelect = ::gen_onSelect_fn
            // Only closes the modal; the agree button also carries open-type
            // agreePrivacyAuthorization, which this handler does not touch.
            fun gen_onAgreePrivacy_fn() {
                modalTipsHelper.close()
            }
            val onAgreePrivacy = ::gen_onAgreePrivacy_fn
            fun gen_onRejectPrivacy_fn() {
                // Privacy authorization is reset before the modal closes, so rejecting does not
                // leave the modal open while the reset is pending.
                resetPrivacyAuthorization()
                modalTipsHelper.close()
            }
            val onRejectPrivacy = ::gen_onRejectPrivacy_fn
            fun gen_onSwitchLoginSource_fn() {
                // Bound to both identity buttons; which of the two is rendered depends on
                // isSupplier.
                user.toggleIdentity()
            }
            val onSwitchLoginSource = ::gen_onSwitchLoginSource_fn
            fun gen_onBack_fn() {
                // The only handler for the back arrow in the header.
                dialogHelper.closePage(false)
            }
            val onBack = ::gen_onBack_fn
            onMounted(fun() {
                // Restoring the cached type first means the correct tab and form show on the first
                // render after mount.
                currentLoginType.value = login.getLoginCacheType()
                // Runs before the privacy check, so the webview is already sized if the modal
                // opens.
                setPrivacyHeight()
                // The modal opens only when the platform reports that authorization is needed; on
                // any other outcome, including a failed call, nothing here opens it.
                getPrivacySetting(GetPrivacySettingOptions(success = fun(result: GetPrivacySettingSuccessResult) {
                    if (result.needAuthorization) {
                        modalTipsHelper.open()
                    }
                }
                ))
            }
            )
            // Component classes are resolved by tag name on each render; the page's own components
            // map is empty.
            return fun(): Any? {
                val _component_ux_image = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass)
                val _component_ux_placeholder = resolveEasyComponent("ux-placeholder", GenComponentsUxPlaceholderUxPlaceholderClass)
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_login_account = resolveEasyComponent("login-account", GenUniModulesBaseLoginComponentsLoginAccountLoginAccountClass)
                val _component_login_phone = resolveEasyComponent("login-phone", GenUniModulesBaseLoginComponentsLoginPhoneLoginPhoneClass)
                val _component_ux_button_icon = resolveEasyComponent("ux-button-icon", GenComponentsUxButtonIconUxButtonIconClass)
                val _component_ux_webview = resolveEasyComponent("ux-webview", GenUniModulesBaseWebviewComponentsUxWebviewUxWebviewClass)
                val _component_ux_button = resolveEasyComponent("ux-button", GenComponentsUxButtonUxButtonClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                val _component_modal_bottom_tips = resolveEasyComponent("modal-bottom-tips", GenUniModulesBaseModalTipsComponentsModalBottomTipsModalBottomTipsClass)
                // Page background gradient with the status bar turned off and the tab bar turned
                // on. Everything below is stacked in the default slot, so the absolutely placed
                // views overlap the header image.
                return _cV(resolveEasyComponent("ux-page", GenComponentsUxPageUxPageClass), _uM("colors" to _uA("#B2E3C1", "#F6FFF9"), "statusbar" to false, "tabbar" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_ux_image, _uM("src" to "/static/images/logo_login.png", "mode" to "widthFix", "class" to "absolute top-0 left-0")),
                        _cE("view", _uM("class" to "absolute top-0", "style" to _nS(_uM("left" to "20px", "z-index" to "1"))), _uA(
                            _cV(_component_ux_placeholder, _uM("color" to "transparent")),
                            _cV(_component_ux_icon, _uM("icon" to "arrow-left-line-outline", "fontSize" to 24, "color" to "#fff", "onClick" to onBack))
                        ), 4 /* STYLE */),
                        _cE("view", _uM("class" to "login_background absolute w-full h-full")),
                        _cE("view", _uM("class" to "absolute top-0", "style" to _nS(_uM("left" to "37%", "top" to "16.5%", "z-index" to "1"))), _uA(
                            _cV(_component_ux_text, _uM("text" to unref(identityText), "theme" to "primary", "font-size" to 24), null, 8 /* PROPS */, _uA(
                                "text"
                            ))
                        ), 4 /* STYLE */),
                        _cE("view", _uM("style" to _nS(_uM("height" to "298px"))), null, 4 /* STYLE */),
                        _cE("view", _uM("class" to "login_tab w-full flex flex-row"), _uA(
                            _cE("view", _uM("class" to _nC(_uA("flex-1 flex flex-column align-center justify-center", _uA(if (unref(isAccountLogin)) {
                                "login_tab_active"
                            } else {
                                ""
                            }
                            ))), "onClick" to fun(){
                                // The form under the tabs uses vShow rather than a conditional, so
                                // both login components stay mounted and only their visibility
                                // follows currentLoginType.
                                onSelect(LoginMethodType.account)
                            }
                            ), _uA(
                                _cV(_component_ux_text, _uM("text" to "密码登录", "size" to "large", "bold" to true, "theme" to if (unref(isAccountLogin)) {
                                    "primary"
                                } else {
                                    ""
                                }
                                ), null, 8 /* PROPS */, _uA(
                                    "theme"
                                )),
                                withDirectives(_cE("view", _uM("class" to "login_tab_line"), null, 512 /* NEED_PATCH */), _uA(
                                    _uA(
                                        vShow,
                                        unref(isAccountLogin)
                                    )
                                ))
                            ), 10 /* CLASS, PROPS */, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to _nC(_uA("flex-1 flex flex-column align-center justify-center", _uA(if (unref(isPhoneLogin)) {
                                "login_tab_active"
                            } else {
                                ""
                            }
                            ))), "onClick" to fun(){
                                // Mirrors the account tab; the two tabs differ only in the
                                // constant passed and the flag that highlights them.
                                onSelect(LoginMethodType.phone)
                            }
                            ), _uA(
                                _cV(_component_ux_text, _uM("size" to "large", "bold" to true, "text" to "验证码登录", "theme" to if (unref(isPhoneLogin)) {
                                    "primary"
                                } else {
                                    ""
                                }
                                ), null, 8 /* PROPS */, _uA(
                                    "theme"
                                )),
                                withDirectives(_cE("view", _uM("class" to "login_tab_line"), null, 512 /* NEED_PATCH */), _uA(
                                    _uA(
                                        vShow,
                                        unref(isPhoneLogin)
                                    )
                                ))
                            ), 10 /* CLASS, PROPS */, _uA(
                                "onClick"
                            ))
                        )),
                        withDirectives(_cV(_component_login_account, null, null, 512 /* NEED_PATCH */), _uA(
                            _uA(
                                vShow,
                                unref(currentLoginType) == unref(LoginMethodType).account
                            )
                        )),
                        withDirectives(_cV(_component_login_phone, null, null, 512 /* NEED_PATCH */), _uA(
                            _uA(
                                vShow,
                                unref(currentLoginType) == unref(LoginMethodType).phone
                            )
                        )),
                        _cE("view", _uM("class" to "flex-row justify-center align-center w-full absolute", "style" to _nS(_uM("bottom" to "40px"))), _uA(
                            if (isTrue(unref(isSupplier))) {
                                // Exactly one of the two branches renders a button. Keys 0 and 1
                                // mark them as different nodes when isSupplier flips, and both
                                // call the same toggle handler.
                                _cV(_component_ux_button_icon, _uM("key" to 0, "theme" to "primary", "variant" to "filled", "text" to "进货商登录", "width" to 154, "height" to 44, "onClick" to onSwitchLoginSource))
                            } else {
                                // Placeholder comment node that keeps the child positions stable
                                // when this branch is not rendered.
                                _cC("v-if", true)
                            },
                            if (isTrue(!unref(isSupplier))) {
                                // Shown for every identity other than supplier, matching the
                                // fallback in identityText.
                                _cV(_component_ux_button_icon, _uM("key" to 1, "theme" to "primary", "variant" to "filled", "text" to "供应商登录", "width" to 154, "height" to 44, "onClick" to onSwitchLoginSource))
                            } else {
                                // Same placeholder node as the first branch, for when isSupplier
                                // is true.
                                _cC("v-if", true)
                            }
                        ), 4 /* STYLE */),
                        _cV(_component_modal_bottom_tips, _uM("height" to 500, "direction" to "bottom"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Modal body: the privacy page from environment.privacyUrl, a card
                            // holding the reject and agree buttons, then a placeholder colored
                            // with cardStyle.
                            return _uA(
                                _cV(_component_ux_webview, _uM("src" to unref(environment).privacyUrl, "height" to unref(privacyHeight)), null, 8 /* PROPS */, _uA(
                                    "src",
                                    "height"
                                )),
                                _cV(_component_ux_card, _uM("padding" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Reject comes first, then a spacer and the primary agree
                                    // button, whose label is taken from locale__1 under
                                    // components.modalTips.resolve.
                                    return _uA(
                                        _cV(_component_ux_button, _uM("class" to "w-full", "onClick" to onRejectPrivacy, "text" to "拒绝")),
                                        _cV(_component_ux_interval, _uM("direction" to "column")),
                                        _cV(_component_ux_button, _uM("theme" to "primary", "variant" to "solid", "class" to "w-full", "text" to unref(locale__1).t("components.modalTips.resolve"), "onClick" to onAgreePrivacy, "open-type" to "agreePrivacyAuthorization"), null, 8 /* PROPS */, _uA(
                                            "text"
                                        ))
                                    )
                                }
                                ), "_" to 1)),
                                _cV(_component_ux_placeholder, _uM("systembar" to true, "statusbar" to false, "style" to cardStyle))
                            )
                        }
                        ), "_" to 1))
                    )
                }
                ), "_" to 1))
            }
        }
        ;
        /**
         * Built on first access from this page's styles0 together with GenApp.styles, and then
         * cached for later reads.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * A getter, so each read builds a new map; styles above reads it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // login_background starts at top 298, the same height as the 298px spacer in the
                // render, so the translucent white panel with rounded top corners begins where the
                // tab row sits. login_tab_active keeps the tab's 54 height and adds a
                // white-to-transparent gradient, and login_tab_line is a 36×4 green bar shown
                // under the active tab.
                return _uM("login_background" to _pS(_uM("opacity" to 0.4, "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "top" to 298)), "login_tab" to _pS(_uM("height" to 54, "zIndex" to 1)), "login_tab_active" to _pS(_uM("height" to 54, "backgroundImage" to "linear-gradient(to bottom, #FFFFFF, rgba(255, 255, 255, 0))", "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "login_tab_line" to _pS(_uM("width" to 36, "height" to 4, "backgroundImage" to "none", "backgroundColor" to "#2EAC34", "borderTopLeftRadius" to 2.5, "borderTopRightRadius" to 2.5, "borderBottomRightRadius" to 2.5, "borderBottomLeftRadius" to 2.5, "marginTop" to 6)))
            }
        /**
         * The companion values below are all empty: the page declares no props, emits, injected
         * values or locally registered components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        /**
         * Empty because the page has no props to cast.
         */
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
