/*
 * A page component that shows a navbar with a submit action above a form. Setup builds one Form
 * from the schema and initialValues props and provides it under "form" to descendants. It then
 * returns a render function. Tapping the navbar text calls form.submit(), and the Form's onSubmit
 * handler re-emits the submitted data as this component's "submit" event. The Form is built once
 * per instance, so this code never passes later changes to schema or initialValues into it.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.wrapUTSPromise

@Suppress("USELESS_CAST")
open class GenUniModulesBaseFormComponentsUxFormPageUxFormPage(__ins: ComponentInternalInstance): VueComponent(__ins) {
    open var title: String by `$props`
    open var schema: UTSArray<Schema> by `$props`
    open var initialValues: UTSJSONObject by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenUniModulesBaseFormComponentsUxFormPageUxFormPage) -> Any? = fun(__props: GenUniModulesBaseFormComponentsUxFormPageUxFormPage): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBaseFormComponentsUxFormPageUxFormPage
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // the form's submit handler forwards the submitted data as the "submit" event
            val form = Form(IFormParams(onSubmit = { data: UTSJSONObject, _: Any? ->
                wrapUTSPromise(suspend {
                    // The emit runs inside a suspend block wrapped as a UTS promise, so the
                    // handler hands a promise back to the Form rather than emitting synchronously.
                    emit("submit", data)
                })
            }, schema = __props.schema, initialValues = __props.initialValues))
            // provide is called synchronously in setup, before any child renders, so that
            // descendants can inject it. The ux-form child below is rendered with no props, so
            // nothing else on this page passes the Form to it.
            provide("form", form)
            fun gen_onSubmit_fn() {
                // The "submit" event is emitted from the onSubmit given to Form, so it fires
                // only when the Form calls that handler.
                form.submit()
            }
            // A function reference, so the same handler object is given as onClick on every
            // render.
            val onSubmit = ::gen_onSubmit_fn
            return fun(): Any? {
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_safe_head_area = resolveEasyComponent("ux-safe-head-area", GenComponentsUxSafeHeadAreaUxSafeHeadAreaClass)
                val _component_ux_navbar = resolveEasyComponent("ux-navbar", GenComponentsUxNavbarUxNavbarClass)
                val _component_ux_form = resolveEasyComponent("ux-form", GenUniModulesBaseFormComponentsUxFormUxFormClass)
                // Runs on each re-render and rebuilds the whole tree: ux-page > navbar (title
                // prop, actions slot) > safe head area > submit text, followed by ux-form.
                return _cV(resolveEasyComponent("ux-page", GenComponentsUxPageUxPageClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_ux_navbar, _uM("title" to __props.title), _uM("actions" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_ux_safe_head_area, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_ux_text, _uM("onClick" to onSubmit, "theme" to "primary", "style" to _nS(unref(themeData).textTheme.bodyLarge), "text" to unref(locale__1).t("form.submit")), null, 8, _uA(
                                            "style",
                                            "text"
                                        ))
                                    )
                                }), "_" to 1))
                            )
                        }), "_" to 1), 8, _uA(
                            "title"
                        )),
                        _cV(_component_ux_form)
                    )
                }), "_" to 1))
            }
        }
        var name = "ux-form-page"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * Declares "submit" as the only event, with no payload validator.
         */
        var emits: Map<String, Any?> = _uM("submit" to null)
        /**
         * schema's default is a factory, so each instance gets its own empty array. initialValues
         * has no default.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "required" to true, "default" to ""), "schema" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<Any> {
            return UTSArray()
        }), "initialValues" to _uM("type" to "UTSJSONObject", "required" to true)))
        var propsNeedCastKeys = _uA(
            "title",
            "schema"
        )
        /**
         * Registers no local components; children are resolved by tag name inside the render
         * function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
