/*
 * A date-range search field: tapping its text opens an action sheet of preset ranges, and each
 * preset emits an update:modelValue and a change event carrying a two-element start/end string
 * array. The last sheet item instead opens a bottom sheet where a radio group picks whether the
 * start or the end is being edited and a date component writes into startTime or endTime. The
 * handlers share reactive refs (datePickerType, startTime, endTime, dateValue, datePickerShow,
 * datePickerName) created once in setup and read by the render function. The label shows the
 * chosen preset name or, after a custom confirm, the start and end joined by a tilde.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess

/**
 * Component class whose typed prop accessors read and write the runtime's props map; all behaviour
 * lives in the companion setup closure.
 */
open class GenComponentsUxDatepickerSearchUxDatepickerSearch : VueComponent {
    /**
     * Every delegate points at the same $props map, so each accessor is just a typed cast over one
     * key of that shared map.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        placeholderDelegate = `$props`;
        triggerClickSignalDelegate = `$props`;
        modelValueDelegate = `$props`;
        rangeDelegate = `$props`;
        disabledDelegate = `$props`;
        sizeDelegate = `$props`;
    }
    /**
     * The getter casts without a null check, so a missing or wrongly typed entry throws; the props
     * declaration below supplies defaults for each key.
     */
    private val placeholderDelegate: Map<String, Any?>;
    open var placeholder: String
        get() {
            return this.placeholderDelegate["placeholder"] as String
        }
        set(value) {
            this.placeholderDelegate["placeholder"] = value
        }
    private val triggerClickSignalDelegate: Map<String, Any?>;
    open var triggerClickSignal: String
        get() {
            return this.triggerClickSignalDelegate["triggerClickSignal"] as String
        }
        set(value) {
            this.triggerClickSignalDelegate["triggerClickSignal"] = value
        }
    private val modelValueDelegate: Map<String, Any?>;
    /**
     * Read only for its length in the render function, where an empty array switches the label to
     * the placeholder theme.
     */
    open var modelValue: UTSArray<String>
        get() {
            return this.modelValueDelegate["modelValue"] as UTSArray<String>
        }
        set(value) {
            this.modelValueDelegate["modelValue"] = value
        }
    private val rangeDelegate: Map<String, Any?>;
    open var range: UTSArray<String>
        get() {
            return this.rangeDelegate["range"] as UTSArray<String>
        }
        set(value) {
            this.rangeDelegate["range"] = value
        }
    private val disabledDelegate: Map<String, Any?>;
    open var disabled: Boolean
        get() {
            return this.disabledDelegate["disabled"] as Boolean
        }
        set(value) {
            this.disabledDelegate["disabled"] = value
        }
    private val sizeDelegate: Map<String, Any?>;
    open var size: String
        get() {
            return this.sizeDelegate["size"] as String
        }
        set(value) {
            this.sizeDelegate["size"] = value
        }
    companion object {
        /**
         * Runs once per instance: it builds the refs and handlers, then returns the render
         * closure, which is re-run on each update and captures them.
         */
        var setup: (__props: GenComponentsUxDatepickerSearchUxDatepickerSearch) -> Any? = fun(__props: GenComponentsUxDatepickerSearchUxDatepickerSearch): Any? {
            
            // Non-null assertion: setup is only valid while the runtime is creating an instance,
            // otherwise this throws.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsUxDatepickerSearchUxDatepickerSearch;
            val _cache = __ins.renderCache;
            // Thin wrapper so the handlers below can emit events without touching the instance
            // directly.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // The name of the date-picker 日期选择器的名称
            val datePickerName = ref(__props.placeholder);
            // The type of the date-picker 日期选择器的类型
            val datePickerType = ref<Number>(1);
            // Whether the date-picker is shown 日期选择器是否显示
            val datePickerShow = ref(true);
            val datePickerValue = ref(UTSArray<Any>());
            // The start time of the date-picker 日期选择器的开始时间
            val startTime = ref<String>(dayus.newDate().subtract(1, "day").startOf("day").format(dayus.FORMAT_DAY));
            // The end time of the date-picker 日期选择器的结束时间
            val endTime = ref<String>(dayus.newDate().endOf("day").format(dayus.FORMAT_DAY));
            // The time used to control the date-picker 用于控制日期选择器的时间
            val dateValue = ref<String>(startTime.value);
            // The list of the date-picker 日期选择器的列表
            val datePickerList = _uA(
                "\u5168\u90e8",
                "\u524d\u5e74",
                "\u672c\u5e74",
                "\u524d\u4e00\u6708",
                "\u672c\u6708",
                "\u672c\u5468",
                "\u4e0a\u5468",
                "\u524d\u4e00\u5929",
                "\u4eca\u5929",
                "\u81ea\u5b9a\u4e49"
            );
            // computed caches its result, so the uuid is generated once and the same id is used to
            // open, close and render the bottom sheet.
            val modalBottomSheetId = computed<String>(fun(): String {
                return randomUtil.uuid();
            }
            );
            // Closes the bottom sheet found by the cached id without emitting anything.
            val handleClose = fun(){
                modalSheetHelper.close(modalBottomSheetId.value);
            }
            ;
            // Emits the same [start, end] pair twice: update:modelValue for two-way binding, then
            // change for listeners.
            val handleConfirmEvent = fun(start: String, end: String){
                emit("update:modelValue", _uA(
                    start,
                    end
                ));
                emit("change", _uA(
                    start,
                    end
                ));
            }
            ;
            // Formats the start with FORMAT_FULL and the end with FORMAT_DAY_END, so the emitted
            // strings may be more precise than the day-only values kept in startTime and endTime.
            val handleConfirm = fun(start: Dayuts, end: Dayuts){
                handleConfirmEvent(start.format(dayus.FORMAT_FULL), end.format(dayus.FORMAT_DAY_END));
            }
            ;
            // The picker value is normalised to FORMAT_DAY and stored in whichever bound is being
            // edited: datePickerType 1 writes startTime, any other value (the radio group offers
            // 2) writes endTime.
            val handleDateChange = fun(e: String){
                dateValue.value = dayus.newDate(e).format(dayus.FORMAT_DAY);
                if (numberEquals(datePickerType.value, 1)) {
                    startTime.value = dateValue.value;
                } else {
                    endTime.value = dateValue.value;
                }
            }
            ;
            // Uses whatever startTime and endTime hold; their order is not checked, so an end
            // before the start is emitted as is.
            val handleDateConfirm = fun(){
                handleConfirm(dayus.newDate(startTime.value), dayus.newDate(endTime.value));
                // The label is rebuilt from both bounds in FORMAT_MONTH_DAY joined by "~",
                // replacing the preset name set earlier by handleClick.
                datePickerName.value = dayus.newDate(startTime.value).format(dayus.FORMAT_MONTH_DAY) + "~" + dayus.newDate(endTime.value).format(dayus.FORMAT_MONTH_DAY);
                modalSheetHelper.close(modalBottomSheetId.value);
            }
            ;
            // Called when the radio group changes: e is 1 for the start button and 2 for the end
            // button.
            val handleChangePickerType = fun(e: Number){
                // Hiding the date component first lets the v-if branch drop it, so when it is
                // shown again it is created fresh with the new dateValue.
                datePickerShow.value = false;
                if (numberEquals(e, 1)) {
                    dateValue.value = startTime.value;
                } else {
                    dateValue.value = endTime.value;
                }
                // Re-shows the date component on the next tick, after the hidden state has been
                // rendered.
                nextTick(fun(){
                    datePickerShow.value = true;
                }
                );
            }
            ;
            // Entry point from the label tap; a disabled field ignores the tap entirely.
            val handleClick = fun(){
                if (__props.disabled) {
                    return;
                }
                // The sheet items come from datePickerList and the success callback's tapIndex (0
                // to 9) picks the branch below.
                dialogHelper.showActionSheet(ShowActionSheetOptions(
                    itemList = datePickerList,
                    success = fun(success: ShowActionSheetSuccess){
                        // The label takes the tapped item's text before any range is computed; for
                        // index 9 this is later overwritten by handleDateConfirm.
                        datePickerName.value = datePickerList[success.tapIndex];
                        val tapIndex = success.tapIndex;
                        when {
                            // Index 0 emits a pair of empty strings instead of dates.
                            numberEquals(tapIndex, 0) -> {
                                handleConfirmEvent("", "");
                            }
                            numberEquals(tapIndex, 1) -> {
                                // Each of indexes 1 to 8 builds both bounds from a fresh current
                                // date; for example, index 3 subtracts one month and takes startOf
                                // and endOf "month", giving the first and last day of the previous
                                // month.
                                handleConfirm(dayus.newDate().subtract(1, "year").startOf("year"), dayus.newDate().subtract(1, "year").endOf("year"));
                            }
                            numberEquals(tapIndex, 2) -> {
                                handleConfirm(dayus.newDate().startOf("year"), dayus.newDate().endOf("year"));
                            }
                            numberEquals(tapIndex, 3) -> {
                                handleConfirm(dayus.newDate().subtract(1, "month").startOf("month"), dayus.newDate().subtract(1, "month").endOf("month"));
                            }
                            numberEquals(tapIndex, 4) -> {
                                handleConfirm(dayus.newDate().startOf("month"), dayus.newDate().endOf("month"));
                            }
                            numberEquals(tapIndex, 5) -> {
                                // Where the week starts depends on the date library's week rules
                                // for startOf("week").
                                handleConfirm(dayus.newDate().startOf("week"), dayus.newDate().endOf("week"));
                            }
                            numberEquals(tapIndex, 6) -> {
                                handleConfirm(dayus.newDate().subtract(1, "week").startOf("week"), dayus.newDate().subtract(1, "week").endOf("week"));
                            }
                            numberEquals(tapIndex, 7) -> {
                                handleConfirm(dayus.newDate().subtract(1, "day").startOf("day"), dayus.newDate().subtract(1, "day").endOf("day"));
                            }
                            numberEquals(tapIndex, 8) -> {
                                handleConfirm(dayus.newDate().startOf("day"), dayus.newDate().endOf("day"));
                            }
                            numberEquals(tapIndex, 9) -> {
                                // Index 9 emits nothing here; the range is only emitted when the
                                // sheet's confirm text calls handleDateConfirm.
                                modalSheetHelper.open(modalBottomSheetId.value);
                            }
                        }
                    }
                ));
            }
            ;
            // Render function: patch flag 8 marks elements whose listed props are the only dynamic
            // ones, and 64 marks the root fragment's children as stable in order.
            return fun(): Any? {
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass);
                val _component_ux_radio_button = resolveEasyComponent("ux-radio-button", GenComponentsUxRadioButtonUxRadioButtonClass);
                val _component_ux_radio_group = resolveEasyComponent("ux-radio-group", GenComponentsUxRadioGroupUxRadioGroupClass);
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass);
                val _component_ux_date = resolveEasyComponent("ux-date", GenComponentsUxDateUxDateClass);
                val _component_modal_bottom_sheet = resolveEasyComponent("modal-bottom-sheet", GenUniModulesBaseModalSheetComponentsModalBottomSheetModalBottomSheetClass);
                // Before any selection the label shows the placeholder prop; the placeholder theme
                // applies only while modelValue is empty.
                return _cE(Fragment, null, _uA(
                    _cV(_component_ux_text, _uM("text" to unref(datePickerName), "size" to _ctx.size, "theme" to if (__props.modelValue.length > 0) {
                        ""
                    } else {
                        "placeholder"
                    }, "onClick" to handleClick, "textAlign" to "right"), null, 8 /* PROPS */, _uA(
                        "text",
                        "size",
                        "theme"
                    )),
                    _cV(_component_modal_bottom_sheet, _uM("id" to unref(modalBottomSheetId), "height" to 390, "showHeader" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_ux_flex_row, _uM("justify" to "between"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_ux_radio_group, _uM("modelValue" to unref(datePickerType), "onUpdate:modelValue" to fun(`$event`: Number){
                                        trySetRefValue(datePickerType, `$event`);
                                    }
                                    , "onChange" to handleChangePickerType), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_ux_radio_button, _uM("value" to 1, "text" to unref(locale).t("components.datepickerSearch.start"), "sub-text" to unref(startTime)), null, 8 /* PROPS */, _uA(
                                                "text",
                                                "sub-text"
                                            )),
                                            _cV(_component_ux_radio_button, _uM("value" to 2, "text" to unref(locale).t("components.datepickerSearch.end"), "sub-text" to unref(endTime)), null, 8 /* PROPS */, _uA(
                                                "text",
                                                "sub-text"
                                            ))
                                        );
                                    }
                                    ), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
                                        "modelValue"
                                    )),
                                    _cV(_component_ux_text, _uM("onClick" to handleDateConfirm, "theme" to "primary", "text" to unref(locale).t("components.datepickerSearch.confirm")), null, 8 /* PROPS */, _uA(
                                        "text"
                                    ))
                                );
                            }
                            ), "_" to 1 /* STABLE */)),
                            if (isTrue(unref(datePickerShow))) {
                                // The fixed key 0 gives the date component one identity, so its
                                // re-creation is driven only by the datePickerShow toggle.
                                _cV(_component_ux_date, _uM("key" to 0, "value" to unref(dateValue), "onChange" to handleDateChange), null, 8 /* PROPS */, _uA(
                                    "value"
                                ))
                            } else {
                                // When datePickerShow is false a comment placeholder keeps the
                                // children's positions stable.
                                _cC("v-if", true)
                            }
                        );
                    }
                    ), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
                        "id"
                    ))
                ), 64 /* STABLE_FRAGMENT */);
            }
            ;
        }
        ;
        /**
         * Tag name under which the component is registered and resolved.
         */
        var name = "ux-datepicker-search";
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        /**
         * Only these two events are declared, and handleConfirmEvent always emits both together.
         */
        var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null);
        /**
         * Every prop is declared required yet also given a default; the array defaults are factory
         * functions so each instance gets its own empty array.
         */
        var props = _nP(_uM("placeholder" to _uM("type" to "String", "required" to true, "default" to locale.t("components.picker.placeholder")), "triggerClickSignal" to _uM("type" to "String", "required" to true, "default" to "medium"), "modelValue" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<String> {
            return UTSArray<String>();
        }
        ), "range" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<String> {
            return UTSArray<String>();
        }
        ), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "size" to _uM("type" to "String", "required" to true, "default" to "medium")));
        /**
         * Keys whose raw values the runtime casts to the declared prop types before the typed
         * accessors read them.
         */
        var propsNeedCastKeys = _uA(
            "placeholder",
            "triggerClickSignal",
            "modelValue",
            "range",
            "disabled",
            "size"
        );
        /**
         * No local components are registered; the children are resolved by name in the render
         * function.
         */
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
