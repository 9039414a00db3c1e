/*
 * Renders the body of a form that an ancestor supplies through the "form" injection key, such as
 * the one `ux-form-search` provides. The component declares no props and emits no events: all of
 * its field data comes from the injected `Form` instance. It renders a `ux-form-group`, then one
 * `ux-form-schema` per entry in the form's schema list, and finally the default slot, so extra
 * content appears below the fields.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesBaseFormComponentsUxFormUxForm : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)

    companion object {
        open var setup: (GenUniModulesBaseFormComponentsUxFormUxForm) -> Any? = execFuncByPassingArgs@{ instanceCtx0: GenUniModulesBaseFormComponentsUxFormUxForm ->
            val currentInstance = getCurrentInstance()!!
            val _ctx = currentInstance.proxy as GenUniModulesBaseFormComponentsUxFormUxForm
            val _cache = currentInstance.renderCache
            // Requires an ancestor to have provided a `Form` under "form". The cast fails when the
            // injected value is missing or of another type.
            val formInstance = injectWithoutGeneric("form") as Form
            // The computed value tracks the injected form's schema list, so the fields re-render
            // when the form changes that list.
            val schemaListState = computed(fun(): UTSArray<Schema> {
                return formInstance.schemaListState.value
            }
            )
            return@execFuncByPassingArgs fun(): Any? {
                val formGroupComponent = resolveEasyComponent("ux-form-group", GenUniModulesBaseFormComponentsUxFormGroupUxFormGroupClass)
                val formSchemaComponent = resolveEasyComponent("ux-form-schema", GenUniModulesBaseFormComponentsUxFormSchemaUxFormSchemaClass)
                // Children appear in a fixed order: the group, then the schema fields, then any
                // slotted content.
                return _cE("view", _uM("class" to "ux-form"), _uA(
                    _cV(formGroupComponent),
                    _cE(Fragment, null, RenderHelpers.renderList(unref(schemaListState), fun(schema: Schema, _key: Number, _index: Number, _cached: Any?): Any {
                        // `dataIndex` serves both as the field's name and as its list key, so each
                        // one must be unique within the schema list.
                        return _cV(formSchemaComponent, _uM("decorator" to schema.decorator, "type" to schema.type, "name" to schema.dataIndex, "key" to schema.dataIndex), null, 8, _uA(
                            "decorator",
                            "type",
                            "name"
                        ))
                    }
                    ), 128),
                    renderSlot(_ctx.`$slots`, "default")
                ))
            }
        }
        ;

        open var name: String = "ux-form"

        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        open val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            // The lazy style table is built only from `styles0`, which makes the root view fill
            // the full width.
            _nCS(_uA(
                styles0
            ))
        }
        open val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("ux-form" to _pS(_uM("width" to "100%")))
            }
        open var inheritAttrs = true
        open var inject: Map<String, Map<String, Any?>> = _uM()
        open var emits: Map<String, Any?> = _uM()
        // Declares no props, since everything the form renders comes from the injected instance.
        open var props = _nP(_uM())
        open var propsNeedCastKeys: UTSArray<String> = UTSArray()
        open var components: Map<String, CreateVueComponent> = _uM()
    }
}
