/*
 * Renders a compact search form whose fields come from the required `schema` prop. Setup builds
 * one `Form` from that schema in small size and provides it under the key "form", so the
 * `ux-form-schema` fields rendered inside can inject the same instance. The form's schema list
 * state drives the rendering: a margin-free card holds a grid, and each schema becomes one grid
 * item wrapping one `ux-form-schema` field. Whenever the form reports a change, the component
 * re-emits it to its parent as a "change" event carrying the whole form data.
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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.wrapUTSPromise

open class GenUniModulesBaseFormComponentsUxFormSearchUxFormSearch : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)

    /**
     * The component's props map; the `schema` accessor below reads from and writes to it under the
     * key "schema".
     */
    private val schemaDelegate = `$props`

    /**
     * The getter casts whatever is stored to `UTSArray<Schema>` without checking it, so a prop of
     * another type fails at the read.
     */
    var `schema`: UTSArray<Schema>
        get() {
            return schemaDelegate["schema"] as UTSArray<Schema>
        }
        set(value) {
            schemaDelegate["schema"] = value
        }

    companion object {
        /**
         * Runs once per component instance and returns the render function; values captured here
         * persist across re-renders.
         */
        open var setup: (GenUniModulesBaseFormComponentsUxFormSearchUxFormSearch) -> Any? = execFuncByPassingArgs@{ instanceCtx0: GenUniModulesBaseFormComponentsUxFormSearchUxFormSearch ->
            val currentInstance = getCurrentInstance()!!
            val _ctx = currentInstance.proxy as GenUniModulesBaseFormComponentsUxFormSearchUxFormSearch
            val _cache = currentInstance.renderCache
            fun emit(event: String, vararg args: Any?) {
                currentInstance.emit(event, *args)
            }
            // Read once at setup, so this is the schema the `Form` is built from.
            val schema = instanceCtx0.schema
            // The submit handler resolves an empty promise. The change handler ignores the changed
            // value and passes only `formData` to the parent.
            val formInstance = Form(IFormParams(
                onSubmit = {
                    _formData, _params ->
                    wrapUTSPromise {  }
                },
                onChange = { formData, _changedValue ->
                    emit("change", formData)
                },
                schema = schema,
                size = "small"
            ))
            // Wraps the form's own state so the render function re-runs whenever the form's schema
            // list changes.
            val schemaListState = computed(fun(): UTSArray<Schema> {
                return formInstance.schemaListState.value
            }
            )
            // Must run during setup, before the children render, so that descendants injecting
            // "form" receive this instance.
            provide("form", formInstance)
            return@execFuncByPassingArgs fun(): Any? {
                val formSchemaComponent = resolveEasyComponent("ux-form-schema", GenUniModulesBaseFormComponentsUxFormSchemaUxFormSchemaClass)
                val gridItemComponent = resolveEasyComponent("ux-grid-item", GenComponentsUxGridItemUxGridItemClass)
                val gridComponent = resolveEasyComponent("ux-grid", GenComponentsUxGridUxGridClass)
                // The card is rendered with zero margin and no vertical padding. Its default slot
                // holds the grid, which holds the items.
                return _cV(resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass), _uM("margin" to 0, "verticalPadding" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(gridComponent, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(schemaListState), fun(item: Schema, _key: Number, _index: Number, _cached: Any?): Any {
                                    return _cV(gridItemComponent, _uM("align" to "left", "key" to item.dataIndex), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(formSchemaComponent, _uM("decorator" to item.decorator, "type" to item.type, "name" to item.dataIndex), null, 8, _uA(
                                                "decorator",
                                                "type",
                                                "name"
                                            ))
                                        )
                                    }
                                    ), "_" to 2), 1024)
                                }
                                ), 128)
                            )
                        }
                        ), "_" to 1))
                    )
                }
                ), "_" to 1))
            }
        }
        ;

        open var name: String = "ux-form-search"

        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        open val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray())
        }
        open var inheritAttrs = true
        open var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares "change" as the only event, matching the emit made in the form's change
         * handler.
         */
        open var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * `schema` is required, and its default factory returns a new empty array each time, so
         * instances never share one default array.
         */
        open var props = _nP(_uM("schema" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<Any> {
            return UTSArray()
        }
        )))
        /**
         * Marks `schema` for type casting when the props are normalized.
         */
        open var propsNeedCastKeys: UTSArray<String> = _uA(
            "schema"
        )
        open var components: Map<String, CreateVueComponent> = _uM()
    }
}
