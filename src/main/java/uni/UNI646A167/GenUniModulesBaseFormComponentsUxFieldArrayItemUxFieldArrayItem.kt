/*
 * Renders one row of a field-array form: a swipeable title that opens a bottom sheet for editing
 * that row's sub-fields, then writes them back to a shared FieldArrayObject. Setup injects that
 * object under "field", registers the row with addField before mount, reads the row title after
 * mount, and re-provides the same object as "fieldArrayObject" for the nested schema components.
 * Swiping the row open removes it by index, and tapping the title opens the sheet by a generated
 * id. Submitting validates the row asynchronously, then stores its values, refreshes the title and
 * closes the sheet. Refs and computeds are created once in setup, and the returned render function
 * reads them on each render.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

open class GenUniModulesBaseFormComponentsUxFieldArrayItemUxFieldArrayItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Identifies this row in the shared FieldArrayObject and is passed to addField, remove,
     * fieldValidate, setIndexValues and getFieldTitle; the props table marks it required with
     * default 0.
     */
    open var index: Number by `$props`
    /**
     * Passed unchanged to the bottom sheet as its height; the props table marks it required with
     * default 500.
     */
    open var height: Number by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBaseFormComponentsUxFieldArrayItemUxFieldArrayItem) -> Any? = fun(__props: GenUniModulesBaseFormComponentsUxFieldArrayItemUxFieldArrayItem): Any? {
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenUniModulesBaseFormComponentsUxFieldArrayItemUxFieldArrayItem
            val _cache = instance.renderCache
            // A parent must provide "field"; if the injected value is null or not a
            // FieldArrayObject, this cast throws and setup fails.
            val fieldArrayObject = injectWithoutGeneric("field") as FieldArrayObject
            // Placeholder title of the localized prefix plus the array title, shown until
            // onMounted replaces it with the row's own title.
            val itemTitle = ref(locale.t("form.arraySelect") + fieldArrayObject.title)
            // The getter reads no reactive state, so the uuid is generated once and cached, and
            // open and close target the same sheet id for the life of the component.
            val modalBottomSheetId = computed<String>(fun(): String {
                return randomUtil.uuid()
            }
            )
            // Drives the list in the sheet, with one ux-field-array-schema per entry.
            val schemaList = computed<UTSArray<Schema>>(fun(): UTSArray<Schema> {
                return fieldArrayObject.schemaList
            }
            )
            fun gen_openModalSheet_fn() {
                modalSheetHelper.open(modalBottomSheetId.value)
            }
            val openModalSheet = ::gen_openModalSheet_fn
            
            // Wired to the swipe action's onOpen, so the row is removed as soon as the swipe
            // opens, with no separate confirm step.
            fun gen_onDeleteItem_fn() {
                fieldArrayObject.remove(__props.index)
            }
            val onDeleteItem = ::gen_onDeleteItem_fn
            
            // If validation resolves false, nothing is stored and the sheet stays open so the user
            // can correct the fields.
            fun gen_onSubmitArrayData_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val isValidate = await(fieldArrayObject.fieldValidate(__props.index))
                    if (isValidate) {
                        // Values are stored before getFieldTitle runs, so the refreshed title is
                        // read after this row's submitted values are saved.
                        fieldArrayObject.setIndexValues(__props.index)
                        itemTitle.value = fieldArrayObject.getFieldTitle(__props.index)
                        modalSheetHelper.close(modalBottomSheetId.value)
                    }
                }
                )
            }
            val onSubmitArrayData = ::gen_onSubmitArrayData_fn
            
            // Registering before mount means the row's entry exists when children render and when
            // onMounted reads the title.
            onBeforeMount(fun(){
                fieldArrayObject.addField(__props.index)
            }
            )
            onMounted(fun(){
                itemTitle.value = fieldArrayObject.getFieldTitle(__props.index)
            }
            )
            // Nested schema components inject the shared object under this key rather than
            // "field".
            provide("fieldArrayObject", fieldArrayObject)
            return fun(): Any? {
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_swipeaction = resolveEasyComponent("ux-swipeaction", GenComponentsUxSwipeactionUxSwipeactionClass)
                val _component_ux_divider = resolveEasyComponent("ux-divider", GenComponentsUxDividerUxDividerClass)
                val _component_ux_field_array_schema = resolveEasyComponent("ux-field-array-schema", GenUniModulesBaseFormComponentsUxFieldArraySchemaUxFieldArraySchemaClass)
                val _component_ux_scroll = resolveEasyComponent("ux-scroll", GenComponentsUxScrollUxScrollClass)
                val _component_ux_button = resolveEasyComponent("ux-button", GenComponentsUxButtonUxButtonClass)
                val _component_modal_bottom_sheet = resolveEasyComponent("modal-bottom-sheet", GenUniModulesBaseModalSheetComponentsModalBottomSheetModalBottomSheetClass)
                // Three siblings: the swipeable title row, a divider and the bottom sheet holding
                // the editor.
                return _cE(Fragment, null, _uA(
                    // opening the swipe action removes this item
                    _cV(_component_ux_swipeaction, _uM("disabled" to unref(fieldArrayObject).disabled, "onOpen" to onDeleteItem), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                        // Empty 200px view used as the right-hand action area that the swipe
                        // reveals.
                        return _uA(
                            _cE("view", _uM("style" to _nS(_uM("width" to "200px"))), null, 4)
                        )
                    }
                    ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "ux-field-array-item"), _uA(
                                _cV(_component_ux_text, _uM("theme" to "primary", "text" to unref(itemTitle), "onClick" to openModalSheet), null, 8, _uA(
                                    "text"
                                ))
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "disabled"
                    )),
                    _cV(_component_ux_divider),
                    _cV(_component_modal_bottom_sheet, _uM("id" to unref(modalBottomSheetId), "height" to _ctx.height, "showHeader" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_ux_scroll, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(schemaList), fun(schema, __key, __index, _cached): Any {
                                        // Keying by dataIndex keeps each schema component tied to
                                        // its field when the schema list changes.
                                        return _cV(_component_ux_field_array_schema, _uM("key" to schema.dataIndex, "decorator" to schema.decorator, "type" to schema.type, "name" to schema.dataIndex), null, 8, _uA(
                                            "decorator",
                                            "type",
                                            "name"
                                        ))
                                    }
                                    ), 128)
                                )
                            }
                            ), "_" to 1)),
                            if (isTrue(unref(fieldArrayObject).enabled)) {
                                // The submit button renders only when the shared object is
                                // enabled; otherwise a v-if comment node fills its place.
                                _cV(_component_ux_button, _uM("key" to 0, "theme" to "primary", "variant" to "solid", "text" to unref(locale).t("form.submit"), "onClick" to onSubmitArrayData), null, 8, _uA(
                                    "text"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "id",
                        "height"
                    ))
                ), 64)
            }
        }
        var name = "ux-field-array-item"
        /**
         * Lazily normalizes styles0 once; the ux-field-array-item class gives the title row 17
         * padding above and below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ux-field-array-item" to _pS(_uM("paddingTop" to 17, "paddingBottom" to 17)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Both props are numeric and marked required, each also having a default, 0 for index and
         * 500 for height.
         */
        var props = _nP(_uM("index" to _uM("type" to "Number", "required" to true, "default" to 0), "height" to _uM("type" to "Number", "required" to true, "default" to 500)))
        var propsNeedCastKeys = _uA("index", "height")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
