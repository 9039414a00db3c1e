/*
 * Implements a multi-column date and time picker whose columns depend on the mode prop, ranging
 * from a single year column up to year, month, day, hour, minute and second. Two refs carry all
 * state: pickerArray holds one list of choices per column, and pickerValue holds the selected
 * index in each. On mount the columns are built from the date range, preselected from the value
 * prop, and the result is emitted. Every later wheel change replaces pickerValue and runs change,
 * which rebuilds all columns in order, because each column's choices are filtered by what is
 * selected in the columns before it, and then emits the formatted selection as "change".
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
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
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.plus
import io.dcloud.uts.toString

/**
 * A Vue component whose props are read through the $props delegates below; all picker logic sits
 * in companion functions that receive the props and refs as arguments.
 */
open class GenComponentsUxDateUxDate : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var placeholder: String by `$props`
    /**
     * Optional preselected date or time. setDefault parses it with dayus.toDate, and a null or
     * empty value makes the picker start at the current moment.
     */
    open var value: String? by `$props`

    /**
     * 类型 /date年月日/datetime年月日时分秒/weekminute周时分/datehour年月日时/dateminute年月日时分/hourminute时分/time时分秒/month年月/year年/week周
     */
    open var mode: String by `$props`
    /**
     * When non-empty, replaces the mode's default pattern in dateFormat, and so shapes the string
     * emitted on change.
     */
    open var formatDate: String by `$props`
    open var triggerClickSignal: String by `$props`

    /**
     * starttime endtime
     */
    open var range: UTSArray<String> by `$props`

    /**
     * 减去年
     */
    open var subtractYear: Number by `$props`

    /**
     * 最大增加年
     */
    open var max: Number by `$props`

    /**
     * 最小日期
     */
    open var minDate: String by `$props`
    open var size: String by `$props`
    open var disabled: Boolean by `$props`
    /**
     * setup and the helpers live in the companion, so one copy serves every instance; per-instance
     * state reaches the helpers only through their parameters.
     */
    companion object {
        /**
         * Runs once per instance: it creates the two refs, binds the helpers to them, schedules
         * the first build on mount and returns the render function.
         */
        var setup: (__props: GenComponentsUxDateUxDate) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val proxy = __ins.proxy as GenComponentsUxDateUxDate
            val __renderCache = __ins.renderCache
            // One inner list per picker column, in mode order. A helper pushes its column when the
            // outer list is exactly as long as that column's index, and otherwise splices the
            // column in place, so column positions stay stable across rebuilds.
            val pickerArray = ref(UTSArray<UTSArray<UxPickerData__1>>())
            // Holds the selected index per column, not the selected value. setData sizes it to the
            // mode's column count, setDefault fills it from the value prop, and pickerChange
            // replaces it with the wheel's array.
            val pickerValue = ref<UTSArray<Number>>(UTSArray<Number>())
            val displayValue = computed<String>({
                (__props.value) ?: ""
            })
            // The closures from here to pickerChange only forward to the companion helpers with
            // this instance's props and refs bound, so the helpers share state solely through
            // pickerArray and pickerValue.
            val dateFormat = fun(): String {
                return GenComponentsUxDateUxDate.dateFormat(__props)
            }
            val setYear = fun(starttime: Date, endtime: Date) {
                GenComponentsUxDateUxDate.setYear(pickerArray, starttime, endtime)
            }
            val setMonth = fun(starttime: Date, endtime: Date) {
                GenComponentsUxDateUxDate.setMonth(pickerArray, pickerValue, starttime, endtime)
            }
            val setDay = fun(starttime: Date, endtime: Date) {
                GenComponentsUxDateUxDate.setDay(pickerArray, pickerValue, starttime, endtime)
            }
            val setWeek = fun(starttime: Date, endtime: Date) {
                GenComponentsUxDateUxDate.setWeek(__props, pickerArray, starttime, endtime)
            }
            val getHourData = fun(starttime: Date, endtime: Date): UTSArray<UxPickerData__1> {
                return GenComponentsUxDateUxDate.getHourData(starttime, endtime)
            }
            val setHour = fun(starttime: Date, endtime: Date) {
                GenComponentsUxDateUxDate.setHour(__props, getHourData, pickerArray, pickerValue, starttime, endtime)
            }
            val getMinuteData = fun(starttime: Date, endtime: Date, hour: Number): UTSArray<UxPickerData__1> {
                return GenComponentsUxDateUxDate.getMinuteData(starttime, endtime, hour)
            }
            val setMinute = fun(starttime: Date, endtime: Date) {
                GenComponentsUxDateUxDate.setMinute(__props, pickerArray, pickerValue, getMinuteData, starttime, endtime)
            }
            val setSecond = fun(starttime: Date, endtime: Date) {
                GenComponentsUxDateUxDate.setSecond(__props, pickerArray, pickerValue, starttime, endtime)
            }
            val setDefault = fun() {
                GenComponentsUxDateUxDate.setDefault(__props, pickerValue, pickerArray)
            }
            val getDateRange = fun(): UTSArray<Date> {
                return GenComponentsUxDateUxDate.getDateRange(__props)
            }
            // setData receives the bound column builders, and the mode decides which of them run
            // and in what order.
            val setData = fun() {
                GenComponentsUxDateUxDate.setData(getDateRange, __props, pickerValue, setYear, setMonth, setDay, setHour, setMinute, setSecond, setWeek)
            }
            val change = fun() {
                GenComponentsUxDateUxDate.change(__props, setData, pickerValue, pickerArray, __ins)
            }
            val pickerChange = fun(e: UniPickerViewChangeEvent) {
                GenComponentsUxDateUxDate.pickerChange(pickerValue, change, e)
            }
            // setData runs before setDefault because setDefault looks up indexes in the built
            // columns and loops over pickerValue, which setData sizes. change then calls setData
            // again, so the month, day and time columns are rebuilt for the preselected indexes
            // before the first emit.
            onMounted(fun() {
                if (numberEquals(pickerArray.value.length, 0)) {
                    setData()
                }
                setDefault()
                change()
            }
            )
            // Renders a picker-view with one picker-view-column per entry of pickerArray and one
            // ux-picker-item per choice. Each item also receives its column's selected index, so
            // it can compare that with its own index.
            return fun(): Any? {
                val _component_ux_picker_item = resolveEasyComponent("ux-picker-item", GenComponentsUxPickerItemUxPickerItemClass)
                val _component_picker_view_column = resolveComponent("picker-view-column")
                // value keeps the wheels positioned from pickerValue after each rebuild, and
                // onChange hands the wheel's new index array to pickerChange.
                return _cV(resolveComponent("picker-view"), _uM("class" to "flex-1", "indicator-style" to "height: 45px;", "value" to unref(pickerValue), "onChange" to pickerChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(pickerArray), fun(column, key, __key, _cached): Any? {
                            // Columns are keyed by position, which matches how the helpers replace
                            // a column at a fixed index.
                            return _cV(_component_picker_view_column, _uM("key" to key), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(column, fun(item, itemindex, __itemindex, _cachedItem): Any? {
                                        // The item shows the choice's name, such as "03月", while
                                        // change and setDefault work with the entry's value field.
                                        return _cV(_component_ux_picker_item, _uM("key" to itemindex, "text" to item.name, "index" to itemindex, "selectedIndex" to unref(pickerValue)[key]), null, 8, _uA(
                                            "text",
                                            "index",
                                            "selectedIndex"
                                        ))
                                    }
                                    ), 128)
                                )
                            }
                            ), "_" to 2), 1024)
                        }
                        ), 128)
                    )
                }
                ), "_" to 1), 8, _uA(
                    "value"
                ))
            }
        }

        var name = "ux-date"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * change is the only declared event; its payload is the string built in change.
         */
        var emits: Map<String, Any?> = _uM("change" to null);
        /**
         * Defaults are mode "date", subtractYear 10, max 1, size "medium" and disabled false.
         * range defaults to a new empty array for each instance, which makes getDateRange fall
         * back to the mode's computed span. The placeholder default comes from componentsLocale.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("placeholder" to _uM("type" to "String", "required" to true, "default" to componentsLocale.t("components.datePicker.placeholder")), "value" to _uM("type" to "String", "required" to false), "mode" to _uM("type" to "String", "required" to true, "default" to "date"), "formatDate" to _uM("type" to "String", "required" to true, "default" to ""), "triggerClickSignal" to _uM("type" to "String", "required" to true, "default" to ""), "range" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<String> {
            return UTSArray()
        }
        ), "subtractYear" to _uM("type" to "Number", "required" to true, "default" to 10), "max" to _uM("type" to "Number", "required" to true, "default" to 1), "minDate" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to "medium"), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false)));
        /**
         * Lists every declared prop except value, which is the only optional one.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "placeholder",
            "mode",
            "formatDate",
            "triggerClickSignal",
            "range",
            "subtractYear",
            "max",
            "minDate",
            "size",
            "disabled"
        );
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Picks the output pattern for dayus.fmtDate. In any listed mode a non-empty formatDate
         * wins; otherwise the mode's dayus constant is used. weekminute shares dateminute's
         * pattern, and week uses a literal pattern. An unrecognised mode falls through to the day
         * pattern even when formatDate is set.
         */
        private fun dateFormat(__props: GenComponentsUxDateUxDate): String {
            if (__props.mode == "date") {
                if (__props.formatDate == "") {
                    return dayus.FORMAT_DAY;
                }
                return __props.formatDate;
            }
            if (__props.mode == "datetime") {
                if (__props.formatDate == "") {
                    return dayus.FORMAT_FULL;
                }
                return __props.formatDate;
            }
            if (__props.mode == "datehour") {
                if (__props.formatDate == "") {
                    return dayus.FORMAT_DAY_HOUSE;
                }
                return __props.formatDate;
            }
            if (__props.mode == "dateminute") {
                if (__props.formatDate == "") {
                    return dayus.FORMAT_DAY_MINUTE;
                }
                return __props.formatDate;
            }
            if (__props.mode == "hourminute") {
                if (__props.formatDate == "") {
                    return dayus.FORMAT_MINUTE;
                }
                return __props.formatDate;
            }
            if (__props.mode == "weekminute") {
                if (__props.formatDate == "") {
                    return dayus.FORMAT_DAY_MINUTE;
                }
                return __props.formatDate;
            }
            if (__props.mode == "time") {
                if (__props.formatDate == "") {
                    return dayus.FORMAT_TIME;
                }
                return __props.formatDate;
            }
            if (__props.mode == "month") {
                if (__props.formatDate == "") {
                    return dayus.FORMAT_MONTH;
                }
                return __props.formatDate;
            }
            if (__props.mode == "year") {
                if (__props.formatDate == "") {
                    return dayus.FORMAT_YEAR;
                }
                return __props.formatDate;
            }
            if (__props.mode == "week") {
                if (__props.formatDate == "") {
                    return "yyyy-MM-dd 星期";
                }
                return __props.formatDate;
            }
            return dayus.FORMAT_DAY;
        }
        /**
         * Lists every whole year from the start year to the end year inclusive, as numbers named
         * with 年. With the default props in date mode this runs from the current year minus 10 to
         * plus 10, which is 21 entries. Only the years are taken from the range here; months
         * outside it are filtered later by setMonth.
         */
        private fun setYear(pickerArray: Ref<UTSArray<UTSArray<UxPickerData__1>>>, starttime: Date, endtime: Date) {
            var starttimeFullYear = starttime.getFullYear();
            var endtimeFullYear = endtime.getFullYear();
            var years: UTSArray<UxPickerData__1> = UTSArray();
            while(starttimeFullYear <= endtimeFullYear){
                years.push(UxPickerData__1(name = "" + starttimeFullYear.toString(10) + "年", value = starttimeFullYear));
                starttimeFullYear++;
            }
            // Column 0 is pushed on the first build and replaced in place on every later one.
            if (numberEquals(pickerArray.value.length, 0)) {
                pickerArray.value.push(years);
            } else {
                pickerArray.value.splice(0, 1, years);
            }
        }
        /**
         * Builds column 1 for the year selected in column 0. Each month m from 1 to 12 becomes a
         * "year-MM" string, is parsed by dayus.toDate and is kept only when it lies between the
         * bounds below, so only the first and last years of the range can lose months. Month
         * values are 1-based, which is what setDefault looks up.
         */
        private fun setMonth(pickerArray: Ref<UTSArray<UTSArray<UxPickerData__1>>>, pickerValue: Ref<UTSArray<Number>>, starttime: Date, endtime: Date) {
            // Returns without touching column 1 when the stored year index is greater than the
            // year column's length.
            if (pickerArray.value[0].length < pickerValue.value[0]) {
                return;
            }
            val selectedYear = pickerArray.value[0][pickerValue.value[0]].value as Number;
            // selectMonth holds the selected year number, not a month.
            var selectMonth = selectedYear;
            var months: UTSArray<UxPickerData__1> = UTSArray();
            // Day 0 rolls back to the last day of the previous month, so the lower bound sits one
            // day before the start month begins.
            var starttimestart = Date(starttime.getFullYear(), starttime.getMonth(), 0, 0, 0, 0).getTime();
            // Adding 1 to the month and using day 0 gives midnight on the last day of the end
            // month; an end in March yields midnight on the last day of March.
            val endtimeend = Date(endtime.getFullYear(), endtime.getMonth() + 1, 0, 0, 0, 0).getTime();
            var m: Number = 1;
            while(m <= 12){
                val selectTime = "" + selectMonth.toString(10) + "-" + m.toString(10).padStart(2, "0");
                val selectTimeTime = dayus.toDate(selectTime);
                if (selectTimeTime.getTime() >= starttimestart && selectTimeTime.getTime() <= endtimeend) {
                    months.push(UxPickerData__1(name = "" + m.toString(10).padStart(2, "0") + "月", value = m));
                }
                m++;
            }
            // Pushes when only the year column exists, and otherwise replaces column 1.
            if (numberEquals(pickerArray.value.length, 1)) {
                pickerArray.value.push(months);
            } else {
                pickerArray.value.splice(1, 1, months);
            }
        }
        /**
         * Builds column 2 for the selected year and month, with one entry per day of that month.
         * The count comes from dayus daysInMonth, and a day is kept when its parsed "year-MM-DD"
         * string falls between midnight of the range's first day and midnight of its last day.
         */
        private fun setDay(pickerArray: Ref<UTSArray<UTSArray<UxPickerData__1>>>, pickerValue: Ref<UTSArray<Number>>, starttime: Date, endtime: Date) {
            if (pickerArray.value[0].length < pickerValue.value[0]) {
                return;
            }
            val selectedYear = pickerArray.value[0][pickerValue.value[0]].value as Number;
            var selectMonth = selectedYear;
            // Same early return as above, applied to the month index.
            if (pickerArray.value[1].length < pickerValue.value[1]) {
                return;
            }
            var selectedMonth = pickerArray.value[1][pickerValue.value[1]].value as Number;
            // The month is not zero-padded in this string, unlike the strings built inside the
            // loop.
            val days = dayus.newDate("" + selectMonth.toString(10) + "-" + selectedMonth.toString(10)).daysInMonth();
            var date: UTSArray<UxPickerData__1> = UTSArray();
            val starttimestart = Date(starttime.getFullYear(), starttime.getMonth(), starttime.getDate(), 0, 0, 0).getTime();
            val endtimeend = Date(endtime.getFullYear(), endtime.getMonth(), endtime.getDate(), 0, 0, 0).getTime();
            var m: Number = 1;
            while(m <= days){
                val selectTime = "" + selectMonth.toString(10) + "-" + selectedMonth.toString(10).padStart(2, "0") + "-" + m.toString(10).padStart(2, "0");
                val selectTimeTime = dayus.toDate(selectTime);
                if (selectTimeTime.getTime() >= starttimestart && selectTimeTime.getTime() <= endtimeend) {
                    // Values are day numbers, but the picker selects by position, so when the
                    // range trims the first days of a month, index 0 no longer means day 1.
                    date.push(UxPickerData__1(name = "" + m.toString(10).padStart(2, "0") + "日", value = m));
                }
                m++;
            }
            // Clamps the day index after the list shrinks. For example, with index 30 (the 31st)
            // selected and a 30-day month next, the list has 30 entries and the index becomes 29.
            // An empty list leaves the index unchanged.
            if (date.length > 0 && pickerValue.value[2] >= date.length) {
                pickerValue.value[2] = date.length - 1;
            }
            if (numberEquals(pickerArray.value.length, 2)) {
                pickerArray.value.push(date);
            } else {
                pickerArray.value.splice(2, 1, date);
            }
        }
        /**
         * Fills column 0 with week strings from dayus, using the month-scoped list in weekminute
         * mode. A week is kept when its parsed date lies between midnight of the start day and
         * midnight of the end day. Name and value are the same string, which setDefault compares
         * with a formatted date.
         */
        private fun setWeek(__props: GenComponentsUxDateUxDate, pickerArray: Ref<UTSArray<UTSArray<UxPickerData__1>>>, starttime: Date, endtime: Date) {
            var weeks = dayus.weeks();
            if (__props.mode == "weekminute") {
                weeks = dayus.monthWeeks();
            }
            var date: UTSArray<UxPickerData__1> = UTSArray();
            val starttimestart = Date(starttime.getFullYear(), starttime.getMonth(), starttime.getDate(), 0, 0, 0).getTime();
            val endtimeend = Date(endtime.getFullYear(), endtime.getMonth(), endtime.getDate(), 0, 0, 0).getTime();
            var d: Number = 0;
            while(d < weeks.length){
                val selectTime = weeks[d];
                val selectTimeTime = dayus.toDate(selectTime);
                if (selectTimeTime.getTime() >= starttimestart && selectTimeTime.getTime() <= endtimeend) {
                    date.push(UxPickerData__1(name = weeks[d], value = weeks[d]));
                }
                d++;
            }
            if (numberEquals(pickerArray.value.length, 0)) {
                pickerArray.value.push(date);
            } else {
                pickerArray.value.splice(0, 1, date);
            }
        }
        /**
         * Returns the hours from the start's hour to the end's hour inclusive, ignoring both
         * dates. The default time span of 00:00:00 to 23:59:59 yields all 24 hours, while an end
         * at 18:30 stops at 18.
         */
        private fun getHourData(starttime: Date, endtime: Date): UTSArray<UxPickerData__1> {
            var hours: UTSArray<UxPickerData__1> = UTSArray();
            var h: Number = 0;
            while(h <= 23){
                if (h >= starttime.getHours() && h <= endtime.getHours()) {
                    hours.push(UxPickerData__1(name = "" + h.toString(10).padStart(2, "0") + "时", value = h));
                }
                h++;
            }
            return hours;
        }
        /**
         * Fills the hour column, whose position depends on mode: 0 in time and hourminute, 1 in
         * weekminute, and 3 in the date-based modes. Only the date-based path narrows the hours by
         * the selected day; the other paths take the plain hour span from getHourData.
         */
        private fun setHour(__props: GenComponentsUxDateUxDate, getHourData: (starttime: Date, endtime: Date) -> UTSArray<UxPickerData__1>, pickerArray: Ref<UTSArray<UTSArray<UxPickerData__1>>>, pickerValue: Ref<UTSArray<Number>>, starttime: Date, endtime: Date) {
            var isTimePicker = __props.mode == "time";
            val noMinute = __props.mode == "hourminute";
            if (isTimePicker || noMinute) {
                val hours = getHourData(starttime, endtime);
                if (numberEquals(pickerArray.value.length, 0)) {
                    pickerArray.value.push(hours);
                    return;
                }
                pickerArray.value.splice(0, 1, hours);
                return;
            }
            if (__props.mode == "weekminute") {
                val hours = getHourData(starttime, endtime);
                // weekminute always replaces position 1. When only the week column exists, a
                // splice at index 1 adds the column at the end.
                pickerArray.value.splice(1, 1, hours);
                return;
            }
            // Each of the three early returns stops when the stored index is past its column's
            // length, leaving column 3 as it was.
            if (pickerArray.value[0].length < pickerValue.value[0]) {
                return;
            }
            val selectedYear = pickerArray.value[0][pickerValue.value[0]].value as Number;
            var selectMonth = selectedYear;
            if (pickerArray.value[1].length < pickerValue.value[1]) {
                return;
            }
            val selectedMonth = pickerArray.value[1][pickerValue.value[1]].value as Number;
            if (pickerArray.value[2].length < pickerValue.value[2]) {
                return;
            }
            val selectedDate = pickerArray.value[2][pickerValue.value[2]].value as Number;
            var dateTime = "" + selectMonth.toString(10) + "-" + selectedMonth.toString(10).padStart(2, "0") + "-" + selectedDate.toString(10).padStart(2, "0");
            var hours: UTSArray<UxPickerData__1> = UTSArray();
            // Both bounds are cut to the whole hour, so a range ending at 23:59:59 still admits
            // hour 23, whose candidate is 23:00:00 on the last day.
            val starttimestart = Date(starttime.getFullYear(), starttime.getMonth(), starttime.getDate(), starttime.getHours(), 0, 0).getTime();
            val endtimeend = Date(endtime.getFullYear(), endtime.getMonth(), endtime.getDate(), endtime.getHours(), 0, 0).getTime();
            var hars: Number = 0;
            while(hars <= 23){
                // Each candidate is the selected day at HH:00:00, so only the first and last days
                // of the range can lose hours.
                val selectTime = "" + dateTime + " " + hars.toString(10).padStart(2, "0") + ":00:00";
                val selectTimeTime = dayus.toDate(selectTime);
                if (selectTimeTime.getTime() >= starttimestart && selectTimeTime.getTime() <= endtimeend) {
                    hours.push(UxPickerData__1(name = "" + hars.toString(10).padStart(2, "0") + "时", value = hars));
                }
                hars++;
            }
            if (numberEquals(pickerArray.value.length, 3)) {
                pickerArray.value.push(hours);
                return;
            }
            pickerArray.value.splice(3, 1, hours);
        }
        /**
         * Returns the minutes of the given hour that fall inside the clock span of starttime and
         * endtime. Both bounds are moved onto today's date, keeping only hour and minute; a start
         * of 08:30 gives a lower bound of 08:30:00 today. Each "HH:mm:00" candidate, as parsed by
         * dayus.toDate, is kept when it lies between them.
         */
        private fun getMinuteData(starttime: Date, endtime: Date, hour: Number): UTSArray<UxPickerData__1> {
            var minutes: UTSArray<UxPickerData__1> = UTSArray();
            val today = Date();
            val starttimestart = Date(today.getFullYear(), today.getMonth(), today.getDate(), starttime.getHours(), starttime.getMinutes(), 0).getTime();
            val endtimeend = Date(today.getFullYear(), today.getMonth(), today.getDate(), endtime.getHours(), endtime.getMinutes(), 0).getTime();
            var i: Number = 0;
            while(i <= 59){
                val selectTime = "" + hour.toString(10).padStart(2, "0") + ":" + i.toString(10).padStart(2, "0") + ":00";
                val selectTimeTime = dayus.toDate(selectTime);
                if (selectTimeTime.getTime() >= starttimestart && selectTimeTime.getTime() <= endtimeend) {
                    minutes.push(UxPickerData__1(name = "" + i.toString(10).padStart(2, "0") + "分", value = i));
                }
                i++;
            }
            return minutes;
        }
        /**
         * Fills the minute column just after the hour column: position 1 in time and hourminute, 2
         * in weekminute, and 4 in the date-based modes. The minutes always belong to the hour
         * currently selected in the column before.
         */
        private fun setMinute(__props: GenComponentsUxDateUxDate, pickerArray: Ref<UTSArray<UTSArray<UxPickerData__1>>>, pickerValue: Ref<UTSArray<Number>>, getMinuteData: (starttime: Date, endtime: Date, hour: Number) -> UTSArray<UxPickerData__1>, starttime: Date, endtime: Date) {
            if (__props.mode == "time" || __props.mode == "hourminute") {
                if (pickerArray.value[0].length < pickerValue.value[0]) {
                    return;
                }
                val selectedHour = pickerArray.value[0][pickerValue.value[0]].value as Number;
                var hour = selectedHour;
                val minuteData = getMinuteData(starttime, endtime, hour);
                if (numberEquals(pickerArray.value.length, 1)) {
                    pickerArray.value.push(minuteData);
                    return;
                }
                pickerArray.value.splice(1, 1, minuteData);
                return;
            }
            if (__props.mode == "weekminute") {
                // Reads the hour from column 1, which setHour fills in this mode.
                val selectedHour = pickerArray.value[1][pickerValue.value[1]].value as Number;
                var hour = selectedHour;
                val minuteData = getMinuteData(starttime, endtime, hour);
                pickerArray.value.splice(2, 1, minuteData);
                return;
            }
            if (pickerArray.value[0].length < pickerValue.value[0]) {
                return;
            }
            val selectedYear = pickerArray.value[0][pickerValue.value[0]].value as Number;
            var selectMonth = selectedYear;
            if (pickerArray.value[1].length < pickerValue.value[1]) {
                return;
            }
            val selectedMonth = pickerArray.value[1][pickerValue.value[1]].value as Number;
            if (pickerArray.value[2].length < pickerValue.value[2]) {
                return;
            }
            val selectedDate = pickerArray.value[2][pickerValue.value[2]].value as Number;
            var dateTime = "" + selectMonth.toString(10) + "-" + selectedMonth.toString(10).padStart(2, "0") + "-" + selectedDate.toString(10).padStart(2, "0");
            if (pickerArray.value[3].length < pickerValue.value[3]) {
                return;
            }
            val selectedHour = pickerArray.value[3][pickerValue.value[3]].value as Number;
            var hour = selectedHour;
            var minutes: UTSArray<UxPickerData__1> = UTSArray();
            // Bounds are cut to whole minutes. A start of 09:15:40 gives a lower bound of
            // 09:15:00, so the seconds of the start never exclude its own minute.
            val starttimestart = Date(starttime.getFullYear(), starttime.getMonth(), starttime.getDate(), starttime.getHours(), starttime.getMinutes(), 0).getTime();
            val endtimeend = Date(endtime.getFullYear(), endtime.getMonth(), endtime.getDate(), endtime.getHours(), endtime.getMinutes(), 0).getTime();
            var minute: Number = 0;
            while(minute <= 59){
                val selectTime = "" + dateTime + " " + hour.toString(10).padStart(2, "0") + ":" + minute.toString(10).padStart(2, "0") + ":00";
                val selectTimeTime = dayus.toDate(selectTime);
                if (selectTimeTime.getTime() >= starttimestart && selectTimeTime.getTime() <= endtimeend) {
                    minutes.push(UxPickerData__1(name = "" + minute.toString(10).padStart(2, "0") + "分", value = minute));
                }
                minute++;
            }
            if (numberEquals(pickerArray.value.length, 4)) {
                pickerArray.value.push(minutes);
                return;
            }
            pickerArray.value.splice(4, 1, minutes);
        }
        /**
         * Fills the last column with seconds. In time mode this is position 2, and the bounds are
         * today's date at the start and end clock times. Otherwise it is position 5, and the full
         * start and end timestamps are used without truncation, so seconds are cut only in the
         * first and last minute of the range.
         */
        private fun setSecond(__props: GenComponentsUxDateUxDate, pickerArray: Ref<UTSArray<UTSArray<UxPickerData__1>>>, pickerValue: Ref<UTSArray<Number>>, starttime: Date, endtime: Date) {
            if (__props.mode == "time") {
                if (pickerArray.value[0].length < pickerValue.value[0]) {
                    return;
                }
                val selectedHour = pickerArray.value[0][pickerValue.value[0]].value as Number;
                var hour = selectedHour;
                if (pickerArray.value[1].length < pickerValue.value[1]) {
                    return;
                }
                val selectedMinute = pickerArray.value[1][pickerValue.value[1]].value as Number;
                var minute = selectedMinute;
                var seconds: UTSArray<UxPickerData__1> = UTSArray();
                val selectTimedf = Date();
                // Only the hour, minute and second of the range are kept, placed on the current
                // date like the bounds in getMinuteData.
                val starttimestart = Date(selectTimedf.getFullYear(), selectTimedf.getMonth(), selectTimedf.getDate(), starttime.getHours(), starttime.getMinutes(), starttime.getSeconds()).getTime();
                val endtimeend = Date(selectTimedf.getFullYear(), selectTimedf.getMonth(), selectTimedf.getDate(), endtime.getHours(), endtime.getMinutes(), endtime.getSeconds()).getTime();
                var sec: Number = 0;
                while(sec <= 59){
                    val selectTime = "" + hour.toString(10).padStart(2, "0") + ":" + minute.toString(10).padStart(2, "0") + ":" + sec.toString(10).padStart(2, "0");
                    val selectTimeTime = dayus.toDate(selectTime);
                    if (selectTimeTime.getTime() >= starttimestart && selectTimeTime.getTime() <= endtimeend) {
                        seconds.push(UxPickerData__1(name = "" + sec.toString(10).padStart(2, "0") + "秒", value = sec));
                    }
                    sec++;
                }
                if (numberEquals(pickerArray.value.length, 2)) {
                    pickerArray.value.push(seconds);
                    return;
                }
                pickerArray.value.splice(2, 1, seconds);
                return;
            }
            if (pickerArray.value[0].length < pickerValue.value[0]) {
                return;
            }
            val selectedYear = pickerArray.value[0][pickerValue.value[0]].value as Number;
            var selectMonth = selectedYear;
            if (pickerArray.value[1].length < pickerValue.value[1]) {
                return;
            }
            val selectedMonth = pickerArray.value[1][pickerValue.value[1]].value as Number;
            if (pickerArray.value[2].length < pickerValue.value[2]) {
                return;
            }
            val selectedDate = pickerArray.value[2][pickerValue.value[2]].value as Number;
            var dateTime = "" + selectMonth.toString(10) + "-" + selectedMonth.toString(10).padStart(2, "0") + "-" + selectedDate.toString(10).padStart(2, "0");
            if (pickerArray.value[3].length < pickerValue.value[3]) {
                return;
            }
            val selectedHour = pickerArray.value[3][pickerValue.value[3]].value as Number;
            var hour = selectedHour;
            if (pickerArray.value[4].length < pickerValue.value[4]) {
                return;
            }
            val selectedMinute = pickerArray.value[4][pickerValue.value[4]].value as Number;
            var minute = selectedMinute;
            var seconds: UTSArray<UxPickerData__1> = UTSArray();
            // Untruncated timestamps: every second of the selected day and minute is compared with
            // the exact range ends.
            val starttimestart = starttime.getTime();
            val endtimeend = endtime.getTime();
            var second: Number = 0;
            while(second <= 59){
                val selectTime = "" + dateTime + " " + hour.toString(10).padStart(2, "0") + ":" + minute.toString(10).padStart(2, "0") + ":" + second.toString(10).padStart(2, "0");
                val selectTimeTime = dayus.toDate(selectTime);
                if (selectTimeTime.getTime() >= starttimestart && selectTimeTime.getTime() <= endtimeend) {
                    seconds.push(UxPickerData__1(name = "" + second.toString(10).padStart(2, "0") + "秒", value = second));
                }
                second++;
            }
            if (numberEquals(pickerArray.value.length, 5)) {
                pickerArray.value.push(seconds);
                return;
            }
            pickerArray.value.splice(5, 1, seconds);
        }
        /**
         * Turns the value prop, or the current moment when it is null or empty, into one expected
         * value per column, then moves each column's index to the entry holding that value. Values
         * are compared as base-10 strings, so a month of 3 matches the entry with value 3 named
         * "03月".
         */
        private fun setDefault(__props: GenComponentsUxDateUxDate, pickerValue: Ref<UTSArray<Number>>, pickerArray: Ref<UTSArray<UTSArray<UxPickerData__1>>>) {
            var value = UTSArray<Any>();
            var dateObj = Date();
            if (__props.value != null && __props.value!!.length > 0 && __props.value != "") {
                dateObj = dayus.toDate(__props.value!!);
            }
            if (__props.mode == "date") {
                value = _uA(
                    dateObj.getFullYear(),
                    dateObj.getMonth() + 1,
                    dateObj.getDate()
                );
            } else if (__props.mode == "datetime") {
                value = _uA(
                    dateObj.getFullYear(),
                    dateObj.getMonth() + 1,
                    dateObj.getDate(),
                    dateObj.getHours(),
                    dateObj.getMinutes(),
                    dateObj.getSeconds()
                );
            } else if (__props.mode == "datehour") {
                value = _uA(
                    dateObj.getFullYear(),
                    dateObj.getMonth() + 1,
                    dateObj.getDate(),
                    dateObj.getHours()
                );
            } else if (__props.mode == "dateminute") {
                value = _uA(
                    dateObj.getFullYear(),
                    dateObj.getMonth() + 1,
                    dateObj.getDate(),
                    dateObj.getHours(),
                    dateObj.getMinutes()
                );
            } else if (__props.mode == "weekminute") {
                // The first column in this mode holds week strings, so the date is formatted with
                // FORMAT_WEEK and compared as text.
                value = _uA(
                    dayus.newDate(dateObj).format(dayus.FORMAT_WEEK),
                    dateObj.getHours(),
                    dateObj.getMinutes()
                );
            } else if (__props.mode == "hourminute") {
                value = _uA(
                    dateObj.getHours(),
                    dateObj.getMinutes()
                );
            } else if (__props.mode == "time") {
                value = _uA(
                    dateObj.getHours(),
                    dateObj.getMinutes(),
                    dateObj.getSeconds()
                );
            } else if (__props.mode == "month") {
                value = _uA(
                    dateObj.getFullYear(),
                    dateObj.getMonth() + 1
                );
            } else if (__props.mode == "year") {
                value = _uA(
                    dateObj.getFullYear()
                );
            } else if (__props.mode == "week") {
                // The week column is matched against the date formatted with the day pattern.
                value = _uA(
                    dayus.newDate(dateObj).format(dayus.FORMAT_DAY)
                );
            }
            val strValue = value.map<String>(fun(vi): String {
                return vi.toString(10);
            }
            );
            var i: Number = 0;
            // Index i of pickerValue is looked up in column i, so the loop covers exactly the
            // columns setData sized for the mode.
            while(i < pickerValue.value.length){
                var vi: Number = pickerArray.value[i].findIndex(fun(item): Boolean {
                    return item.value.toString(10) == strValue[i];
                }
                );
                // -1 means the value is not among the built entries, for example a year outside
                // the range; the first entry is selected instead.
                if (numberEquals(vi, -1)) {
                    vi = 0;
                }
                pickerValue.value[i] = vi;
                i++;
            }
        }
        /**
         * Computes the picker's outer bounds as two Dates, parsed by dayus.toDate from strings
         * built around the current year. With subtractYear 10 and max 1, datetime spans from 10
         * years back to 1 year ahead, which is 12 year entries.
         */
        private fun getDateRange(__props: GenComponentsUxDateUxDate): UTSArray<Date> {
            var startTime = "";
            var endTime = "";
            val dateObj = dayus.newDate();
            if (__props.mode == "date") {
                // Date mode is the only mode that adds subtractYear rather than max to the end
                // year, giving 10 years back and 10 years ahead by default.
                startTime = "" + (dateObj.year() - __props.subtractYear).toString(10) + "-01-01";
                endTime = "" + (dateObj.year() + __props.subtractYear).toString(10) + "-12-31";
            } else if (__props.mode == "datetime") {
                startTime = "" + (dateObj.year() - __props.subtractYear).toString(10) + "-01-01 00:00:00";
                endTime = "" + (dateObj.year() + __props.max).toString(10) + "-12-31 23:59:59";
            } else if (__props.mode == "datehour") {
                startTime = "" + (dateObj.year() - __props.subtractYear).toString(10) + "-01-01 00";
                endTime = "" + (dateObj.year() + __props.max).toString(10) + "-12-31 23";
            } else if (__props.mode == "dateminute") {
                startTime = "" + (dateObj.year() - __props.subtractYear).toString(10) + "-01-01 00:00";
                endTime = "" + (dateObj.year() + __props.max).toString(10) + "-12-31 23:59";
            } else if (__props.mode == "weekminute") {
                startTime = "" + (dateObj.year() - __props.subtractYear).toString(10) + "-01-01 00:00";
                endTime = "" + (dateObj.year() + __props.max).toString(10) + "-12-31 23:59";
            } else if (__props.mode == "hourminute" || __props.mode == "time") {
                // Time-only bounds: the time-based builders read only hours, minutes and seconds
                // from them, so no date part is needed.
                startTime = "00:00:00";
                endTime = "23:59:59";
            } else if (__props.mode == "month") {
                startTime = "" + (dateObj.year() - __props.subtractYear).toString(10) + "-01";
                endTime = "" + (dateObj.year() + __props.max).toString(10) + "-12";
            } else if (__props.mode == "year") {
                startTime = "" + (dateObj.year() - __props.subtractYear).toString(10) + "";
                endTime = "" + (dateObj.year() + __props.max).toString(10) + "";
            } else if (__props.mode == "week") {
                startTime = "" + (dateObj.year() - __props.subtractYear).toString(10) + "-01-01";
                endTime = "" + (dateObj.year() + __props.max).toString(10) + "-12-31";
            }
            // A range of two or more strings replaces the computed bounds with its first and last
            // entries. Any entries in between are ignored, and a single entry is ignored entirely.
            if (__props.range.length >= 2) {
                startTime = __props.range[0];
                endTime = __props.range[__props.range.length - 1];
            }
            return _uA(
                dayus.toDate(startTime),
                dayus.toDate(endTime)
            );
        }
        /**
         * Resolves the range once, then runs the mode's column builders from left to right,
         * because each builder reads the indexes of the columns already built. pickerValue is
         * reset to zeros only when it has fewer entries than the mode has columns, so a rebuild
         * after a wheel change keeps the current selection.
         */
        private fun setData(getDateRange: () -> UTSArray<Date>, __props: GenComponentsUxDateUxDate, pickerValue: Ref<UTSArray<Number>>, setYear: (starttime: Date, endtime: Date) -> Unit, setMonth: (starttime: Date, endtime: Date) -> Unit, setDay: (starttime: Date, endtime: Date) -> Unit, setHour: (starttime: Date, endtime: Date) -> Unit, setMinute: (starttime: Date, endtime: Date) -> Unit, setSecond: (starttime: Date, endtime: Date) -> Unit, setWeek: (starttime: Date, endtime: Date) -> Unit) {
            val dates = getDateRange();
            val starttime = dates[0];
            val endtime = dates[1];
            if (__props.mode == "date") {
                if (pickerValue.value.length < 3) {
                    pickerValue.value = _uA(0, 0, 0);
                }
                setYear(starttime, endtime);
                setMonth(starttime, endtime);
                setDay(starttime, endtime);
            } else if (__props.mode == "datetime") {
                if (pickerValue.value.length < 6) {
                    pickerValue.value = _uA(0, 0, 0, 0, 0, 0);
                }
                setYear(starttime, endtime);
                setMonth(starttime, endtime);
                setDay(starttime, endtime);
                setHour(starttime, endtime);
                setMinute(starttime, endtime);
                setSecond(starttime, endtime);
            } else if (__props.mode == "datehour") {
                if (pickerValue.value.length < 4) {
                    pickerValue.value = _uA(0, 0, 0, 0);
                }
                setYear(starttime, endtime);
                setMonth(starttime, endtime);
                setDay(starttime, endtime);
                setHour(starttime, endtime);
            } else if (__props.mode == "dateminute") {
                if (pickerValue.value.length < 5) {
                    pickerValue.value = _uA(0, 0, 0, 0, 0);
                }
                setYear(starttime, endtime);
                setMonth(starttime, endtime);
                setDay(starttime, endtime);
                setHour(starttime, endtime);
                setMinute(starttime, endtime);
            } else if (__props.mode == "weekminute") {
                if (pickerValue.value.length < 3) {
                    pickerValue.value = _uA(0, 0, 0);
                }
                // weekminute builds week, hour and minute columns; setHour and setMinute then
                // replace positions 1 and 2.
                setWeek(starttime, endtime);
                setHour(starttime, endtime);
                setMinute(starttime, endtime);
            } else if (__props.mode == "hourminute") {
                if (pickerValue.value.length < 2) {
                    pickerValue.value = _uA(0, 0);
                }
                setHour(starttime, endtime);
                setMinute(starttime, endtime);
            } else if (__props.mode == "time") {
                if (pickerValue.value.length < 3) {
                    pickerValue.value = _uA(0, 0, 0);
                }
                setHour(starttime, endtime);
                setMinute(starttime, endtime);
                setSecond(starttime, endtime);
            } else if (__props.mode == "month") {
                if (pickerValue.value.length < 2) {
                    pickerValue.value = _uA(0, 0);
                }
                setYear(starttime, endtime);
                setMonth(starttime, endtime);
            } else if (__props.mode == "year") {
                if (pickerValue.value.length < 1) {
                    pickerValue.value = _uA(0);
                }
                setYear(starttime, endtime);
            } else if (__props.mode == "week") {
                if (pickerValue.value.length < 1) {
                    pickerValue.value = _uA(0);
                }
                setWeek(starttime, endtime);
            }
        }
        /**
         * Rebuilds every column for the current selection, then joins each selected value, padded
         * to two digits, with "-" (":" in time mode, which has no date). For example, year Y,
         * month 3 and day 7 give "Y-03-07", and datetime at 09:05:00 gives "Y-03-07-09-05-00".
         * An empty column yields "", which the filter drops, so it leaves no double dash.
         */
        private fun change(__props: GenComponentsUxDateUxDate, setData: () -> Unit, pickerValue: Ref<UTSArray<Number>>, pickerArray: Ref<UTSArray<UTSArray<UxPickerData__1>>>, __ins: ComponentInternalInstance) {
            // setData runs first because its builders rebuild the dependent columns and clamp the
            // day index, so the lookups below read columns that match the current indexes.
            setData();
            val formatSelected = pickerValue.value.map<String>(fun(value, index): String {
                if (numberEquals(pickerArray.value[index].length, 0)) {
                    return "";
                }
                return pickerArray.value[index][value].value.toString(10).padStart(2, "0");
            }
            ).filter(fun(value): Boolean {
                return value != "";
            }
            ).join(if (__props.mode == "time") ":" else "-");
            // The joined string is parsed and reformatted with the mode's format, or formatDate.
            val dayv = dayus.fmtDate(formatSelected, dateFormat(__props));
            // Only the formatted string leaves the component; nothing here writes it back into the
            // value prop.
            __ins.emit("change", dayv);
        }
        /**
         * Takes the wheel's full index array as the new selection, then lets change rebuild the
         * dependent columns and emit. For example, moving the month wheel from a 31-day month to a
         * 30-day month with the 31st selected leaves the day index at 30 until setDay clamps it to
         * 29.
         */
        private fun pickerChange(pickerValue: Ref<UTSArray<Number>>, change: () -> Unit, e: UniPickerViewChangeEvent) {
            pickerValue.value = e.detail.value;
            change();
        }
    }
}
