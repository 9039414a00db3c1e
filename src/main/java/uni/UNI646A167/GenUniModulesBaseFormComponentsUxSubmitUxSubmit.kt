/*
 * Renders a form submit button: a primary solid ux-button whose text and size come from this
 * component's props, and whose click calls submit() on the Form injected under "form". The
 * companion object holds the component options the runtime reads. Setup resolves the form before
 * returning the render function, so that function closes over the click handler.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesBaseFormComponentsUxSubmitUxSubmit : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    open var text: String by `$props`
    open var size: String by `$props`
    companion object {
        var name = "ux-submit"
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        /**
         * Both props are marked required yet carry defaults: text falls back to the localized
         * "form.submit" string from locale__1, and size falls back to "large".
         */
        var props = _nP(_uM("text" to _uM("type" to "String", "required" to true, "default" to locale__1.t("form.submit")), "size" to _uM("type" to "String", "required" to true, "default" to "large")))
        var propsNeedCastKeys = _uA(
            "text",
            "size"
        )
        var emits: Map<String, Any?> = _uM()
        /**
         * Setup runs once per instance. The cast throws unless an ancestor provides a Form under
         * "form", and the returned lambda is the render function.
         */
        var setup: (GenUniModulesBaseFormComponentsUxSubmitUxSubmit) -> Any = { __props: GenUniModulesBaseFormComponentsUxSubmitUxSubmit ->
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenUniModulesBaseFormComponentsUxSubmitUxSubmit
            __ins.renderCache
            val form = injectWithoutGeneric("form") as Form
            computed(fun(): Boolean {
                return  form.submitState.value;
            }
            )
            val onSubmit = fun() {
                // Submitting is handed to the shared Form, so this button holds no submit logic of
                // its own.
                form.submit();
            }
            fun(): Any? {
                // Patch flag 8 marks only props as dynamic, and the trailing list names "text" and "size" as
                // the props compared again on update, since the other props are fixed literals.
                return _cV(resolveEasyComponent("ux-button", GenComponentsUxButtonUxButtonClass), _uM("onClick" to onSubmit, "theme" to "primary", "variant" to "solid", "size" to __ctx.size, "text" to __ctx.text), null, 8, _uA(
                    "text",
                    "size"
                ))
            }
        }
        var inject: Map<String, Map<String, Any?>> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
