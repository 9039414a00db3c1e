/*
 * Renders one form field by name inside a wrapper chosen through the `decorator` prop, and hides
 * it while the field is not visible. Props live in the shared `$props` map and are read through
 * typed accessors. Setup injects the surrounding form, looks up the named field and its void
 * counterpart, provides both to descendants, and derives visibility from the field's state. The
 * returned render function then picks one of four wrapper components or a bare `ux-field`, passing
 * the `type` prop through.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesBaseFormComponentsUxFormSchemaUxFormSchema : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * All three delegates point at the same `$props` map, so each accessor reads and writes one
     * key of it; the getter casts to String and relies on the declared default of "" when the prop
     * is absent.
     */
    private val decoratorDelegate: Map<String, Any?> = `$props`
    open var decorator: String
        get() {
            return decoratorDelegate.get("decorator") as String
        }
        set(value) {
            decoratorDelegate.set("decorator", value)
        }
    private val typeDelegate: Map<String, Any?> = `$props`
    open var type: String
        get() {
            return typeDelegate.get("type") as String
        }
        set(value) {
            typeDelegate.set("type", value)
        }
    private val nameDelegate: Map<String, Any?> = `$props`
    open var name: String
        get() {
            return nameDelegate.get("name") as String
        }
        set(value) {
            nameDelegate.set("name", value)
        }
    companion object {
        /**
         * Runs once per instance during component setup and returns the render function;
         * getCurrentInstance() must be non-null at that point, so this cannot run outside setup.
         */
        var setup: (GenUniModulesBaseFormComponentsUxFormSchemaUxFormSchema) -> Any? = fun(props: GenUniModulesBaseFormComponentsUxFormSchemaUxFormSchema): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBaseFormComponentsUxFormSchemaUxFormSchema
            val __renderCache = __ins.renderCache
            // Requires an ancestor to provide a Form under the "form" key; if the injected value
            // is null or of another type, the cast throws.
            val form = injectWithoutGeneric("form") as Form
            // Both lookups use the same `name`; `field` may be null, and the visibility check
            // below handles that case.
            val field = form.getField(props.name)
            val fieldVoid = form.getFieldVoid(props.name)
            val visible = computed<Boolean>(fun(): Boolean {
                // Falls back to false when there is no field or no visible state, so an unknown
                // name renders nothing.
                return field?.visibleState?.value ?: false
            }
            )
            // Descendants, such as the inner field component, can inject these two entries; a null
            // field is provided as it is.
            provide("field", field)
            provide("fieldVoid", fieldVoid)
            // Renders the field inside the wrapper selected by `decorator` while the field is visible.
            return fun(): Any? {
                val _component_ux_field = resolveEasyComponent("ux-field", GenUniModulesBaseFormComponentsUxFieldUxFieldClass)
                val _component_ux_form_item = resolveEasyComponent("ux-form-item", GenUniModulesBaseFormComponentsUxFormItemUxFormItemClass)
                val _component_ux_form_item_column = resolveEasyComponent("ux-form-item-column", GenUniModulesBaseFormComponentsUxFormItemColumnUxFormItemColumnClass)
                val _component_ux_form_item_popover = resolveEasyComponent("ux-form-item-popover", GenUniModulesBaseFormComponentsUxFormItemPopoverUxFormItemPopoverClass)
                val _component_ux_form_item_button = resolveEasyComponent("ux-form-item-button", GenUniModulesBaseFormComponentsUxFormItemButtonUxFormItemButtonClass)
                // When hidden, a "v-if" comment node takes the place of the fragment and keeps the
                // position in the tree.
                return if (isTrue(unref<Boolean>(visible))) {
                    _cE(Fragment, _uM("key" to 0), _uA(
                        if (props.decorator == "FormItem") {
                            // Flag 8 with the list ["type"] marks `type` as the only prop to
                            // compare when the node updates.
                            _cV(_component_ux_form_item, _uM("key" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_ux_field, _uM("type" to props.type), null, 8 /* PROPS */, _uA(
                                        "type"
                                    ))
                                )
                            }
                            ), "_" to 1))
                        } else if (props.decorator == "FormItemColumn") {
                            _cV(_component_ux_form_item_column, _uM("key" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_ux_field, _uM("type" to props.type), null, 8 /* PROPS */, _uA(
                                        "type"
                                    ))
                                )
                            }
                            ), "_" to 1))
                        } else if (props.decorator == "FormItemPopover") {
                            _cV(_component_ux_form_item_popover, _uM("key" to 2), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_ux_field, _uM("type" to props.type), null, 8 /* PROPS */, _uA(
                                        "type"
                                    ))
                                )
                            }
                            ), "_" to 1))
                        } else if (props.decorator == "FormItemButton") {
                            _cV(_component_ux_form_item_button, _uM("key" to 3), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_ux_field, _uM("type" to props.type), null, 8 /* PROPS */, _uA(
                                        "type"
                                    ))
                                )
                            }
                            ), "_" to 1))
                        } else {
                            // Without a wrapper, the key and `type` sit in the same props map.
                            _cV(_component_ux_field, _uM("key" to 4, "type" to props.type), null, 8 /* PROPS */, _uA(
                                "type"
                            ))
                        }
                    ), 64 /* STABLE_FRAGMENT */)
                } else {
                    _cC("v-if", true)
                }
            }
        }
        ;
        var name = "ux-form-schema"
        /**
         * No styles are defined; the lazy block builds an empty normalized style map on first
         * access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA<Map<String, Map<String, Map<Any, Any?>>>>(
            )) 
        }
        var inheritAttrs = true
        /**
         * Empty because setup calls injectWithoutGeneric directly and does not declare its
         * injections here.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * All three props are required Strings that default to "", which the accessor casts above
         * depend on.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("decorator" to _uM("type" to "String", "required" to true, "default" to ""), "type" to _uM("type" to "String", "required" to true, "default" to ""), "name" to _uM("type" to "String", "required" to true, "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "decorator",
            "type",
            "name"
        )
        /**
         * Empty; child components are resolved by tag name at render time instead.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
