/*
 * Renders a phone-number and SMS-code login form and handles its submission. setup builds one Form
 * whose submit handler calls onLoginUserPhoneNumber; on success it records the login method, goes
 * to the app home page and closes the current page. The Form is provided under the key "form" for
 * the field components the render function creates. A privacy-authorization listener is registered
 * on mount and removed on unmount, using the checkType id that both hooks share.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.offPrivacyAuthorizationChange
import io.dcloud.uniapp.extapi.onPrivacyAuthorizationChange
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrivacy.PrivacyChangeResult

/**
 * Holds no instance logic of its own: all state, handlers and markup come from the companion setup
 * function.
 */
open class GenUniModulesBaseLoginComponentsLoginPhoneLoginPhone : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenUniModulesBaseLoginComponentsLoginPhoneLoginPhone) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBaseLoginComponentsLoginPhoneLoginPhone
            val _cache = __ins.renderCache
            // Receives the current form values. The promise from wrapUTSPromise settles only after
            // the login call has finished.
            val form = Form(IFormParams(onSubmit = fun(values: UTSJSONObject, options: Any): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Both fields are required in the markup below, but these casts still fail if
                    // a value is absent or is not a String.
                    val phoneNumber = values["phoneNumber"] as String
                    val shortCode = values["shortCode"] as String
                    // Suspends until the login request completes. Only response.success chooses
                    // the path; a false result leaves the page as it is, with no message set here.
                    val response = onLoginUserPhoneNumber(phoneNumber, shortCode).await()
                    if (response.success) {
                        // The login method is cached first, then the app home page is opened, then
                        // this page is closed with true.
                        login.setLoginCacheType(LoginMethodType.phone);
                        router.toAppHome();
                        dialogHelper.closePage(true)
                    }
                })
            }
            , initialValues = object : UTSJSONObject(){
                // The initial value is read once, when the form is built, from the cached account
                // in login.
                var phoneNumber = login.userCacheAccount
            }, schema = UTSArray()))
            // Built once in setup and passed as the shortCode field's reactions on every render,
            // so its dependency on phoneNumber keeps the same array instance.
            val shortCodeReactions = _uA<SchemaReactions>(
                SchemaReactions(dependencies = "phoneNumber", action = "overwrite")
            )
            // Must run during setup, before the child fields are created, so that they can resolve
            // this same Form by the "form" key.
            provide<Form>("form", form)
            // The webview title comes from the locale, while openService below uses a fixed title.
            val openPrivacy = fun() {
                webviewHelper.open(WebviewParams(environment.privacyUrl, locale.t("login.privacy")))
            }
            val openService = fun() {
                webviewHelper.open(WebviewParams(environment.serviceUrl, "服务协议"))
            }
            val openForget = fun() {
                // Both navigation helpers open a fixed route and return nothing.
                router.navigateTo("/forget/verification")
            }
            val routeToRegister = fun() {
                router.navigateTo("/register")
            }
            // Stores the id returned by onPrivacyAuthorizationChange. It stays 0 while no listener
            // is registered, and the unmount hook reads it back to remove that same listener.
            var checkType: Number = 0
            onMounted(fun(){
                // Registered in onMounted rather than during setup, so no privacy change can
                // update the form before the component is mounted.
                checkType = onPrivacyAuthorizationChange(fun(res: PrivacyChangeResult){
                    if (!res.needAuthorization) {
                        // Once authorization is no longer needed, the privacy field is ticked so its
                        // required and confirmed checks pass without a manual tick.
                        form.setValue("privacy", DEFAILT_VALUE_YES)
                    }
                }
                )
            }
            )
            onUnmounted(fun(){
                // The listener is removed first and the id is then reset to 0, so the stored value
                // never refers to a listener that has already been removed.
                offPrivacyAuthorizationChange(checkType)
                checkType = 0
            }
            )
            // Resolves the child components and builds the vnode tree. The locale and theme are
            // read through unref, so text and styles are evaluated each time the tree is rendered.
            return fun(): Any? {
                val _component_ux_field_string = resolveEasyComponent("ux-field-string", GenUniModulesBaseFormComponentsUxFieldStringUxFieldStringClass)
                val _component_ux_form_item_filled = resolveEasyComponent("ux-form-item-filled", GenUniModulesBaseFormComponentsUxFormItemFilledUxFormItemFilledClass)
                val _component_ux_field_create = resolveEasyComponent("ux-field-create", GenUniModulesBaseFormComponentsUxFieldCreateUxFieldCreateClass)
                val _component_ux_field_void = resolveEasyComponent("ux-field-void", GenUniModulesBaseFormComponentsUxFieldVoidUxFieldVoidClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_button = resolveEasyComponent("ux-button", GenComponentsUxButtonUxButtonClass)
                val _component_ux_field_number = resolveEasyComponent("ux-field-number", GenUniModulesBaseFormComponentsUxFieldNumberUxFieldNumberClass)
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_form_item_confirmed = resolveEasyComponent("ux-form-item-confirmed", GenUniModulesBaseFormComponentsUxFormItemConfirmedUxFormItemConfirmedClass)
                // The root ux-form holds every field in its default slot. The padding value is
                // passed through _nS to become a normalized style.
                return _cV(resolveEasyComponent("ux-form", GenUniModulesBaseFormComponentsUxFormUxFormClass), _uM("style" to _nS(_uM("padding" to "0 24px"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_ux_field_create, _uM("name" to "phoneNumber", "component" to "Input", "component-props" to object : UTSJSONObject(){
                            var textAlign = "start"
                            ; var placeholder = unref(locale).t("login.phone")
                        }, "required" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_ux_form_item_filled, _uM("prefixIcon" to "phone-outlined"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_ux_field_string)
                                    )
                                }), "_" to 1))
                            )
                        }), "_" to 1), 8 /* PROPS */, _uA(
                            "component-props"
                        )),
                        _cV(_component_ux_field_create, _uM("name" to "shortCode", "component" to "FormFieldSmsVerification", "component-props" to object : UTSJSONObject(){
                            var type: Number = 2
                        }, "type" to "string", "required" to true, "reactions" to shortCodeReactions), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_ux_form_item_filled, _uM("prefixIcon" to "calculate-outlined"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_ux_field_string)
                                    )
                                }), "_" to 1))
                            )
                        }), "_" to 1)),
                        _cV(_component_ux_field_create, _uM("type" to "void", "name" to "submitButton", "component" to "Submit", "component-props" to object : UTSJSONObject(){
                            var text = "登录"
                        }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_ux_field_void)
                            )
                        }), "_" to 1)),
                        _cV(_component_ux_interval, _uM("direction" to "column")),
                        _cV(_component_ux_button, _uM("size" to "large", "onClick" to routeToRegister, "text" to "注册")),
                        _cE("view", _uM("style" to _nS(_uM("height" to "24px"))), null, 4 /* STYLE */),
                        _cV(_component_ux_field_create, _uM("name" to "privacy", "component" to "Radio", "type" to "number", "componentProps" to object : UTSJSONObject(){
                            var text = unref(locale).t("login.privacyPrefix")
                        }, "required" to true, "validates" to _uA<UTSJSONObject>(
                            object : UTSJSONObject(){
                                var confirmed = true
                                ; var help = unref(locale).t("login.privacyPrefix") + unref(locale).t("login.privacy")
                            }
                        )), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_ux_form_item_confirmed, null, _uM("suffix" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("view", _uM("class" to "flex-row"), _uA(
                                            _cV(_component_ux_text, _uM("onClick" to openPrivacy, "text" to unref(locale).t("login.privacy"), "style" to _nS(unref(themeData).textTheme.labelSmall), "theme" to "primary"), null, 8 /* PROPS */, _uA(
                                                "text",
                                                "style"
                                            )),
                                            _cV(_component_ux_text, _uM("onClick" to openService, "text" to "《服务协议》", "style" to _nS(unref(themeData).textTheme.labelSmall), "theme" to "primary"), null, 8 /* PROPS */, _uA(
                                                "style"
                                            ))
                                        ))
                                    )
                                }), "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_ux_field_number)
                                    )
                                }), "_" to 1))
                            )
                        }), "_" to 1), 8 /* PROPS */, _uA(
                            "componentProps",
                            "validates"
                        ))
                    )
                }), "_" to 1), 8 /* PROPS */, _uA(
                    "style"
                ))
            }
        }
        // These are component options: no declared props, injections or emits and no local
        // components. Its children are resolved in the render function instead.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        var name: String = "login-saccount"
        // The styles map is built lazily on first access from an empty list, so this component
        // adds no style rules of its own.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
    }
}
