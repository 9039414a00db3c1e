/*
 * Renders one field of a form array, found by name and index in a FieldArrayObject injected from
 * an ancestor, and wraps it in the decorator named by the decorator prop. Setup looks up the field
 * once and provides it under "field" to descendants. It then returns a render function. That
 * function outputs only a v-if comment node when the field is missing or hidden. Otherwise it
 * outputs a fragment holding one ux-field, passed the type prop, inside ux-form-item,
 * ux-form-item-column or a plain view.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesBaseFormComponentsUxFieldArraySchemaUxFieldArraySchema : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var decorator: String by `$props`
    open var type: String by `$props`
    open var name: String by `$props`
    open var index: Number by `$props`
    companion object {
        var setup = fun(__props: GenUniModulesBaseFormComponentsUxFieldArraySchemaUxFieldArraySchema): Any {
            val instance = getCurrentInstance()!!
            val __ins = instance.proxy as GenUniModulesBaseFormComponentsUxFieldArraySchemaUxFieldArraySchema
            val __ins_cache = instance.renderCache
            // The component must sit under an ancestor that provides "fieldArrayObject", since a
            // missing value cannot be cast to the non-null FieldArrayObject.
            val fieldArrayObject = injectWithoutGeneric("fieldArrayObject") as FieldArrayObject
            // The lookup runs only during setup, so a later change to name or index does not
            // select a different field.
            val field = fieldArrayObject.getField(__props.name, __props.index)
            // When no field matched, visible is false, so nothing renders. Otherwise it follows
            // the field's visibleState value.
            val visible = computed<Boolean>(fun(): Boolean {
                if (field == null) {
                    return false
                }
                return field!!.visibleState.value
            }
            )
            // The field is provided even when it is null, so descendants such as ux-field may
            // receive null.
            provide("field", field)
            return fun(): Any? {
                val _component_ux_field = resolveEasyComponent("ux-field", GenUniModulesBaseFormComponentsUxFieldUxFieldClass)
                val _component_ux_form_item = resolveEasyComponent("ux-form-item", GenUniModulesBaseFormComponentsUxFormItemUxFormItemClass)
                val _component_ux_form_item_column = resolveEasyComponent("ux-form-item-column", GenUniModulesBaseFormComponentsUxFormItemColumnUxFormItemColumnClass)
                return if (isTrue(unref(visible))) {
                    _cE(Fragment, _uM("key" to 0), _uA(
                        if (__props.decorator == "FormItem") {
                            // Each branch has its own key (0, 1 or 2), so changing decorator
                            // replaces the wrapper instead of patching it. Patch flag 8 with
                            // "type" marks type as the only dynamic prop on ux-field.
                            _cV(_component_ux_form_item, _uM("key" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_ux_field, _uM("type" to __props.type), null, 8, _uA(
                                        "type"
                                    ))
                                )
                            }
                            ), "_" to 1))
                        } else if (__props.decorator == "FormItemColumn") {
                            _cV(_component_ux_form_item_column, _uM("key" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_ux_field, _uM("type" to __props.type), null, 8, _uA(
                                        "type"
                                    ))
                                )
                            }
                            ), "_" to 1))
                        } else {
                            _cE("view", _uM("key" to 2), _uA(
                                _cV(_component_ux_field, _uM("type" to __props.type), null, 8, _uA(
                                    "type"
                                ))
                            ))
                        }
                    ), 64)
                } else {
                    // A hidden or missing field leaves only a comment node in place of the
                    // fragment.
                    _cC("v-if", true)
                }
            }
        }
        ;
        var name = "ux-field-array-schema"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                UTSArray()
            )
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * All four props are declared required, yet each also has a default: "" for the strings
         * and 0 for index.
         */
        var props = _nP(
            _uM("decorator" to _uM("type" to "String", "required" to true, "default" to ""), "type" to _uM("type" to "String", "required" to true, "default" to ""), "name" to _uM("type" to "String", "required" to true, "default" to ""), "index" to _uM("type" to "Number", "required" to true, "default" to 0))
        )
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "decorator",
            "type",
            "name",
            "index"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
