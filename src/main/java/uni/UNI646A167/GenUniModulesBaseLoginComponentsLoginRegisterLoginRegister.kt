/*
 * Defines the login-register page component, which builds a registration form and submits it
 * according to the current user's role. Setup creates a Form whose onSubmit handler awaits a buyer
 * or supplier registration call and relaunches the login page when a response reports success. It
 * then provides that form to descendants under the key "form" and returns a render function. On
 * each render, the function resolves the ux form components and hands them to formFields, which
 * lays out the input fields and the submit field inside the ux-form slot.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

/**
 * Vue component class for the registration page; all behaviour lives in the companion's setup
 * closure and its static options, while the instance only forwards the internal instance to
 * VueComponent.
 */
open class GenUniModulesBaseLoginComponentsLoginRegisterLoginRegister : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // Runs once per component instance. The locals it creates (form, formFields,
        // shortCodeRules) are captured by the returned render function, so they persist across
        // re-renders instead of being rebuilt each time.
        var setup: (__props: GenUniModulesBaseLoginComponentsLoginRegisterLoginRegister) -> Any? = fun(__props: GenUniModulesBaseLoginComponentsLoginRegisterLoginRegister): Any? {
            // The non-null assertion throws if setup is invoked outside an active component setup,
            // because getCurrentInstance then has no instance to return.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBaseLoginComponentsLoginRegisterLoginRegister
            val _cache = __ins.renderCache
            val action = router.getSearchParam("phone")
            // The form's submit callback receives the collected field values as a UTSJSONObject
            // and returns a promise; the rules argument is not read here.
            val form = Form(IFormParams(onSubmit = fun(data: UTSJSONObject, rules: Any): UTSPromise<Unit> {
                    // wrapUTSPromise turns the suspend block into the UTSPromise that onSubmit
                    // must return, which lets the body await the registration requests in
                    // sequence.
                    return wrapUTSPromise(suspend {
                        // The buyer and supplier checks are separate ifs rather than an else
                        // branch, so a user for whom both return true is sent through both
                        // registration calls in that order. A user matching neither role gets no
                        // request and no navigation.
                        if (user.isBuyer()) {
                            val response = companyUserRegister(data).await()
                            // Navigation happens only when the response's success flag is true; a
                            // failed response leaves the user on this page with the form intact.
                            if (response.success) {
                                router.toReLaunchLogin()
                            }
                        }
                        // Sends the same form data object as the buyer branch, only to the
                        // supplier registration call.
                        if (user.isSupplier()) {
                            val response = companySupplierRegister(data).await()
                            if (response.success) {
                                router.toReLaunchLogin()
                            }
                        }
                    })
                }, null, null, UTSArray()
            ))
            val goBack = fun() {
                router.back(null)
            }
            // Builds the slot content for ux-form. The component types arrive as parameters
            // because they are resolved inside the render function, not in setup. The result holds
            // eight field nodes in display order: phoneNumber, shortCode, password, passwordAgain,
            // memberName, idCode, invitationCode and the void submitButton.
            val formFields = fun(
                FieldCreate: Any,
                shortCodeRules: UTSArray<SchemaReactions>,
                FormItem: Any,
                FieldString: Any,
                FieldVoid: Any
            ): UTSArray<Any> {
                // Each field node nests a filled FormItem carrying a prefix icon, and that item
                // wraps a FieldString. The "_" to 1 entries mark each slot map as stable for the
                // Vue runtime.
                return _uA(
                    _cV(
                        FieldCreate,
                        _uM("name" to "phoneNumber", "component" to "Input", "component-props" to object : UTSJSONObject() {
                            var textAlign = "start"
                            // The placeholder reads the reactive locale through unref, so this
                            // field's node gets the PROPS patch flag 8 with "component-props"
                            // listed as dynamic. That lets a locale change update the placeholder,
                            // whereas the other fields use fixed strings and carry no flag.
                            var placeholder = unref(locale__1).t("login.phone")
                        }, "required" to true),
                        _uM<String, Any?>(
                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(FormItem, _uM("prefixIcon" to "phone-outlined"), _uM<String, Any?>(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(FieldString)
                                            )
                                        }),
                                        "_" to 1
                                    ))
                                )
                            }),
                            "_" to 1
                        ),
                        8,
                        _uA("component-props")
                    ),
                    _cV(
                        FieldCreate,
                        _uM("name" to "shortCode", "component" to "FormFieldSmsVerification", "type" to "string", "required" to true, "reactions" to shortCodeRules),
                        _uM<String, Any?>(
                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(FormItem, _uM("prefixIcon" to "calculate-outlined"), _uM<String, Any?>(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(FieldString)
                                            )
                                        }),
                                        "_" to 1
                                    ))
                                )
                            }),
                            "_" to 1
                        )
                    ),
                    _cV(
                        FieldCreate,
                        _uM("name" to "password", "component" to "Input", "component-props" to object : UTSJSONObject() {
                            var textAlign = "start"
                            // The password fields set password to true in their component props,
                            // which the Input component receives alongside the placeholder. Only
                            // the two password fields and the phone field are not plain text
                            // inputs.
                            var placeholder = "请设置登录密码((6-20位字符)"
                            var password = true
                        }, "type" to "string", "required" to true),
                        _uM<String, Any?>(
                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(FormItem, _uM("prefixIcon" to "shield-check-outline"), _uM<String, Any?>(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(FieldString)
                                            )
                                        }),
                                        "_" to 1
                                    ))
                                )
                            }),
                            "_" to 1
                        )
                    ),
                    _cV(
                        FieldCreate,
                        _uM("name" to "passwordAgain", "component" to "Input", "component-props" to object : UTSJSONObject() {
                            var textAlign = "start"
                            var placeholder = "请再次输入密码"
                            var password = true
                        }, "type" to "string", "required" to true),
                        _uM<String, Any?>(
                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(FormItem, _uM("prefixIcon" to "shield-check-outline"), _uM<String, Any?>(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(FieldString)
                                            )
                                        }),
                                        "_" to 1
                                    ))
                                )
                            }),
                            "_" to 1
                        )
                    ),
                    _cV(
                        FieldCreate,
                        _uM("name" to "memberName", "component" to "Input", "component-props" to object : UTSJSONObject() {
                            var textAlign = "start"
                            var placeholder = "请输入您的真实姓名"
                        }, "type" to "string", "required" to true),
                        _uM<String, Any?>(
                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(FormItem, _uM("prefixIcon" to "user-circle-outline"), _uM<String, Any?>(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(FieldString)
                                            )
                                        }),
                                        "_" to 1
                                    ))
                                )
                            }),
                            "_" to 1
                        )
                    ),
                    _cV(
                        FieldCreate,
                        _uM("name" to "idCode", "component" to "Input", "component-props" to object : UTSJSONObject() {
                            // Unlike the fields above, idCode and invitationCode have no
                            // "required" entry, so the form can be submitted with them left empty.
                            var textAlign = "start"
                            var placeholder = "请输入您的身份证号码(可选)"
                        }, "type" to "string"),
                        _uM<String, Any?>(
                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(FormItem, _uM("prefixIcon" to "id-card-outline"), _uM<String, Any?>(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(FieldString)
                                            )
                                        }),
                                        "_" to 1
                                    ))
                                )
                            }),
                            "_" to 1
                        )
                    ),
                    _cV(
                        FieldCreate,
                        _uM("name" to "invitationCode", "component" to "Input", "component-props" to object : UTSJSONObject() {
                            var textAlign = "start"
                            var placeholder = "请输入您的邀请码(可选)"
                        }, "type" to "string"),
                        _uM<String, Any?>(
                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(FormItem, _uM("prefixIcon" to "invitation-outline"), _uM<String, Any?>(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(FieldString)
                                            )
                                        }),
                                        "_" to 1
                                    ))
                                )
                            }),
                            "_" to 1
                        )
                    ),
                    _cV(
                        FieldCreate,
                        _uM("type" to "void", "name" to "submitButton", "component" to "Submit", "component-props" to object : UTSJSONObject() {
                            // A "void" field holds no value in the submitted data. It renders
                            // FieldVoid directly, with no FormItem wrapper, and its Submit
                            // component triggers the form's onSubmit.
                            var text = "注册"
                        }),
                        _uM<String, Any?>(
                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(FieldVoid)
                                )
                            }),
                            "_" to 1
                        )
                    ))
            }

            // Reaction list for the shortCode field, declaring phoneNumber as its dependency with
            // the "overwrite" action. It is built once in setup and passed through formFields to
            // that field's "reactions" entry.
            val shortCodeRules = _uA(
                SchemaReactions(
                    dependencies = "phoneNumber",
                    action = "overwrite"
                )
            )
            // Exposes the form to descendant components, such as the ux-form and field components,
            // that inject "form". It must run during setup, before the render function is
            // returned, for injection to find it.
            provide("form", form)
            // The render function runs on every render. It resolves the child components first and
            // then produces a stable fragment holding a ux-interval and the ux-form.
            return fun(): Any? {
                // Each resolveEasyComponent call pairs a tag name with its generated component
                // class, so the render tree can reference the class directly.
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_field_string = resolveEasyComponent("ux-field-string", GenUniModulesBaseFormComponentsUxFieldStringUxFieldStringClass)
                val _component_ux_form_item_filled = resolveEasyComponent("ux-form-item-filled", GenUniModulesBaseFormComponentsUxFormItemFilledUxFormItemFilledClass)
                val _component_ux_field_create = resolveEasyComponent("ux-field-create", GenUniModulesBaseFormComponentsUxFieldCreateUxFieldCreateClass)
                val _component_ux_field_void = resolveEasyComponent("ux-field-void", GenUniModulesBaseFormComponentsUxFieldVoidUxFieldVoidClass)
                val _component_ux_form = resolveEasyComponent("ux-form", GenUniModulesBaseFormComponentsUxFormUxFormClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_ux_interval, _uM("direction" to "column")),
                    _cV(_component_ux_form, null, _uM<String, Any?>(
                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The component order here must match formFields' parameter order:
                            // field-create, rules, form-item-filled, field-string, field-void.
                            // Swapping two component arguments would place the wrong component in
                            // each slot.
                            return formFields(_component_ux_field_create, shortCodeRules, _component_ux_form_item_filled, _component_ux_field_string, _component_ux_field_void)
                        }),
                        "_" to 1
                    ))
                ), 64 /* STABLE_FRAGMENT */)
            }
        }
        // Registered component name used by the runtime for this page component.
        var name = "login-register"
        // Lazily normalizes an empty style list, so the component contributes no scoped styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        // Attributes not declared as props fall through to the root element.
        var inheritAttrs = true
        // The component declares no injections, no emitted events and no props; the form is only
        // provided, never injected here.
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        // Empty because no props exist whose values would need casting.
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        // No locally registered components; child components are resolved by tag in the render
        // function instead.
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
