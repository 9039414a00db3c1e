/*
 * A form field that picks a value from a project dictionary. It shows a text input and an arrow
 * icon, and the icon opens a bottom sheet holding a one-column picker-view. The setup closure
 * holds three refs that the handlers share: dataSource, which is fetched through
 * projectDictionaries on the first open; pickerIndex, which the picker's change event updates; and
 * dictionaryInputValue, the text shown in the input. Confirming the sheet copies the chosen row's
 * dicValue into the input and emits it, and watchEffect copies every modelValue change from the
 * parent back into the input.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

open class GenUniModulesBaseDictionaryComponentsBaseDictionaryInputBaseDictionaryInput : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){}

    /**
     * Its prop has no default and is not required, so it stays null unless a parent passes it.
     */
    open var type: Number? by `$props`
    open var projectId: String by `$props`
    open var placeholder: String by `$props`
    open var triggerClickSignal: String by `$props`
    open var dictionaryKey: String by `$props`
    open var modelValue: String by `$props`
    open var disabled: Boolean by `$props`
    open var size: String by `$props`

    companion object {
        /**
         * Builds the per-instance reactive state and handlers, then returns the render closure
         * that reads them.
         */
        var setup: (input: GenUniModulesBaseDictionaryComponentsBaseDictionaryInputBaseDictionaryInput) -> Any? = fun(input: GenUniModulesBaseDictionaryComponentsBaseDictionaryInputBaseDictionaryInput): Any? {
            val __ins = getCurrentInstance()!!;
            val proxy = __ins.proxy as GenUniModulesBaseDictionaryComponentsBaseDictionaryInputBaseDictionaryInput;
            val renderCache = __ins.renderCache;
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            val pickerIndex = ref<UTSArray<Number>>(_uA());
            val dataSource = ref<UTSArray<DictionarieData>>(_uA());
            val dictionaryInputValue = ref<String>("");
            // This computed reads no reactive source, so it is evaluated once and then reused, and
            // click() opens the same sheet id that is bound to the modal's id prop.
            val modalBottomSheetId = computed(fun(): String = randomUtil.uuid());
            // The position in dataSource of the entry whose id equals modelValue; every picker
            // item receives it as selectedIndex.
            val selected = computed(fun(): Number = findIndex<DictionarieData>(dataSource.value, fun(data): Boolean {
                return input.modelValue == data.id;
            }
            ));
            val modalHeight = computed(fun(): Number = 350);
            val backgroundStyle = computed(fun(): Map<String, String> {
                return _uM("background-color" to "" + themeData.surfaceContainerLowest, "height" to addUnit(modalHeight.value));
            }
            );
            val modalClass = ref(_uA<Any>());
            val backgroundClass = ref(_uA<Any>());
            // Dictionary key, suffixed with the type when one is set
            val getDictionaryKey = fun(): String {
                if (input.type == null) {
                    return input.dictionaryKey;
                }
                // With dictionaryKey "status" and type 2, the key is "status_2", because the
                // number is written in base 10.
                return input.dictionaryKey + "_" + input.type!!.toString(10);
            }
            ;
            /**
             * 初始化数据源
             */
            val initDataSource = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Requests the single derived key for this project and replaces the whole list
                    // once the awaited result arrives.
                    dataSource.value = projectDictionaries(_uA(
                        getDictionaryKey()
                    ), input.projectId).await();
                    // Only when nothing is bound and the list has rows: row 0 is preselected and
                    // its dicValue is shown, but nothing is emitted, so the parent's modelValue
                    // stays empty until confirm.
                    if (input.modelValue == "" && !numberEquals(dataSource.value.length, 0)) {
                        pickerIndex.value = _uA<Number>(
                            0
                        );
                        dictionaryInputValue.value = dataSource.value[0].dicValue;
                    }
                }
                );
            }
            ;
            /**
             * 点击
             */
            val click = fun() {
                // When disabled, the sheet neither opens nor triggers a load.
                if (!input.disabled) {
                    modalSheetHelper.open(modalBottomSheetId.value);
                    // Data loads on the first open only. The promise is not awaited, so the sheet
                    // can appear before its rows do, and an empty result makes each later click
                    // fetch again.
                    if (numberEquals(dataSource.value.length, 0)) {
                        initDataSource();
                    }
                }
            }
            ;
            /**
             * picker-view change事件：改变值
             */
            val change = fun(event: UniPickerViewChangeEvent) {
                val value = event.detail.value;
                // The picker reports one index per column, and the same array is bound back as the
                // picker's value.
                pickerIndex.value = value;
            }
            ;
            // Handles text changed directly in ux-input and forwards it through both events, just
            // as confirm does.
            val onInputChange = fun(value: String) {
                emit("change", value);
                emit("update:modelValue", value);
            }
            ;
            val onConfirm = fun(){
                // With no rows there is nothing to read at any index, so confirm does nothing.
                if (numberEquals(dataSource.value.length, 0)) {
                    return;
                }
                // 获取dataSource中索引对应的数据
                dictionaryInputValue.value = dataSource.value[if (numberEquals(pickerIndex.value.length, 0)) 0 else pickerIndex.value[0]].dicValue;
                // pickerIndex is empty until the picker moves or initDataSource preselects, so row
                // 0 is used then; with [3], row 3's dicValue is shown and emitted. The display
                // value is emitted, not the entry's id.
                emit("change", dictionaryInputValue.value);
                emit("update:modelValue", dictionaryInputValue.value);
            }
            ;
            // Runs immediately during setup and again on every modelValue change, so a parent
            // update overwrites whatever the input currently shows.
            watchEffect(fun() {
                dictionaryInputValue.value = input.modelValue;
            });
            // Resolves the child components and builds the input, the icon and the bottom sheet as
            // siblings in one fragment.
            return fun(): Any? {
                val _component_ux_input = resolveEasyComponent("ux-input", genComponentsUxInputUxInputClass);
                val _component_ux_icon = resolveEasyComponent("ux-icon", genComponentsUxIconUxIconClass);
                val _component_ux_picker_item = resolveEasyComponent("ux-picker-item", genComponentsUxPickerItemUxPickerItemClass);
                val _component_picker_view_column = resolveComponent("picker-view-column");
                val _component_picker_view = resolveComponent("picker-view");
                val _component_modal_bottom_sheet = resolveEasyComponent("modal-bottom-sheet", genUniModulesBaseModalSheetComponentsModalBottomSheetModalBottomSheetClass);
                return _cE(Fragment, null, _uA(
                    _cV(_component_ux_input, _uM("placeholder" to proxy.placeholder, "modelValue" to unref(dictionaryInputValue), "onUpdate:modelValue" to fun(`$event`: String){
                        trySetRefValue(dictionaryInputValue, `$event`);
                    }
                    , "disabled" to proxy.disabled, "onChange" to onInputChange), null, 8, _uA(
                        "placeholder",
                        "modelValue",
                        "disabled"
                    )),
                    _cV(_component_ux_icon, _uM("icon" to "arrow-right-line-outline", "onClick" to click)),
                    _cV(_component_modal_bottom_sheet, _uM("id" to unref(modalBottomSheetId), "height" to unref(modalHeight), "padding" to 0, "onConfirm" to onConfirm), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The sheet's default slot holds the picker-view, styled with
                        // backgroundStyle and bound to pickerIndex.
                        return _uA(
                            _cV(_component_picker_view, _uM("style" to _nS(_uA(
                                unref(backgroundStyle)
                            )), "value" to unref(pickerIndex), "indicator-style" to "height: 45px;", "onChange" to change), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(dataSource), fun(item: DictionarieData, index: Number, loopIndex: Number, cached: Any?): Any {
                                                return _cV(_component_ux_picker_item, _uM("text" to item.dicValue, "key" to index, "index" to index, "selectedIndex" to unref(selected)), null, 8, _uA(
                                                    "text",
                                                    "index",
                                                    "selectedIndex"
                                                ));
                                            }
                                            ), 128)
                                        );
                                    }
                                    ), "_" to 1))
                                );
                            }
                            ), "_" to 1), 8, _uA(
                                "style",
                                "value"
                            ))
                        );
                    }
                    ), "_" to 1), 8, _uA(
                        "id",
                        "height"
                    ))
                ), 64);
            }
            ;
        }
        ;
        var name: String = "base-dictionary-input";
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA()) }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The two events emitted by onInputChange and onConfirm, always as a pair with the same
         * string.
         */
        var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null)
        /**
         * Every prop except type is marked required and also has a default. The placeholder
         * default comes from the locale lookup for the picker placeholder.
         */
        var props = _nP(_uM("type" to _uM("type" to "Number", "required" to false), "projectId" to _uM("type" to "String", "required" to true, "default" to ""), "placeholder" to _uM("type" to "String", "required" to true, "default" to locale__1.t("components.picker.placeholder")), "triggerClickSignal" to _uM("type" to "String", "required" to true, "default" to ""), "dictionaryKey" to _uM("type" to "String", "required" to true, "default" to ""), "modelValue" to _uM("type" to "String", "required" to true, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "size" to _uM("type" to "String", "required" to true, "default" to "medium")))
        /**
         * Lists every declared prop except the nullable type.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "projectId",
            "placeholder",
            "triggerClickSignal",
            "dictionaryKey",
            "modelValue",
            "disabled",
            "size"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
