/*
 * Shows a single-choice picker: a text trigger shows the selected entry's label, and tapping it
 * opens a bottom sheet that holds a one-column picker-view. Entries are loaded once, when the
 * component mounts, either from a server through ListProvider with the addonBefore entries first,
 * or from the options prop. The sheet's scroll position lives in pickerIndex and the entry list in
 * dataSource; the computed label, the computed selected row and the render function all read them.
 * Confirming the sheet emits the chosen entry's value, so the parent's modelValue drives what is
 * displayed. Until loading finishes, dataSource is empty and tapping the trigger does nothing.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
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
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

/**
 * Props are read through the `$props` delegate, so these properties always reflect what the parent
 * passed.
 */
open class GenComponentsUxPickerUxPicker : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var placeholder: String by `$props`
    open var triggerClickSignal: String by `$props`
    open var modelValue: String by `$props`
    open var server: String by `$props`
    open var dictionaries: String by `$props`
    /**
     * Each object is converted into UxPickerData through a JSON round trip, so its keys must match
     * UxPickerData's fields.
     */
    open var options: UTSArray<UTSJSONObject> by `$props`
    open var addonBefore: UTSArray<UTSJSONObject> by `$props`
    open var disabled: Boolean by `$props`
    open var size: String by `$props`
    /**
     * When true, the first loaded entry is confirmed automatically after each load, even if
     * modelValue already holds a value.
     */
    open var autoDefault: Boolean by `$props`
    open var initialSearchParams: UTSJSONObject? by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUxPickerUxPicker) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxPickerUxPicker
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Holds one index per picker column, so with the single column it is an array of one
            // element; it is bound to the picker-view's value.
            val pickerIndex = ref(UTSArray<Number>())
            val dataSource = ref(UTSArray<UxPickerData>())
            // Reads no reactive state, so the uuid is generated on first access and then kept for
            // the life of the instance; open() and the sheet's id prop both use it to target the
            // same sheet.
            val modalBottomSheetId = computed<String>(fun(): String {
                return randomUtil.uuid()
            }
            )
            // Example: with modelValue "b" and entries a/A and b/B, the label is "B". With no
            // match it is "" when disabled and otherwise the placeholder, including when
            // modelValue is "".
            val pickerLabel = computed<String>(fun(): String {
                val data = dataSource.value.find(fun(data: UxPickerData): Boolean {
                    return data.value == __props.modelValue
                }
                )
                if (data != null) {
                    return data.label
                }
                if (__props.disabled) {
                    return ""
                }
                return __props.placeholder
            }
            )
            // Handed to every ux-picker-item so that each row can compare it with its own index.
            val selectedIndex = computed<Number>(fun(): Number {
                return findIndex(dataSource.value, fun(data: UxPickerData): Boolean {
                    return data.value == __props.modelValue
                }
                )
            }
            )
            // Five visible rows plus fixed vertical spacing
            val pickerHeight = computed<Number>(fun(): Number {
                // Example: an itemHeight of 44 gives 44 * 5 + 40 + 20 = 280.
                return themeData.pickerTheme.itemHeight * 5 + 40 + 20
            }
            )
            val pickerStyle = computed<Map<String, String>>(fun(): Map<String, String> {
                val style = Map<String, String>()
                style.set("background-color", "" + themeData.surfaceContainerLowest)
                // The picker-view keeps a fixed 255 height whatever pickerHeight gives the sheet.
                style.set("height", addUnit(255))
                return style
            }
            )
            // Entries shown before the ones loaded from the server
            val dataSourceBefore = computed<UTSArray<UxPickerData>>(fun(): UTSArray<UxPickerData> {
                // The round trip turns the untyped objects into UxPickerData; a null parse result
                // falls back to an empty list.
                return (JSON.parse<UTSArray<UxPickerData>>(JSON.stringify(__props.addonBefore)) ?: UTSArray())
            }
            )
            fun gen_openPicker_fn() {
                // Returns early while loading is still running or when loading produced no
                // entries, as well as when disabled.
                if (__props.disabled || numberEquals(dataSource.value.length, 0)) {
                    return
                }
                // The sheet starts on the current value's row. With no value, or a value that
                // matches no entry, it starts on the first row.
                if (__props.modelValue != "") {
                    val index = findIndex(dataSource.value, fun(data: UxPickerData): Boolean {
                        return data.value == __props.modelValue
                    }
                    )
                    // Index 0 is used when no entry matches, so the view never gets a negative
                    // position.
                    pickerIndex.value = _uA<Number>(if (index < 0) 0 else index)
                } else {
                    pickerIndex.value = _uA<Number>(0)
                }
                modalSheetHelper.open(modalBottomSheetId.value)
            }
            val openPicker = ::gen_openPicker_fn
            fun gen_click_fn(e: UniPointerEvent) {
                // Stopping propagation keeps the tap from also firing click handlers on enclosing
                // elements.
                e.stopPropagation()
                openPicker()
            }
            val click = ::gen_click_fn
            fun gen_change_fn(e: UniPickerViewChangeEvent) {
                // Only tracks the scroll position; nothing is emitted until the sheet is
                // confirmed.
                pickerIndex.value = e.detail.value
            }
            val change = ::gen_change_fn
            fun gen_onConfirm_fn() {
                // Picks the entry whose position appears in pickerIndex. If none matches, for
                // example with an empty list, data is null and both events carry null.
                val data = dataSource.value.find(fun(data: UxPickerData, index: Number): Boolean {
                    return pickerIndex.value.includes(index)
                }
                )
                // update:modelValue feeds v-model first, then change notifies other listeners of
                // the same value.
                emit("update:modelValue", data?.value)
                emit("change", data?.value)
            }
            val onConfirm = ::gen_onConfirm_fn
            fun gen_dataSourceFromProps_fn() {
                // Replaces the whole list; addonBefore entries are not added on this path.
                dataSource.value = (JSON.parse<UTSArray<UxPickerData>>(JSON.stringify(__props.options)) ?: UTSArray())
                if (__props.autoDefault && dataSource.value.length > 0) {
                    pickerIndex.value = _uA<Number>(0)
                    onConfirm()
                }
            }
            val dataSourceFromProps = ::gen_dataSourceFromProps_fn
            fun gen_dataSourceFromServer_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // A new provider is created for each load, so no state carries over from an
                    // earlier load.
                    val list = ListProvider()
                    // The copy keeps the pushes below from changing the computed addonBefore list.
                    val source = dataSourceBefore.value.slice()
                    // The pair is used crosswise: element 1 is passed to `initialize` as its first
                    // argument, and element 0 is passed as `server`.
                    val dictionaryCode = ListProvider.extractFromServer(__props.server)
                    // Waits for initialize so that list.dataSource is filled before it is read.
                    await(list.initialize(dictionaryCode[1], ListProviderParams(server = dictionaryCode[0], initialSearchParams = __props.initialSearchParams)))
                    for (item in list.dataSource.value) {
                        // name and id are passed as the first and second constructor arguments; if
                        // either is missing or is not a String, the cast throws and the returned
                        // promise rejects.
                        source.push(UxPickerData(item["name"] as String, item["id"] as String))
                    }
                    // Assigned once after the loop, so the rows update in one step with the whole
                    // list.
                    dataSource.value = source
                    if (__props.autoDefault && source.length > 0) {
                        pickerIndex.value = _uA<Number>(0)
                        onConfirm()
                    }
                }
                )
            }
            val dataSourceFromServer = ::gen_dataSourceFromServer_fn
            // A configured server takes precedence over the options prop
            fun gen_initDataSource_fn() {
                if (__props.server != "") {
                    // The promise is not awaited, so this returns before the entries arrive.
                    dataSourceFromServer()
                    return
                }
                dataSourceFromProps()
            }
            val initDataSource = ::gen_initDataSource_fn
            watch(computed<String>(fun(): String {
                return __props.triggerClickSignal
            }
            ), fun() {}
            )
            // Runs once; nothing in this component loads the list again when server or options
            // change later.
            onMounted(fun() {
                initDataSource()
            }
            )
            return fun(): Any? {
                // Components are resolved by name on every render; only the ux-text,
                // ux-picker-item and modal-bottom-sheet lookups come with their classes.
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_picker_item = resolveEasyComponent("ux-picker-item", GenComponentsUxPickerItemUxPickerItemClass)
                val _component_picker_view_column = resolveComponent("picker-view-column")
                val _component_picker_view = resolveComponent("picker-view")
                val _component_modal_bottom_sheet = resolveEasyComponent("modal-bottom-sheet", GenUniModulesBaseModalSheetComponentsModalBottomSheetModalBottomSheetClass)
                // The trigger text uses the "placeholder" theme only while modelValue is empty,
                // whether or not the label shows the placeholder.
                return _cE(Fragment, null, _uA(
                    _cV(_component_ux_text, _uM("text" to unref(pickerLabel), "size" to _ctx.size, "theme" to if (__props.modelValue == "") "placeholder" else "", "onClick" to click), null, 8, _uA(
                        "text",
                        "size",
                        "theme"
                    )),
                    _cV(_component_modal_bottom_sheet, _uM("id" to unref(modalBottomSheetId), "height" to unref(pickerHeight), "padding" to 0, "onConfirm" to onConfirm), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The indicator height equals itemHeight in px, so the highlight band
                        // lines up with one row.
                        return _uA(
                            _cV(_component_picker_view, _uM("style" to _nS(_uA(
                                unref(pickerStyle)
                            )), "value" to unref(pickerIndex), "indicator-style" to "height: " + unref(themeData).pickerTheme.itemHeight.toString(10) + "px;", "onChange" to change), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(dataSource), fun(data: UxPickerData, index: Number, __index: Number, _cached: Any?): Any {
                                                // Each row gets its own index and the shared
                                                // selectedIndex.
                                                return _cV(_component_ux_picker_item, _uM("text" to data.label, "index" to index, "selectedIndex" to unref(selectedIndex)), null, 8, _uA(
                                                    "text",
                                                    "index",
                                                    "selectedIndex"
                                                ))
                                            }
                                            ), 256)
                                        )
                                    }
                                    ), "_" to 1))
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "style",
                                "value",
                                "indicator-style"
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "id",
                        "height"
                    ))
                ), 64)
            }
        }
        /**
         * The tag this component registers under.
         */
        var name = "ux-picker"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Only these two events are declared; both are sent from onConfirm.
         */
        var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null)
        /**
         * The placeholder defaults to a localized string from locale__1.t. The array defaults are
         * factory functions, so each instance gets its own empty array. initialSearchParams has no
         * default, so it may be null.
         */
        var props = _nP(_uM("placeholder" to _uM("type" to "String", "required" to true, "default" to locale__1.t("components.picker.placeholder")), "triggerClickSignal" to _uM("type" to "String", "required" to true, "default" to ""), "modelValue" to _uM("type" to "String", "required" to false, "default" to ""), "server" to _uM("type" to "String", "required" to true, "default" to ""), "dictionaries" to _uM("type" to "String", "required" to true, "default" to ""), "options" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<UTSJSONObject> {
            return UTSArray()
        }
        ), "addonBefore" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<UTSJSONObject> {
            return UTSArray()
        }
        ), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "size" to _uM("type" to "String", "required" to true, "default" to "medium"), "autoDefault" to _uM("type" to "Boolean", "required" to true, "default" to false), "initialSearchParams" to _uM("type" to "UTSJSONObject", "required" to false)))
        /**
         * Lists every prop except initialSearchParams.
         */
        var propsNeedCastKeys = _uA(
            "placeholder",
            "triggerClickSignal",
            "modelValue",
            "server",
            "dictionaries",
            "options",
            "addonBefore",
            "disabled",
            "size",
            "autoDefault"
        )
        /**
         * Empty because child components are looked up by name in the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
