/*
 * Implements a date-range picker: a right-aligned text shows the bound range or a placeholder, and
 * tapping it opens a bottom sheet with a range-mode calendar plus cancel and confirm actions. The
 * calendar's change events are kept in calendarValues. Confirm turns the first and last selected
 * days into a two-item value, emits it as update:modelValue and change, and then closes the sheet.
 * Opening and closing both go through modalSheetHelper with one id computed per instance, so the
 * open and close calls must use that same id.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Vue component whose props are read through the $props delegates below; all behaviour lives in
 * the companion's setup closure and the render function it returns.
 */
open class GenComponentsUxDatepickerRangeUxDatepickerRange : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var placeholder: String by `$props`
    /**
     * Two-item start/end array once a range is confirmed; it is also passed to the calendar as its
     * initial value.
     */
    open var modelValue: UTSArray<String> by `$props`
    open var mode: String by `$props`
    open var format: String by `$props`
    /**
     * When it has two or more entries, its first and last entries replace the year-based bounds in
     * getDateRange and are also passed to the calendar.
     */
    open var range: UTSArray<String> by `$props`
    /**
     * Years before the current year where getDateRange starts; the default is 10.
     */
    open var min: Number by `$props`
    /**
     * Years after the current year where getDateRange ends; the default is 1.
     */
    open var max: Number by `$props`
    open var confirmText: String by `$props`
    open var cancelText: String by `$props`
    open var disabled: Boolean by `$props`
    open var size: String by `$props`
    companion object {
        /**
         * Runs once per instance, builds the reactive state and handlers in a closure, and returns
         * the render function that reads them on every render.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenComponentsUxDatepickerRangeUxDatepickerRange) -> Any? = fun(__props: GenComponentsUxDatepickerRangeUxDatepickerRange): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxDatepickerRangeUxDatepickerRange
            val _cache = __ins.renderCache
            val props = __props
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val selectValues = ref(_uA<String>())
            // Last selection reported by the calendar's change event; it changes only in
            // calendarChange, so confirm always uses the most recent event.
            val calendarValues = ref<UTSArray<UxCalendarDate>>(_uA())
            val pyackerHeight = ref<Number>(0)
            // Joins the bound value for display, so ["A", "B"] shows as "A ~ B"; an empty value
            // falls back to the placeholder prop.
            val placeholderText = computed(fun(): String {
                if (props.modelValue.length > 0) {
                    return props.modelValue.join(" ~ ")
                }
                return props.placeholder
            }
            )
            // Fixed sheet height of 390 that is passed to the bottom sheet.
            val height = computed(fun(): Number {
                return 340 + 50
            }
            )
            // Has no reactive dependencies, so the uuid is made once and then cached, giving open
            // and close the same sheet id.
            val modalBottomSheetId = computed(fun(): String {
                return randomUtil.uuid()
            }
            )
            fun gen_setDefault_fn() {
            }
            val setDefault = ::gen_setDefault_fn
            // Builds the outer bounds from the current year in the format of the mode. For
            // example, in mode "date" with min 10 and max 1, year N gives "(N-10)-01-01" to
            // "(N+1)-12-31". The modes "time" and "hourminute" ignore the year and span one whole
            // day. "week" uses the same bounds as "date".
            fun gen_getDateRange_fn(): UTSArray<Date> {
                var dayuts = dayus.newDate()
                var start: String = ""
                var end: String = ""
                if (props.mode == "date") {
                    start = (dayuts.year() - props.min).toString(10) + "-01-01"
                    end = (dayuts.year() + props.max).toString(10) + "-12-31"
                } else if (props.mode == "datetime") {
                    start = (dayuts.year() - props.min).toString(10) + "-01-01 00:00:00"
                    end = (dayuts.year() + props.max).toString(10) + "-12-31 23:59:59"
                } else if (props.mode == "datehour") {
                    start = (dayuts.year() - props.min).toString(10) + "-01-01 00"
                    end = (dayuts.year() + props.max).toString(10) + "-12-31 23"
                } else if (props.mode == "dateminute") {
                    start = (dayuts.year() - props.min).toString(10) + "-01-01 00:00"
                    end = (dayuts.year() + props.max).toString(10) + "-12-31 23:59"
                } else if (props.mode == "hourminute" || props.mode == "time") {
                    start = "00:00:00"
                    end = "23:59:59"
                } else if (props.mode == "month") {
                    start = (dayuts.year() - props.min).toString(10) + "-01"
                    end = (dayuts.year() + props.max).toString(10) + "-12"
                } else if (props.mode == "year") {
                    // Prefixing "" makes the result a string even when only the year number is
                    // used.
                    start = "" + (dayuts.year() - props.min).toString(10)
                    end = "" + (dayuts.year() + props.max).toString(10)
                } else if (props.mode == "week") {
                    start = (dayuts.year() - props.min).toString(10) + "-01-01"
                    end = (dayuts.year() + props.max).toString(10) + "-12-31"
                }
                // an explicit range overrides the computed bounds
                if (props.range.length >= 2) {
                    start = props.range[0]
                    end = props.range[props.range.length - 1]
                }
                // Both strings go through dayus.toDate, so each must be in a form that helper
                // accepts.
                return _uA(
                    dayus.toDate(start),
                    dayus.toDate(end)
                )
            }
            val getDateRange = ::gen_getDateRange_fn
            fun gen_setData_fn() {
                val dateRange = getDateRange()
            }
            val setData = ::gen_setData_fn
            fun gen_calendarChange_fn(vl: UxCalendarEvent) {
                calendarValues.value = vl.value
            }
            val calendarChange = ::gen_calendarChange_fn
            // A disabled picker ignores taps; otherwise setDefault runs before the sheet opens.
            fun gen_click_fn() {
                if (props.disabled) {
                    return
                }
                setDefault()
                modalSheetHelper.open(modalBottomSheetId.value)
            }
            val click = ::gen_click_fn
            // Shared by the cancel text and by onConfirm, so a confirm also ends with a close
            // event.
            fun gen_close_fn() {
                modalSheetHelper.close(modalBottomSheetId.value)
                emit("close")
            }
            val close = ::gen_close_fn
            fun gen_onConfirm_fn(event: UniPointerEvent) {
                // The calendar's selection holds every day of the range; its first and last days
                // are the new value, and with nothing selected both stay empty.
                val days = calendarValues.value
                // Selected days D1, D2, D3 give [D1.fullDate, D3.fullDate], and a single day D1
                // gives [D1.fullDate, D1.fullDate].
                val values = if (days.length > 0) _uA(days[0].fullDate, days[days.length - 1].fullDate) else _uA("", "")
                // Emitted in the order update:modelValue, change, then close (through close()), so
                // a parent sees the new value before the sheet closes.
                emit("update:modelValue", values)
                emit("change", values)
                close()
                // Keeps the tap on the confirm text from reaching parent handlers.
                event.stopPropagation()
            }
            val onConfirm = ::gen_onConfirm_fn
            return fun(): Any? {
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_calendar = resolveEasyComponent("ux-calendar", GenComponentsUxCalendarUxCalendarClass)
                val _component_ux_divider = resolveEasyComponent("ux-divider", GenComponentsUxDividerUxDividerClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                val _component_modal_bottom_sheet = resolveEasyComponent("modal-bottom-sheet", GenUniModulesBaseModalSheetComponentsModalBottomSheetModalBottomSheetClass)
                // The trailing 64 is Vue's stable-fragment flag; each 8 is the props patch flag,
                // and the array after it names the props that can change between renders.
                return _cE(Fragment, null, _uA(
                    _cV(_component_ux_text, _uM("text" to unref(placeholderText), "size" to _ctx.size, "theme" to if (props.modelValue.length > 0) {
                        ""
                    } else {
                        "info"
                    }, "onClick" to fun(){
                        click()
                    }, "textAlign" to "right"), null, 8, _uA(
                        "text",
                        "size",
                        "theme",
                        "onClick"
                    )),
                    _cV(_component_modal_bottom_sheet, _uM("id" to unref(modalBottomSheetId), "height" to unref(height), "showHeader" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_ux_calendar, _uM("select-mode" to "range", "value" to _ctx.modelValue, "range" to _ctx.range, "disabled" to _ctx.disabled, "format" to _ctx.format, "onChange" to calendarChange), null, 8, _uA(
                                "value",
                                "range",
                                "disabled",
                                "format"
                            )),
                            _cV(_component_ux_divider),
                            _cV(_component_ux_card, _uM("margin" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_ux_flex_row, _uM("justify" to "between"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_ux_text, _uM("text" to _ctx.cancelText, "onClick" to close), null, 8, _uA(
                                                "text"
                                            )),
                                            _cE("view", null, _uA(
                                                _cV(_component_ux_text, _uM("theme" to "primary", "text" to _ctx.confirmText, "onClick" to onConfirm), null, 8, _uA(
                                                    "text"
                                                ))
                                            ))
                                        )
                                    }
                                    ), "_" to 1))
                                )
                            }
                            ), "_" to 1))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "id",
                        "height"
                    ))
                ), 64)
            }
        }
        var name = "ux-datepicker-range"
        /**
         * No component styles are declared, so the lazy value is built from an empty array.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * The three events this component emits: change and update:modelValue from confirm, and
         * close from close().
         */
        var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null, "close" to null)
        /**
         * Every prop is marked required and also has a default; array defaults are factories, so
         * each instance gets its own empty array.
         */
        var props = _nP(_uM("placeholder" to _uM("type" to "String", "required" to true, "default" to "请选择"), "modelValue" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<String> {
            return _uA()
        }
        ), "mode" to _uM("type" to "String", "required" to true, "default" to "date"), "format" to _uM("type" to "String", "required" to true, "default" to ""), "range" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<String> {
            return _uA()
        }
        ), "min" to _uM("type" to "Number", "required" to true, "default" to 10), "max" to _uM("type" to "Number", "required" to true, "default" to 1), "confirmText" to _uM("type" to "String", "required" to true, "default" to "确定"), "cancelText" to _uM("type" to "String", "required" to true, "default" to "取消"), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "size" to _uM("type" to "String", "required" to true, "default" to "medium")))
        /**
         * Lists all eleven props for casting and matches the keys declared in props.
         */
        var propsNeedCastKeys = _uA(
            "placeholder",
            "modelValue",
            "mode",
            "format",
            "range",
            "min",
            "max",
            "confirmText",
            "cancelText",
            "disabled",
            "size"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
