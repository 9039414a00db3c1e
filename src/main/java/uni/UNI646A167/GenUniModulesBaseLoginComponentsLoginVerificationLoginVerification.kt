/*
 * Defines a login verification form component. Setup builds the form data and a submit handler,
 * then provides a Form under the key "form". It returns a render function that places a phone
 * number field, a verification code field and a submit button inside ux-form. On submit, the
 * handler awaits onSendShortCode with the form data. On success it navigates to
 * "/forget/shortCode" with the phone number; on failure it finds the code field by verCodeName and
 * sets new props on it.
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
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

open class GenUniModulesBaseLoginComponentsLoginVerificationLoginVerification : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        var setup: (__props: GenUniModulesBaseLoginComponentsLoginVerificationLoginVerification) -> Any? = fun(__props: GenUniModulesBaseLoginComponentsLoginVerificationLoginVerification): Any? {
            // The non-null assertion throws if setup runs without an active component instance, so
            // this must only run during component setup.
            val instance = getCurrentInstance()!!
            val ctx = instance.proxy as GenUniModulesBaseLoginComponentsLoginVerificationLoginVerification
            instance.renderCache
            val formData = VerificationFormData()
            // The literal doubles as the code field's name in the render function and as the
            // lookup key in the submit handler. If the two ever differ, getField finds nothing and
            // the handler returns silently on failure.
            val verCodeName = "[verCode, verKey]"
            // Sends the short code; on failure the verification code field gets refreshed
            val onFormFinished = fun(data: UTSJSONObject, formParams: Any?): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The second argument is cast to Form without a check, so any other type
                    // throws inside the promise.
                    val form = formParams as Form
                    val res = await(onSendShortCode(data))
                    if (res.success) {
                        // VerificationParams copies only the phoneNumber entry out of data, so the
                        // next page receives nothing else from the form.
                        router.navigateTo("/forget/shortCode", RouteParams(VerificationParams(data)))
                    } else {
                        // With no matching field, the failure branch ends quietly without
                        // refreshing anything.
                        val field = form.getField(verCodeName) ?: return@w
                        // Each failure builds a new VerificationRefresh whose refresh value comes
                        // from a fresh uuid call, so consecutive failures never pass identical
                        // props.
                        field.setComponentProps(VerificationRefresh())
                    }
                })
            }
            // The schema starts as an empty array, and the initial values are the formData object
            // whose type is 1.
            val formParams = IFormParams(onSubmit = onFormFinished, schema = _uA(), initialValues = formData)
            provide("form", Form(formParams))
            return fun(): Any? {
                val fieldString = resolveEasyComponent("ux-field-string", GenUniModulesBaseFormComponentsUxFieldStringUxFieldStringClass)
                val formItemFilled = resolveEasyComponent("ux-form-item-filled", GenUniModulesBaseFormComponentsUxFormItemFilledUxFormItemFilledClass)
                val fieldCreate = resolveEasyComponent("ux-field-create", GenUniModulesBaseFormComponentsUxFieldCreateUxFieldCreateClass)
                val fieldArray = resolveEasyComponent("ux-field-array", GenUniModulesBaseFormComponentsUxFieldArrayUxFieldArrayClass)
                val fieldVoid = resolveEasyComponent("ux-field-void", GenUniModulesBaseFormComponentsUxFieldVoidUxFieldVoidClass)
                return _cV(resolveEasyComponent("ux-form", GenUniModulesBaseFormComponentsUxFormUxFormClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The name "phoneNumber" must match the key that VerificationParams reads, or
                    // the navigated route gets a null phone.
                    return _uA(_cV(fieldCreate, _uM("name" to "phoneNumber", "component" to "Input", "component-props" to object : UTSJSONObject() {
                        var textAlign: String = "start"
                        // The placeholder is translated through locale__1 each time the render
                        // function runs.
                        var placeholder: String = unref(locale__1).t("login.phone")
                    }, "required" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_cV(formItemFilled, _uM("prefixIcon" to "phone-outlined"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(_cV(fieldString))
                        }), "_" to 1)))
                    }), "_" to 1), 8, _uA(
                        "component-props"
                    )), _cV(fieldCreate, _uM("name" to verCodeName, "component" to "VerificationCode", "type" to "array", "required" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // This field is declared with type "array" and renders its input through
                        // ux-field-array, matching its two-part bracketed name.
                        return _uA(_cV(formItemFilled, _uM("prefixIcon" to "calculate-outlined"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(_cV(fieldArray))
                        }), "_" to 1)))
                    }), "_" to 1)), _cV(fieldCreate, _uM("type" to "void", "name" to "submitButton", "component" to "Submit", "component-props" to object : UTSJSONObject() {
                        var text: String = unref(locale__1).t("login.next")
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_cV(fieldVoid))
                    }), "_" to 1), 8, _uA(
                        "component-props"
                    )))
                }), "_" to 1))
            }
        }
        
        var name = "login-verification"
        
        // The styles are built lazily from an empty array on first access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        
        var inheritAttrs = true
        
        var inject: Map<String, Map<String, Any?>> = _uM()
        
        var emits: Map<String, Any?> = _uM()
        
        var props = _nP(_uM())
        
        var propsNeedCastKeys: UTSArray<String> = _uA()
        
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
