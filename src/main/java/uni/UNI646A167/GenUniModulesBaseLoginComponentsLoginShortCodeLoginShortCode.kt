/*
 * Renders the step where a user enters a short code sent to a phone number, then moves on to the
 * password reset page. Setup reads the phone number from the route once and builds a form object
 * whose submit callback sends the phone number and the entered code to "/forget/password". That
 * form is provided to descendants under the key "form", and the render function lays out a form
 * with a required "shortCode" input and a submit button. The returned render function reads the
 * captured phone number, form and back handler, so all of them must exist before it runs.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.wrapUTSPromise

open class GenUniModulesBaseLoginComponentsLoginShortCodeLoginShortCode : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBaseLoginComponentsLoginShortCodeLoginShortCode) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs without a current component instance, so
            // this function is only valid while the component is being set up.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenUniModulesBaseLoginComponentsLoginShortCodeLoginShortCode;
            val __renderCache = __ins.renderCache;
            // Read once at setup and captured by both the submit callback and the render function,
            // so a later change to the route's search params is not picked up by this instance.
            val phoneNumber = router.getSearchParam("phone");
            // Submitting the code moves on to the password reset page with the phone number and the entered code
            val form = Form(IFormParams({ data: UTSJSONObject, form: Any? ->
                wrapUTSPromise(suspend {
                    // The "shortCode" key read here must match the field name given to the input
                    // created in the render function, or the code sent to the next page will not
                    // be the one the user typed.
                    val params = object : UTSJSONObject() {
                        var phone = phoneNumber
                        var shortCode = data.getString("shortCode")
                    };
                    router.navigateTo("/forget/password", RouteParams(params));
                });
            }, null, null, UTSArray()));
            // Wired to the click handler of the label text in the second row, so tapping that
            // label returns to the previous route.
            fun gen_goBack_fn() {
                router.back(null);
            }
            val goBack = ::gen_goBack_fn;
            // Must run during setup, before any render, so that descendant components that inject
            // "form" receive this instance.
            provide("form", form);
            // The returned render function runs on every re-render, so the component lookups below
            // are repeated each time rather than cached.
            return fun(): Any? {
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass);
                val _component_ux_flex = resolveEasyComponent("ux-flex", GenComponentsUxFlexUxFlexClass);
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass);
                val _component_ux_field_string = resolveEasyComponent("ux-field-string", GenUniModulesBaseFormComponentsUxFieldStringUxFieldStringClass);
                val _component_ux_form_item_filled = resolveEasyComponent("ux-form-item-filled", GenUniModulesBaseFormComponentsUxFormItemFilledUxFormItemFilledClass);
                val _component_ux_field_create = resolveEasyComponent("ux-field-create", GenUniModulesBaseFormComponentsUxFieldCreateUxFieldCreateClass);
                val _component_ux_field_void = resolveEasyComponent("ux-field-void", GenUniModulesBaseFormComponentsUxFieldVoidUxFieldVoidClass);
                val _component_ux_form = resolveEasyComponent("ux-form", GenUniModulesBaseFormComponentsUxFormUxFormClass);
                // Patch flag 64 marks a stable fragment whose children keep their order, and each
                // "_" to 1 marks its slot as stable, so updates patch children in place.
                return _cE(Fragment, null, _uA(
                    _cV(_component_ux_flex, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("text", null, _tD(unref(locale__1).t("login.shortCode_success")), 1),
                            _cV(_component_ux_text, _uM("theme" to "primary", "text" to unref(phoneNumber)), null, 8, _uA(
                                "text"
                            ))
                        );
                    }
                    ), "_" to 1)),
                    _cV(_component_ux_interval, _uM("size" to "small", "direction" to "column")),
                    _cV(_component_ux_flex, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The clickable text uses flag 5 (text plus style), because both its
                        // translated label and its theme-based style can change between renders.
                        return _uA(
                            _cE("text", _uM("onClick" to goBack, "style" to _nS(unref(themeData).textTheme.labelSmall)), _tD(unref(locale__1).t("login.shortCode_efficient")), 5),
                            _cV(_component_ux_text, _uM("theme" to "warning", "style" to _nS(unref(themeData).textTheme.labelSmall), "text" to unref(locale__1).t("login.shortCode_change")), null, 8, _uA(
                                "style",
                                "text"
                            ))
                        );
                    }
                    ), "_" to 1)),
                    _cV(_component_ux_interval, _uM("direction" to "column")),
                    _cV(_component_ux_form, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_ux_field_create, _uM("name" to "shortCode", "component" to "Input", "component-props" to object : UTSJSONObject() {
                                var textAlign = "start"
                                var placeholder = unref(locale__1).t("login.shortCode")
                            }, "required" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_ux_form_item_filled, _uM("prefixIcon" to "shield-check-outline"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_ux_field_string)
                                        );
                                    }
                                    ), "_" to 1))
                                );
                            }
                            ), "_" to 1), 8, _uA(
                                "component-props"
                            )),
                            _cV(_component_ux_field_create, _uM("type" to "void", "name" to "submitButton", "component" to "Submit", "component-props" to object : UTSJSONObject() {
                                var text = unref(locale__1).t("login.next")
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_ux_field_void)
                                );
                            }
                            ), "_" to 1), 8, _uA(
                                "component-props"
                            ))
                        );
                    }
                    ), "_" to 1))
                ), 64);
            };
        };
        /**
         * Used as the registered name of this component.
         */
        var name = "login-shortCode";
        /**
         * Built lazily from an empty list, so the component has no scoped styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray());
        }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * No props are declared, so the page takes all its input from the route and the injected
         * theme and locale values.
         */
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
