/*
 * Renders each form schema group as a card-styled block. Setup injects the "form" object from an
 * ancestor, reads its `schemaGroupState` through a computed value, and builds a single inline
 * style from `themeData`'s card settings. The render function emits one view per group, keyed by
 * `group.id`. Each view holds an optional title and the group's `ux-form-schema` entries, either
 * inside a `ux-grid` or as a plain keyed list. The component's default slot renders after all
 * groups, so slotted content always follows the generated sections.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesBaseFormComponentsUxFormGroupUxFormGroup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // Tag name; the same string is used as the root view's class, which `styles0` targets.
        var name = "ux-form-group"
        val  styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The root class is a flex container, and the title row is a full-width
                // left-aligned flex row with an 8-unit gap below it.
                return _uM("ux-form-group" to _pS(_uM("display" to "flex")), "ux-form-group__title" to _pS(_uM("width" to "100%", "marginBottom" to 8, "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")))
            }
        // Built once on first access from `styles0`, so later changes to `styles0` are not picked
        // up.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                GenUniModulesBaseFormComponentsUxFormGroupUxFormGroup.styles0
            ))
         }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBaseFormComponentsUxFormGroupUxFormGroup) -> Any? = fun(__props): Any? { 
                    val __ins = getCurrentInstance()!!
                    val _ctx = __ins.proxy as GenUniModulesBaseFormComponentsUxFormGroupUxFormGroup
                    val _cache = __ins.renderCache
            // Needs an ancestor that provides "form"; if the injected value is absent or not a
            // `Form`, this non-nullable cast throws and setup fails.
            val form = injectWithoutGeneric("form") as Form
            
            // Wrapping the state read in `computed` lets the render function re-run when
            // `form.schemaGroupState` changes.
            val schemaGroups = computed({
                form.schemaGroupState.value
            })
            
            // One style map is shared by every group block; it recomputes only when the theme or
            // `form` values it reads change.
            val groupStyle = computed({
                // The same margin string feeds both margin and padding, so all four card edges use
                // one value.
                val margin = addUnit(themeData.cardTheme.margin)
                val style = Map<String, String>()
                style.set("background-color", themeData.cardColor)
                style.set("margin", margin)
                if (form.useGroupPadding) {
                    // Bottom padding is zero: if `addUnit` gave "12px", padding would be "12px
                    // 12px 0 12px".
                    style.set("padding", "$margin $margin 0 $margin")
                }
                
                style
            })
            
            // Components are resolved inside the render function, so every render looks them up
            // again.
            return fun(): Any? {
                val _component_ux_form_schema = resolveEasyComponent("ux-form-schema", GenUniModulesBaseFormComponentsUxFormSchemaUxFormSchemaClass)
                val _component_ux_grid = resolveEasyComponent("ux-grid", GenComponentsUxGridUxGridClass)
                return _cE(Fragment, null, _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(unref(schemaGroups), { group, _, _, _ ->
                        return@renderList _cE("view", _uM("class" to "ux-form-group", "key" to group.id, "style" to _nS(_uA(
                            unref(groupStyle)
                        )
                    )), _uA(
                        if (group.title != "") {
                            // Keys 0, 1 and 2 keep the title, grid branch and plain-list branch
                            // distinct when a group switches between them.
                            _cE("view", _uM("key" to 0, "class" to "ux-form-group__title"), _tD(group.title), 1 /* TEXT */)
                        } else {
                            // An empty title renders a placeholder comment node instead of a view,
                            // so sibling positions stay stable.
                            _cC("v-if", true)
                        }
                        ,
                        if (isTrue(group.useGrid)) {
                            // `gutter` and `col` come straight from the group; each schema is
                            // keyed by `dataIndex`, so `dataIndex` values must be unique within a
                            // group.
                            _cV(_component_ux_grid, _uM("key" to 1, "gutter" to group.gridGutter, "col" to group.gridCol), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(group.schemas, { schema, _, _, _ ->
                                        return@renderList _cV(_component_ux_form_schema, _uM("key" to schema.dataIndex, "decorator" to schema.decorator, "type" to schema.type, "name" to schema.dataIndex), null, 8 /* PROPS */, _uA(
                                            "decorator",
                                            "type",
                                            "name"
                                        ))
                                    }
                                    ), 128 /* KEYED_FRAGMENT */)
                                )
                            }
                            ), "_" to 2), 1032 /* PROPS, DYNAMIC_SLOTS */, _uA(
                                "gutter",
                                "col"
                            ))
                        } else {
                            // Without a grid, schemas render directly in the group view, with the
                            // same per-schema props and keys as the grid branch.
                            _cE(Fragment, _uM("key" to 2), RenderHelpers.renderList(group.schemas, { schema, _, _, _ ->
                                return@renderList _cV(_component_ux_form_schema, _uM("key" to schema.dataIndex, "decorator" to schema.decorator, "type" to schema.type, "name" to schema.dataIndex), null, 8 /* PROPS */, _uA(
                                    "decorator",
                                    "type",
                                    "name"
                                ))
                            }
                            ), 128 /* KEYED_FRAGMENT */)
                        }
                    ), 4 /* STYLE */)
                }
                ), 128 /* KEYED_FRAGMENT */), renderSlot(_ctx.`$slots`, "default")), 64 /* STABLE_FRAGMENT */)
            }
        };
    }
}
