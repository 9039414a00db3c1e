/*
 * Renders a form section for a field array that is injected under the key "field" rather than
 * passed as props. The title row shows the array's title, plus an add icon only while the array is
 * enabled; tapping it calls the array's add method. Below the title, one ux-field-array-item is
 * rendered per entry of the array's value state, and each item receives only its index. The
 * component declares no props, emits or inject entries of its own.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesBaseFormComponentsUxFieldChildrenUxFieldChildren : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenUniModulesBaseFormComponentsUxFieldChildrenUxFieldChildren) -> Any? = fun(__props: GenUniModulesBaseFormComponentsUxFieldChildrenUxFieldChildren): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBaseFormComponentsUxFieldChildrenUxFieldChildren
            val __renderCache = __ins.renderCache
            // An ancestor must provide "field"; if nothing is provided or the value is not a
            // FieldArrayObject, the cast throws during setup.
            val fieldArray = injectWithoutGeneric("field") as FieldArrayObject
            // Tracks valueState, so the list re-renders when it changes; a null value becomes an
            // empty array and renders no items.
            val values = computed(fun(): UTSArray<UTSJSONObject> { return fieldArray.valueState.value ?: UTSArray() })
            // Bound to the add icon's click and forwards null to fieldArray.add.
            val onAdd = fun(){
                fieldArray.add(null);
            }
            ;
            return fun(): Any? {
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                val _component_ux_field_array_item = resolveEasyComponent("ux-field-array-item", GenUniModulesBaseFormComponentsUxFieldArrayItemUxFieldArrayItemClass)
                return _cE("view", _uM("class" to "ux-form-children"), _uA(
                    _cE("view", _uM("class" to "ux-form-children__title"), _uA(
                        _cE("text", null, _tD(unref(fieldArray).title), 1),
                        if (isTrue(unref(fieldArray).enabled)) {
                            // Only color is listed as a dynamic prop, so only that prop is diffed
                            // on re-render.
                            _cV(_component_ux_icon, _uM("key" to 0, "onClick" to onAdd, "icon" to "add-line-outline", "color" to unref(themeData).primaryColor), null, 8, _uA("color"))
                        } else {
                            // When disabled, a v-if comment placeholder takes the icon's slot.
                            _cC("v-if", true)
                        }
                    )),
                    _cE(Fragment, null, RenderHelpers.renderList(unref(values), fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                        // The key is the item's "id" string when present, else its index; an item
                        // without an id at position 2 gets key 2.
                        return _cV(_component_ux_field_array_item, _uM("key" to (item.getString("id") ?: index), "index" to index), null, 8, _uA("index"))
                    }), 128)
                ))
            }
        }
        ;
        var name: String = "ux-field-children";
        var inheritAttrs: Boolean = true;
        var emits: Map<String, Any> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
        // Normalised once, on first access, from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inject: Map<String, Map<String, Any>> = _uM();
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The title row spans the full width and pushes the title and icon to opposite
                // ends.
                return _uM("ux-form-children" to _pS(_uM("display" to "flex")), "ux-form-children__title" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")))
            }
    }
}
