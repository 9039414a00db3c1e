/*
 * Builds the screen where a user sets a new password after a short-code check. Setup provides a
 * form object whose submit callback checks and sends the password, then returns a render function
 * that lays out the fields that form collects. The field names newPassword and newPasswordAgain in
 * the render tree must match the keys the submit callback reads from data. On submit the callback
 * compares the two entries, calls onUpdatePwdShortCode with the route's phone and short code,
 * waits for it, and only then opens the login page.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await

open class GenUniModulesBaseLoginComponentsLoginNewPasswordLoginNewPassword : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBaseLoginComponentsLoginNewPasswordLoginNewPassword) -> Any = fun(__props: GenUniModulesBaseLoginComponentsLoginNewPasswordLoginNewPassword): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBaseLoginComponentsLoginNewPasswordLoginNewPassword
            val __renderCache = __ins.renderCache
            // The form is provided under the key "form" so descendants can inject this one
            // instance. The submit callback returns a promise through wrapUTSPromise, which lets
            // its suspend body await the update call.
            provide("form", Form(IFormParams(fun(data: UTSJSONObject, endLoading: Any?): UTSPromise<Unit> {
                return wrapUTSPromise(suspend suspend@{
                    // The phone and short code come from the current route's search params.
                    var phone: String = router.getSearchParam("phone")
                    var shortCode: String = router.getSearchParam("shortCode")
                    // Reads the value stored under the field name newPassword from the render tree
                    // below; the cast assumes the key is present in data.
                    var newPassword: String = data.getString("newPassword") as String
                    var newPasswordAgain: String = data.getString("newPasswordAgain") as String
                    // Both entries must match before the new password is submitted
                    if (newPassword != newPasswordAgain) {
                        // On a mismatch the user gets a toast, and the early return skips both the
                        // update request and the navigation.
                        dialogHelper.showToast(locale__1.t("login.fail_password"))
                        return@suspend
                    }
                    // Awaiting here keeps the navigation from running until the update promise
                    // resolves. If it rejects, the wrapped promise rejects and the login page is
                    // not opened.
                    onUpdatePwdShortCode(phone, shortCode, newPassword).await()
                    router.toNavigateLogin()
                })
            }, null, null, UTSArray())))
            // This render function resolves the field components on each render and nests them
            // inside ux-form's default slot.
            return fun(): Any {
                val _component_ux_field_string = resolveEasyComponent("ux-field-string", GenUniModulesBaseFormComponentsUxFieldStringUxFieldStringClass)
                val _component_ux_form_item_filled = resolveEasyComponent("ux-form-item-filled", GenUniModulesBaseFormComponentsUxFormItemFilledUxFormItemFilledClass)
                val _component_ux_field_create = resolveEasyComponent("ux-field-create", GenUniModulesBaseFormComponentsUxFieldCreateUxFieldCreateClass)
                val _component_ux_field_void = resolveEasyComponent("ux-field-void", GenUniModulesBaseFormComponentsUxFieldVoidUxFieldVoidClass)
                return _cV(resolveEasyComponent("ux-form", GenUniModulesBaseFormComponentsUxFormUxFormClass), null, _uM("default" to withSlotCtx(fun():UTSArray<Any> {
                    return _uA(
                        _cV(_component_ux_field_create, _uM("name" to "newPassword", "component" to "Input", "componentProps" to object : UTSJSONObject() {
                            // componentProps is an anonymous UTSJSONObject whose fields configure
                            // the Input; password hides the typed text.
                            var textAlign = "start"
                            var password = true
                            // The placeholder depends on the locale, so the vnode lists
                            // componentProps as a dynamic prop (patch flag 8) and compares it
                            // again on re-render.
                            var placeholder = unref(locale__1).t("login.password")
                        }, "required" to true), _uM("default" to withSlotCtx(fun():UTSArray<Any> {
                            return _uA(
                                _cV(_component_ux_form_item_filled, _uM("prefixIcon" to "lock-outline"), _uM("default" to withSlotCtx(fun():UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_ux_field_string)
                                    )
                                }), "_" to 1))
                            )
                        }), "_" to 1), 8, _uA(
                            "componentProps"
                        )),
                        _cV(_component_ux_field_create, _uM("name" to "newPasswordAgain", "component" to "Input", "componentProps" to object : UTSJSONObject() {
                            // These settings match the first field; only the name and placeholder
                            // differ, and the name is the key used for the confirmation check.
                            var textAlign = "start"
                            var password = true
                            var placeholder = unref(locale__1).t("login.again_password")
                        }, "required" to true), _uM("default" to withSlotCtx(fun():UTSArray<Any> {
                            return _uA(
                                _cV(_component_ux_form_item_filled, _uM("prefixIcon" to "lock-outline"), _uM("default" to withSlotCtx(fun():UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_ux_field_string)
                                    )
                                }), "_" to 1))
                            )
                        }), "_" to 1), 8, _uA(
                            "componentProps"
                        )),
                        _cV(_component_ux_field_create, _uM("type" to "void", "name" to "submitButton", "component" to "Submit"), _uM("default" to withSlotCtx(fun():UTSArray<Any> {
                            // This field is typed void, so it adds no value to the form data. Its
                            // component Submit sets it apart from the two inputs.
                            return _uA(
                                _cV(_component_ux_field_void)
                            )
                        }), "_" to 1))
                    )
                }), "_" to 1))
            }
        }
        // The component name under which this page component is registered.
        var name: String = "login-new-password"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // The lazy style map is built from an empty list, so the component carries no styles
            // of its own.
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        // The component declares no injections, events, props or child registrations, so these
        // maps and lists stay empty.
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
