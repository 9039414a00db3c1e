/*
 * Shows a numeric picker that opens on a tap. A text line displays the label of the item that
 * matches the bound number. Tapping it, or changing a signal prop, opens a bottom sheet holding a
 * single-column picker wheel. Items come either from a named dictionary or from the options prop,
 * and are converted once at mount into label/value records held in dataSource. The wheel position
 * lives in pickerIndex, which openPicker seeds from modelValue and change updates while scrolling.
 * Nothing is emitted until the sheet's confirm fires onConfirm, which maps that position back to
 * an item and emits its value.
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
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times

open class GenComponentsUxPickerNumberUxPickerNumber : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins) {
    }
    open var placeholder: String by `$props`
    /**
     * Any change to this string opens the picker through the watcher below, so a parent can open
     * it without a tap; assigning the same string again does not trigger it.
     */
    open var triggerClickSignal: String by `$props`
    /**
     * Consulted only by the label lookup, and only while modelValue is null.
     */
    open var value: Number? by `$props`
    open var modelValue: Number? by `$props`
    open var server: String by `$props`
    /**
     * A non-empty key here makes the dictionary the item source, and the options prop is then
     * ignored.
     */
    open var dictionaries: String by `$props`
    /**
     * Each entry is read through a JSON round trip, so its label and value keys must match the
     * fields of UxPickerData__2.
     */
    open var options: UTSArray<UTSJSONObject> by `$props`
    open var addonBefore: UTSArray<UTSJSONObject> by `$props`
    open var disabled: Boolean by `$props`
    open var size: String by `$props`
    open var autoDefault: Boolean by `$props`
    open var initialSearchParams: UTSJSONObject? by `$props`
    companion object {
        var name = "ux-picker-number"
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUxPickerNumberUxPickerNumber) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxPickerNumberUxPickerNumber
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Holds one entry per picker column; with a single column it is one position, such as
            // [2] for the third item.
            val pickerIndex = ref<UTSArray<Number>>(UTSArray<Number>())
            val dataSource = ref<UTSArray<UxPickerData__2>>(UTSArray<UxPickerData__2>())
            // With no reactive dependencies this is evaluated once per instance, so the same id
            // reaches both the sheet's id prop and the open call.
            val modalBottomSheetId = computed<String>(fun(): String {
                return randomUtil.uuid()
            }
            )
            // Zero counts as empty here just like null, so a bound 0 renders with the placeholder
            // theme.
            val placeholderTheme = computed<String>(fun(): String {
                if (numberEquals(__props.modelValue, 0)) {
                    return "placeholder"
                }
                if (__props.modelValue == null) {
                    return "placeholder"
                }
                return ""
            }
            )
            // Searches by modelValue when it is set and otherwise by value. Example: with items 1
            // "A" and 2 "B", a null modelValue and a value of 2 give "B"; with no match the text
            // is empty when disabled, else the placeholder.
            val label = computed<String>(fun(): String {
                val data = dataSource.value.find(fun(item): Boolean {
                    if (__props.modelValue != null) {
                        return numberEquals(item.value, __props.modelValue)
                    }
                    return numberEquals(item.value, __props.value)
                }
                ) ?: return if (__props.disabled) {
                    ""
                } else {
                    __props.placeholder
                }
                return data.label
            }
            )
            // Passed to every picker item together with that item's own index, so each item can
            // compare the two; unlike label it never falls back to the value prop.
            val selectedIndex = computed<Number>(fun(): Number {
                return findIndex(dataSource.value, fun(data: UxPickerData__2): Boolean {
                    return numberEquals(data.value, __props.modelValue)
                }
                )
            }
            )
            val pickerHeight = computed<Number>(fun(): Number {
                // five 45px rows plus extra spacing
                return (45 as Number) * (5 as Number) + (40 as Number) + (20 as Number)
            }
            )
            val pickerStyle = computed<Map<String, String>>(fun(): Map<String, String> {
                val style = Map<String, String>()
                style.set("background-color", "" + themeData.surfaceContainerLowest)
                style.set("height", addUnit(255))
                return style
            }
            )
            computed<UTSArray<UxPickerData__2>>(fun(): UTSArray<UxPickerData__2> {
                return JSON.parse<UTSArray<UxPickerData__2>>(JSON.stringify(__props.addonBefore)!!) ?: UTSArray<UxPickerData__2>()
            }
            )
            // Does nothing while disabled or before any items are loaded, so an early tap or
            // signal has no effect.
            fun gen_openPicker_fn() {
                if (__props.disabled || numberEquals(dataSource.value.length, 0)) {
                    return
                }
                // Seeds the wheel from the bound value: with values 5, 7, 9 and modelValue 7 the
                // match is position 1, so pickerIndex becomes [1]; no match or a null modelValue
                // falls back to [0].
                if (__props.modelValue != null) {
                    val index = findIndex(dataSource.value, fun(data: UxPickerData__2): Boolean {
                        return numberEquals(data.value, __props.modelValue)
                    }
                    )
                    if (index < 0) {
                        pickerIndex.value = _uA<Number>(0)
                    }
                    if (index >= 0) {
                        pickerIndex.value = _uA<Number>(index)
                    }
                } else {
                    pickerIndex.value = _uA<Number>(0)
                }
                // Opened only after pickerIndex is set, so the wheel starts at the seeded
                // position.
                modalSheetHelper.open(modalBottomSheetId.value)
            }
            val openPicker = ::gen_openPicker_fn
            fun gen_click_fn(e: UniPointerEvent) {
                // Keeps the tap from reaching handlers of enclosing elements.
                e.stopPropagation()
                openPicker()
            }
            val click = ::gen_click_fn
            fun gen_change_fn(e: UniPickerViewChangeEvent) {
                // Only records the scrolled position; the bound value changes solely on confirm.
                pickerIndex.value = e.detail.value
            }
            val change = ::gen_change_fn
            fun gen_onConfirm_fn() {
                // the item whose position is the selected picker index
                val data = dataSource.value.find(fun(item, index): Boolean {
                    return pickerIndex.value.includes(index)
                }
                )
                // Sent in this order so a v-model binding is updated before change listeners run.
                emit("update:modelValue", data?.value)
                emit("change", data?.value)
            }
            val onConfirm = ::gen_onConfirm_fn
            fun gen_dataSourceFromDictionaries_fn() {
                val array = UTSArray<UxPickerData__2>()
                // An unknown key leaves the list empty; autoDefault is not applied on this path.
                val items = companyDictionary.dictionaryMap[__props.dictionaries]
                if (items != null) {
                    for (item in items) {
                        array.push(UxPickerData__2(label = item.label, value = item.value))
                    }
                }
                dataSource.value = array
            }
            val dataSourceFromDictionaries = ::gen_dataSourceFromDictionaries_fn
            fun gen_dataSourceFromProps_fn() {
                // The JSON round trip turns the loosely typed objects into UxPickerData__2
                // records; a null parse result leaves an empty list.
                dataSource.value = JSON.parse<UTSArray<UxPickerData__2>>(JSON.stringify(__props.options)!!) ?: UTSArray<UxPickerData__2>()
                // With autoDefault the first item is picked and confirmed right away, emitting
                // both events without the sheet being opened.
                if (__props.autoDefault && dataSource.value.length > 0) {
                    pickerIndex.value = _uA<Number>(0)
                    onConfirm()
                }
            }
            val dataSourceFromProps = ::gen_dataSourceFromProps_fn
            // Runs only from onMounted, so the items reflect the dictionaries and options props as
            // they are at mount.
            fun gen_initDataSource_fn() {
                if (__props.dictionaries != "") {
                    dataSourceFromDictionaries()
                    return
                }
                dataSourceFromProps()
            }
            val initDataSource = ::gen_initDataSource_fn
            // Wraps the prop in a computed so the watcher reacts whenever its value changes.
            watch(computed<String>(fun(): String {
                return __props.triggerClickSignal
            }
            ), fun() {
                openPicker()
            }
            )
            onMounted(fun() {
                initDataSource()
            }
            )
            return fun(): Any? {
                // The text shows label and opens the picker on tap; the sheet contains a
                // picker-view whose one column renders one picker item per dataSource entry, bound
                // to pickerIndex.
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_picker_item = resolveEasyComponent("ux-picker-item", GenComponentsUxPickerItemUxPickerItemClass)
                val _component_picker_view_column = resolveComponent("picker-view-column")
                val _component_picker_view = resolveComponent("picker-view")
                val _component_modal_bottom_sheet = resolveEasyComponent("modal-bottom-sheet", GenUniModulesBaseModalSheetComponentsModalBottomSheetModalBottomSheetClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_ux_text, _uM("text" to unref(label), "size" to _ctx.size, "theme" to unref(placeholderTheme), "onClick" to click), null, 8, _uA(
                        "text",
                        "size",
                        "theme"
                    )),
                    _cV(_component_modal_bottom_sheet, _uM("id" to unref(modalBottomSheetId), "height" to unref(pickerHeight), "padding" to 0, "onConfirm" to onConfirm), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_picker_view, _uM("style" to _nS(_uA(unref(pickerStyle))), "value" to unref(pickerIndex), "indicator-style" to "height: 45px;", "onChange" to change), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(dataSource), fun(data, index, __index, _cached): Any {
                                                return _cV(_component_ux_picker_item, _uM("key" to data.value, "text" to data.label, "index" to index, "selectedIndex" to unref(selectedIndex)), null, 8, _uA(
                                                    "text",
                                                    "index",
                                                    "selectedIndex"
                                                ))
                                            }
                                            ), 128)
                                        )
                                    }
                                    ), "_" to 1))
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "style",
                                "value"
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
         * No component styles are defined here, so the list passed in is empty.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * Both events carry the chosen item's value, or null when the confirmed position matches
         * no item.
         */
        var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null)
        /**
         * The placeholder default comes from locale__1 under the components.picker.placeholder
         * key.
         */
        var props = _nP(_uM("placeholder" to _uM("type" to "String", "required" to true, "default" to locale__1.t("components.picker.placeholder")), "triggerClickSignal" to _uM(
            "type" to "String",
            "required" to true,
            "default" to ""
        ), "value" to _uM("type" to "Number", "required" to false), "modelValue" to _uM("type" to "Number", "required" to false), "server" to _uM("type" to "String", "required" to true, "default" to ""), "dictionaries" to _uM("type" to "String", "required" to true, "default" to ""), "options" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<UTSJSONObject> {
            return UTSArray<UTSJSONObject>()
        }
        ), "addonBefore" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<UTSJSONObject> {
            return UTSArray<UTSJSONObject>()
        }
        ), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "size" to _uM("type" to "String", "required" to true, "default" to "medium"), "autoDefault" to _uM("type" to "Boolean", "required" to true, "default" to false), "initialSearchParams" to _uM("type" to "UTSJSONObject", "required" to false)))
        /**
         * Names every prop declared with required true; value, modelValue and initialSearchParams
         * are absent.
         */
        var propsNeedCastKeys = _uA(
            "placeholder",
            "triggerClickSignal",
            "server",
            "dictionaries",
            "options",
            "addonBefore",
            "disabled",
            "size",
            "autoDefault"
        )
        var components = _uM<String, CreateVueComponent>()
    }
}
