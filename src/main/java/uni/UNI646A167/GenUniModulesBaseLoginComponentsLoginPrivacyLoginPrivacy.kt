/*
 * Shows a bottom-sheet privacy consent panel: a webview with the privacy page, then a reject
 * button and an agree button. On mount it sizes the webview and asks the platform whether privacy
 * authorization is needed. It opens the modal through modalTipsHelper only when authorization is
 * needed and login reports no earlier rejection. Agreeing closes the modal, starts push handling,
 * stores "agree" and routes home. Rejecting resets platform authorization, closes the modal and
 * stores "reject".
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.getPrivacySetting
import io.dcloud.uniapp.extapi.resetPrivacyAuthorization
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.UTSArray
import io.dcloud.uts.minus
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingSuccessResult

open class GenUniModulesBaseLoginComponentsLoginPrivacyLoginPrivacy: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins) {}
    companion object {
        var setup = fun(__props: GenUniModulesBaseLoginComponentsLoginPrivacyLoginPrivacy): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBaseLoginComponentsLoginPrivacyLoginPrivacy
            val _cache = __ins.renderCache
            // Starts at 330 so the webview has a height on the first render, before onMounted
            // replaces it; a bottom inset of 34 gives 296.
            val privacyHeight = ref<Number>(330)
            // Built once at setup as a plain string, so the placeholder keeps this card color even
            // if themeData changes later.
            val rejectButtonStyle = "background-color: " + themeData.cardColor + ";";
            // The webview height is reduced by the bottom safe-area inset
            fun setPrivacyHeight() {
                val safeAreaInsets = getWindowInfo().safeAreaInsets;
                privacyHeight.value = 330 - safeAreaInsets.bottom;
            }
            // The modal is closed before navigation, and the agreement is stored before routing to
            // the home page.
            fun onAgreePrivacy() {
                modalTipsHelper.close();
                pushHelper.handleOnPushMessage();
                login.setUserCacheAgreementPrivacy("agree");
                router.toAppHome();
            }
            fun onRejectPrivacy() {
                // The platform authorization is reset before the modal closes. Unlike agreeing,
                // rejecting does not navigate, so the user stays on the current page.
                resetPrivacyAuthorization();
                modalTipsHelper.close();
                login.setUserCacheAgreementPrivacy("reject");
            }
            // Height is set first, then the privacy check runs asynchronously; the modal can only
            // open from its success callback.
            onMounted(fun(){
                setPrivacyHeight();
                getPrivacySetting(GetPrivacySettingOptions(success = fun(result: GetPrivacySettingSuccessResult){
                    // An earlier rejection wins: even when needAuthorization is true, the modal
                    // stays closed.
                    if (!login.isRejectAgreementPrivacy()) {
                        if (result.needAuthorization) {
                            modalTipsHelper.open();
                        }
                    }
                }
                ));
            }
            );
            return fun(): Any {
                val _component_ux_webview = resolveEasyComponent("ux-webview", genUniModulesBaseWebviewComponentsUxWebviewUxWebviewClass);
                val _component_ux_button = resolveEasyComponent("ux-button", genComponentsUxButtonUxButtonClass);
                val _component_ux_interval = resolveEasyComponent("ux-interval", genComponentsUxIntervalUxIntervalClass);
                val _component_ux_card = resolveEasyComponent("ux-card", genComponentsUxCardUxCardClass);
                val _component_ux_placeholder = resolveEasyComponent("ux-placeholder", genComponentsUxPlaceholderUxPlaceholderClass);
                val _component_modal_bottom_tips = resolveEasyComponent("modal-bottom-tips", genUniModulesBaseModalTipsComponentsModalBottomTipsModalBottomTipsClass);
                // The bottom modal is 500 high, and its default slot holds the webview, the button
                // card and a system-bar placeholder.
                return _cV(_component_modal_bottom_tips, _uM("height" to 500, "direction" to "bottom"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The 8 flag with the listed names marks src and height as the dynamic props
                    // to patch when they change.
                    return _uA(
                        _cV(_component_ux_webview, _uM("src" to unref(environment).privacyUrl, "height" to unref(privacyHeight)), null, 8, _uA(
                            "src",
                            "height"
                        )),
                        _cV(_component_ux_card, _uM("padding" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_ux_button, _uM("class" to "w-full", "onClick" to ::onRejectPrivacy, "text" to "拒绝")),
                                _cV(_component_ux_interval, _uM("direction" to "column")),
                                _cV(_component_ux_button, _uM("theme" to "primary", "variant" to "solid", "class" to "w-full", "text" to unref(currentLocale).t("components.modalTips.resolve"), "onClick" to ::onAgreePrivacy, "open-type" to "agreePrivacyAuthorization"), null, 8, _uA(
                                    "text"
                                ))
                            )
                        }
                        ), "_" to 1)),
                        _cV(_component_ux_placeholder, _uM("systembar" to true, "statusbar" to false, "style" to rejectButtonStyle))
                    )
                }
                ), "_" to 1))
            }
            ;
        }
        ;
        var name = "login-privacy";
        /**
         * Lazy, so _nCS runs on first access; the empty array gives the component no styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
