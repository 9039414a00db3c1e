/*
 * Renders a date-picker calendar. The weekday row and three month grids are painted onto the
 * drawable contexts of plain views instead of being built from child elements. setDefault turns
 * the value prop into the selected date list. reset measures the visible panel, builds the
 * previous, current and next month rows from Calendar, and draws all three panels. The touch
 * handlers map finger positions through the recorded cell rectangles back to dates and update the
 * selection according to selectMode. The panels sit in a circular swiper, so currentIndex decides
 * which panel shows which month. Swiping or the header buttons move timeData by a month or year,
 * and every selection change is reported through the change event.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.runtime.DrawableContext
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math

/**
 * Props are delegated to $props, so reading selectMode, range or lunar always gives the parent's
 * current binding; the setup closures below read them through this same object.
 */
open class GenComponentsUxCalendarUxCalendar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var selectMode: String by `$props`
    open var value: UTSArray<String> by `$props`
    open var format: String by `$props`
    open var range: UTSArray<String> by `$props`
    open var touchable: Boolean by `$props`
    open var disabled: Boolean by `$props`
    open var lunar: Boolean by `$props`
    open var holiday: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (props: GenComponentsUxCalendarUxCalendar) -> Any? = fun(props: GenComponentsUxCalendarUxCalendar): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxCalendarUxCalendar
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Used only by the selector query in onMounted, which scopes the .ux-calendar lookup
            // to this component instance.
            var instance = getCurrentInstance()?.proxy
            // Becomes the id of the root view, which lets onMounted find the root again through
            // getElementById for useResize.
            val uuid = "ux-calendar-" + randomUtil.uuid()
            val myCalendar = Calendar()
            val currentIndex = ref<Number>(0)
            val weekEle = ref<UniElement?>(null)
            val month0Ele = ref<UniElement?>(null)
            val month1Ele = ref<UniElement?>(null)
            val month2Ele = ref<UniElement?>(null)
            var month0Canvas: Any? = null
            var month1Canvas: Any? = null
            var month2Canvas: Any? = null
            // Drawable contexts of the three panels. reset() fills them, and draw() asks the
            // element directly while one is still null. These are plain vars, not refs.
            var month0Ctx: Any? = null
            var month1Ctx: Any? = null
            var month2Ctx: Any? = null
            // Size and viewport offset of the visible month panel, written only by initSize().
            // drawMonth divides the size into cells, and selectDate subtracts the offset from
            // touch coordinates; both are stale until initSize has run.
            var monthWidth: Number = 0
            var monthHeight: Number = 0
            var monthLeft: Number = 0
            var monthTop: Number = 0
            val pixelRatio = getWindowInfo().pixelRatio
            val month0CtxId = randomUtil.uuid()
            val month1CtxId = randomUtil.uuid()
            val month2CtxId = randomUtil.uuid()
            // Rows of day cells for the displayed month and its two neighbours, filled by reset()
            // from Calendar.getWeeks. drawMonth treats each inner array as one row and the first
            // row's length as the column count.
            val weeks = ref(UTSArray<UTSArray<UxCalendarDate>>())
            val nextWeeks = ref(UTSArray<UTSArray<UxCalendarDate>>())
            val lastWeeks = ref(UTSArray<UTSArray<UxCalendarDate>>())
            // Seven weekday labels, Monday first and Sunday last; drawWeek splits the week view's
            // width by this array's length.
            val week = _uA("一", "二", "三", "四", "五", "六", "日")
            // Hit rectangles, relative to the panel, for the enabled day cells of the visible
            // panel only. They are rebuilt by drawMonth and searched in order by selectDate.
            val coords = ref(UTSArray<CoordsType>())
            val date = Date()
            // The date the calendar is focused on, and its month decides what the panels show. It
            // starts as a placeholder around the current time with empty strings and zero fields,
            // and setDefault() replaces it after mount.
            val timeData = ref(UxCalendarDate(date, "", 0, 0, 0, 0, 0, false, "", "", false))
            // All selected dates: one entry in single mode and any number in muti mode. In range
            // mode it holds the list returned by Calendar.getDateRange, and its first and last
            // entries are drawn as the ends of the range.
            val timeDatas = ref(UTSArray<UxCalendarDate>())
            // Set by touchstart and cleared by touchend, touchcancel or mouseleave. touchmove and
            // touchend ignore events while it is false.
            val isPressed = ref(false)
            // The changedTouches of the press; touchend compares its first point with the release
            // point to tell a tap from a drag.
            val touches = ref(UTSArray<UniTouch>())
            // True while a range drag that began on the range's first date is in progress, so that
            // touchRange moves the start of the range instead of its end.
            val selectFirst = ref(false)
            val fontColor = computed(fun(): String {
                return useFontColor("", "")
            })
            val themePrimary = computed(fun(): String {
                return themeData.primaryColor
            })
            // Millisecond bounds taken from the first and last entries of the range prop; any
            // entries between them are ignored. With fewer than two entries both bounds are 0, and
            // dayDisabled reads that as no limit.
            val rangeStart = computed(fun(): Number {
                if (props.range.length >= 2) {
                    return dayus.toDate(props.range[0]).getTime()
                }
                return 0
            })
            val rangeEnd = computed(fun(): Number {
                if (props.range.length >= 2) {
                    return dayus.toDate(props.range[props.range.length - 1]).getTime()
                }
                return 0
            })
            // Text for the header and the bottom card. muti with several dates shows the first
            // date followed by a count. Range shows the first and last entries joined by a tilde,
            // or the only date when there is one. Every other case, including an empty muti
            // selection, formats timeData with the format prop.
            val headerText = computed(fun(): String {
                if (props.selectMode == "muti") {
                    if (!numberEquals(timeDatas.value.length, 0)) {
                        if (numberEquals(timeDatas.value.length, 1)) {
                            return dayus.fmtDate(timeDatas.value[0].fullDate, "yyyy年MM月dd日")
                        }
                        return dayus.fmtDate(timeDatas.value[0].fullDate, "yyyy年MM月dd日") + " 等" + timeDatas.value.length.toString(10) + "个日期"
                    }
                } else if (props.selectMode == "range" && !numberEquals(timeDatas.value.length, 0)) {
                    if (numberEquals(timeDatas.value.length, 1)) {
                        return dayus.fmtDate(timeDatas.value[0].fullDate, "yyyy年MM月dd日")
                    }
                    return dayus.fmtDate(timeDatas.value[0].fullDate, "yyyy年MM月dd日") + " ~ " + dayus.fmtDate(timeDatas.value[timeDatas.value.length - 1].fullDate, "yyyy年MM月dd日")
                }
                return dayus.fmtDate(timeData.value.fullDate, props.format)
            })
            // Maps currentIndex to the element of the visible panel. The !! requires the refs to
            // be bound, so callers such as initSize, redraw and touchend must run only after
            // mount.
            val currentEle = computed(fun(): UniElement {
                if (numberEquals(currentIndex.value, 0)) {
                    return month0Ele.value!!
                }
                if (numberEquals(currentIndex.value, 1)) {
                    return month1Ele.value!!
                }
                return month2Ele.value!!
            })
            val currentCtx = computed(fun(): Any? {
                if (numberEquals(currentIndex.value, 0)) {
                    return month0Ctx
                }
                if (numberEquals(currentIndex.value, 1)) {
                    return month1Ctx
                }
                return month2Ctx
            })
            val currentCanvas = computed(fun(): Any? {
                if (numberEquals(currentIndex.value, 0)) {
                    return month0Canvas
                }
                if (numberEquals(currentIndex.value, 1)) {
                    return month1Canvas
                }
                return month2Canvas
            })
            // Emits change with the current selection list; it is called after every redraw, tap
            // and navigation.
            fun gen_change_fn() {
                emit("change", UxCalendarEvent(value = timeDatas.value))
            }
            val change = ::gen_change_fn
            // Measures the visible month panel; its offset maps touch points to day cells
            fun gen_initSize_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The rectangle is in viewport coordinates, the same space as a touch's
                    // clientX and clientY, which is why selectDate can subtract left and top
                    // directly.
                    val rect: DOMRect = await(currentEle.value.getBoundingClientRectAsync()!!)
                    monthWidth = rect.width
                    monthHeight = rect.height
                    monthLeft = rect.left
                    monthTop = rect.top
                })
            }
            val initSize = ::gen_initSize_fn
            // Only the first touch point is used. The comparisons are strict, so a point exactly
            // on a cell edge hits nothing: for a cell at x 50 with width 50, x 50 and x 100 miss
            // and x 75 hits. It returns null outside every recorded cell, which includes disabled
            // days because drawMonth does not record them.
            fun gen_selectDate_fn(touchList: UTSArray<UniTouch>): UxCalendarDate? {
                val clientX = touchList[0].clientX
                val clientY = touchList[0].clientY
                val x = clientX - monthLeft
                val y = clientY - monthTop
                var i: Number = 0
                while (i < coords.value.length) {
                    val coord = coords.value[i]
                    val right = coord.x + coord.width
                    val bottom = coord.y + coord.height
                    if (coord.x < x && x < right && coord.y < y && y < bottom) {
                        return coord.data
                    }
                    i++
                }
                return null
            }
            val selectDate = ::gen_selectDate_fn
            // Takes the text before the first '-' of fullDate as the year and appends ' /'.
            // Neighbour panels are drawn with an empty fullDate, so they show only the slash.
            fun gen_yearText_fn(fullDate: String): String {
                return "" + (if (fullDate != "") fullDate.split("-")[0]!! else "") + " /"
            }
            val yearText = ::gen_yearText_fn
            // Wraps the out-of-range months that draw() passes for the neighbour panels: 0 becomes
            // 12 and 13 becomes 1. The result is then padded to two digits, so 3 gives 03 and 13
            // gives 01.
            fun gen_monthText_fn(month: Number): String {
                var m = month
                if (numberEquals(m, 0)) {
                    m = 12
                } else if (numberEquals(m, 13)) {
                    m = 1
                }
                return ("" + m.toString(10)).padStart(2, "0")
            }
            val monthText = ::gen_monthText_fn
            // A holiday name takes priority over the lunar text, but only while the holiday prop
            // is on and the item has a non-empty holiday.
            fun gen_luarText_fn(item: UxCalendarDate): String {
                val lunarText = item.lunar
                if (props.holiday && item.holiday != "") {
                    return item.holiday
                }
                return lunarText
            }
            val luarText = ::gen_luarText_fn
            // Single mode compares the cell against the passed fullDate, so a panel drawn with an
            // empty fullDate shows no single selection. Every other mode, including an empty
            // selectMode, tests whether the cell is in timeDatas, and that test does not depend on
            // the panel.
            fun gen_daySelected_fn(item: UxCalendarDate, fullDate: String): Boolean {
                if (props.selectMode == "single") {
                    return fullDate == item.fullDate
                }
                return timeDatas.value.findIndex(fun(el: UxCalendarDate): Boolean {
                    return el.fullDate == item.fullDate
                }) != -1
            }
            val daySelected = ::gen_daySelected_fn
            // A day is disabled when Calendar flagged it, or when both range bounds are set and
            // its timestamp lies outside them; the bounds themselves stay enabled. Example: with
            // bounds 1000 and 5000, timestamp 5000 is enabled and 5001 is disabled.
            fun gen_dayDisabled_fn(item: UxCalendarDate): Boolean {
                val outOfRange = rangeStart.value > 0 && rangeEnd.value > 0 && (item.timestamp < rangeStart.value || item.timestamp > rangeEnd.value)
                return item.disabled || outOfRange
            }
            val dayDisabled = ::gen_dayDisabled_fn
            // The disabled check comes first, so a selected but disabled day keeps the faded
            // colour instead of white. The selected test uses timeData.fullDate, not the fullDate
            // the panel was drawn with.
            fun gen_dayColor_fn(item: UxCalendarDate): String {
                if (dayDisabled(item)) {
                    return colorHelper.newColor(fontColor.value).setAlpha(0.5).toString()
                }
                if (daySelected(item, timeData.value.fullDate)) {
                    return "#ffffff"
                }
                return fontColor.value
            }
            val dayColor = ::gen_dayColor_fn
            // Splits the week view's width into seven slots, insets each by 2 px on both sides,
            // and centres each label. For a width of 350 each slot is 50, so the second label is
            // centred at x 75, and every label sits at y 19 (26 / 2 + 6).
            fun gen_drawWeek_fn() {
                if (weekEle.value != null) {
                    val ctx = weekEle.value?.getDrawableContext()!!
                    val width = weekEle.value?.getBoundingClientRect()?.width ?: 0
                    val itemWidth = width / week.length
                    var i: Number = 0
                    while (i < week.length) {
                        val x = i * itemWidth + 2
                        val w = itemWidth - 4
                        val h: Number = 26
                        val text = week[i]
                        val textX = w / 2 + x
                        val textY = h / 2 + 6
                        ctx.font = "12px"
                        ctx.textAlign = "center"
                        ctx.fillStyle = fontColor.value
                        ctx.fillText(text, textX, textY)
                        ctx.update()
                        i++
                    }
                }
            }
            val drawWeek = ::gen_drawWeek_fn
            // Draws one month grid; only the current panel (index 0) records hit areas
            fun gen_drawMonth_fn(index: Number, ele: UniElement?, canvasCtx: Any?, dayRows: UTSArray<UTSArray<UxCalendarDate>>, fullDate: String, month: Number) {
                var ctx = canvasCtx
                if (ele != null) {
                    // Cell size comes from the last initSize() measurement and the shape of the
                    // rows. Example: a 350 by 250 panel with six rows of seven gives cells 50 wide
                    // and about 41.7 tall.
                    val itemWidth = monthWidth / dayRows[0].length
                    val itemHeight = monthHeight / dayRows.length
                    if (ctx != null) {
                        ctx = ctx as DrawableContext
                        // Only a call with a non-empty fullDate clears the hit list. Neighbour
                        // panels are drawn with an empty string and only index 0 adds entries, so
                        // after draw() coords holds just the visible panel's cells, whatever the
                        // order in which the panels were drawn.
                        if (fullDate != "") {
                            coords.value = UTSArray()
                        }
                        // The month number is painted large in the scaffold background colour,
                        // with the year text above and to the left of it. Both are drawn before
                        // the day cells, so the days paint over them.
                        ctx.font = "180px"
                        ctx.fillStyle = themeData.scaffoldBackgroundColor
                        ctx.textAlign = "center"
                        ctx.fillText(monthText(month), monthWidth / 2, monthHeight / 2 + 60)
                        ctx.font = "28px"
                        ctx.fillText(yearText(fullDate), monthWidth / 2 - 140, monthHeight / 2 - 35)
                        var row: Number = 0
                        while (row < dayRows.length) {
                            var col: Number = 0
                            while (col < dayRows[row].length) {
                                val item = dayRows[row][col]
                                val x = col * itemWidth
                                val y = row * itemHeight
                                val padding: Number = 3
                                val text = item.date.toString(10)
                                val textX = col * itemWidth + itemWidth / 2
                                // Day numbers sit higher when lunar labels are on, leaving room
                                // for the lunar text drawn lower at itemHeight / 2 + 13.
                                val textY = row * itemHeight + (if (props.lunar) 22 else 29)
                                val selected = daySelected(item, fullDate)
                                ctx.font = "16px"
                                ctx.textAlign = "center"
                                val drawText = fun() {
                                    val c = ctx
                                    c.fillStyle = dayColor(item)
                                    c.fillText(text, textX, textY)
                                }
                                val drawCircle = fun() {
                                    val c = ctx
                                    c.beginPath()
                                    c.arc(x + itemWidth / 2, y + itemHeight / 2, 20, 0, Math.PI * 2)
                                    c.closePath()
                                    c.fillStyle = themePrimary.value
                                    c.fill()
                                }
                                // Range start: when more than one date is selected, a band at 40%
                                // alpha fills the right half of the cell to join it to the next
                                // day. A solid circle of radius 20 then covers the cell centre.
                                // drawRangeEnd below mirrors this on the left half.
                                val drawRangeStart = fun() {
                                    val c = ctx
                                    c.fillStyle = colorHelper.newColor(themePrimary.value).setAlpha(0.4).toString()
                                    if (timeDatas.value.length > 1) {
                                        val rectY = y + padding
                                        val rectHeight = itemHeight - padding * 2
                                        c.fillRect(x + itemWidth / 2, rectY, itemWidth / 2, rectHeight)
                                    }
                                    c.beginPath()
                                    c.arc(x + itemWidth / 2, y + itemHeight / 2, 20, 0, Math.PI * 2)
                                    c.closePath()
                                    c.fillStyle = themePrimary.value
                                    c.fill()
                                }
                                val drawRangeEnd = fun() {
                                    val c = ctx
                                    c.fillStyle = colorHelper.newColor(themePrimary.value).setAlpha(0.4).toString()
                                    if (timeDatas.value.length > 1) {
                                        val rectY = y + padding
                                        val rectHeight = itemHeight - padding * 2
                                        c.fillRect(x, rectY, itemWidth / 2, rectHeight)
                                    }
                                    c.beginPath()
                                    c.arc(x + itemWidth / 2, y + itemHeight / 2, 20, 0, Math.PI * 2)
                                    c.closePath()
                                    c.fillStyle = themePrimary.value
                                    c.fill()
                                }
                                // Days between the two ends get a translucent band inset 3 px at
                                // the top and bottom. When item.day is 1, the band runs from the
                                // left edge to the centre and closes with a curve reaching the
                                // right edge. When item.day is 2, the same shape is mirrored from
                                // the right edge. Any other value fills the full cell width.
                                val drawRangeMiddle = fun() {
                                    val c = ctx
                                    val rectY = y + padding
                                    val rectHeight = itemHeight - padding * 2
                                    // Half the band height, so the Bézier control points sit at
                                    // the band's top and bottom on the far cell edge. Example: a
                                    // 41.7 high cell gives a 35.7 band and a curve of about 17.9.
                                    val curve = rectHeight / 2
                                    c.fillStyle = colorHelper.newColor(themePrimary.value).setAlpha(0.4).toString()
                                    if (numberEquals(item.day, 1)) {
                                        c.beginPath()
                                        c.moveTo(x, rectY)
                                        c.lineTo(x + itemWidth / 2, rectY)
                                        c.bezierCurveTo(x + itemWidth, rectY + rectHeight / 2 - curve, x + itemWidth, rectY + rectHeight / 2 + curve, x + itemWidth / 2, rectY + rectHeight)
                                        c.lineTo(x, rectY + rectHeight)
                                        c.closePath()
                                        c.fill()
                                    } else if (numberEquals(item.day, 2)) {
                                        c.beginPath()
                                        c.moveTo(x + itemWidth, rectY)
                                        c.lineTo(x + itemWidth / 2, rectY)
                                        c.bezierCurveTo(x, rectY + rectHeight / 2 - curve, x, rectY + rectHeight / 2 + curve, x + itemWidth / 2, rectY + rectHeight)
                                        c.lineTo(x + itemWidth, rectY + rectHeight)
                                        c.closePath()
                                        c.fill()
                                    } else {
                                        c.fillRect(x, rectY, itemWidth, rectHeight)
                                    }
                                }
                                // Disabled days get only their faded number and are never pushed
                                // to coords, so a tap on one resolves to no cell.
                                if (dayDisabled(item)) {
                                    drawText()
                                } else {
                                    if (selected) {
                                        // In range mode, the first and last entries of timeDatas
                                        // pick the shape. A lone selected date matches the first
                                        // branch and gets only its circle, because drawRangeStart
                                        // skips the band when the list has one entry.
                                        if (props.selectMode == "range") {
                                            if (item.fullDate == timeDatas.value[0].fullDate) {
                                                drawRangeStart()
                                            } else if (item.fullDate == timeDatas.value[timeDatas.value.length - 1].fullDate) {
                                                drawRangeEnd()
                                            } else {
                                                drawRangeMiddle()
                                            }
                                        } else {
                                            drawCircle()
                                        }
                                        drawText()
                                    } else {
                                        drawText()
                                    }
                                    // Only the panel drawn as index 0, the visible one, records
                                    // hit areas, so selectDate can only resolve cells of the month
                                    // in view.
                                    if (numberEquals(index, 0)) {
                                        coords.value.push(CoordsType(x, y, itemWidth, itemHeight, item))
                                    }
                                }
                                // Lunar or holiday text is drawn for every cell, disabled ones
                                // included, in the same colour as that cell's day number.
                                if (props.lunar) {
                                    val lunarX = col * itemWidth + itemWidth / 2
                                    val lunarY = row * itemHeight + itemHeight / 2 + 13
                                    ctx.font = "9px"
                                    ctx.textAlign = "center"
                                    ctx.fillStyle = dayColor(item)
                                    ctx.fillText(luarText(item), lunarX, lunarY)
                                }
                                col++
                            }
                            row++
                        }
                        // The context is committed once, after every cell is painted, and the
                        // return ends the call.
                        ctx.update()
                        return
                    }
                }
            }
            val drawMonth = ::gen_drawMonth_fn
            // Passes the selection through Calendar.getDateRange, then clears and repaints only
            // the visible panel from weeks.value and reports the change. Neighbour panels keep
            // their old paint until the next draw().
            fun gen_redraw_fn(fullDate: String) {
                timeDatas.value = myCalendar.getDateRange(timeDatas.value)
                currentEle.value.getDrawableContext()!!.reset()
                drawMonth(0, currentEle.value, currentCtx.value, weeks.value, fullDate, timeData.value.month)
                change()
            }
            val redraw = ::gen_redraw_fn
            // Extends or trims a range from a tap or a drag cell. With selectFirst set, a date
            // outside the list either replaces it with the pair of the date and the old last
            // entry, which also ends start-dragging, or is appended. A listed date other than the
            // first drops every entry before it. Without selectFirst, an unlisted date earlier
            // than the first becomes a pair with the old first, and a later one is appended.
            fun gen_touchRange_fn(item: UxCalendarDate) {
                timeData.value = myCalendar.getDateInfo(item.fullDate)
                val index = timeDatas.value.findIndex(fun(el: UxCalendarDate): Boolean {
                    return el.fullDate == timeData.value.fullDate
                })
                // The find uses timeData, which was just set from item, so index is the tapped
                // date's position in the current selection, or -1 when it is not selected.
                if (selectFirst.value) {
                    if (index == -1) {
                        if (item._date.getTime() > timeDatas.value[timeDatas.value.length - 1]._date.getTime()) {
                            timeDatas.value = _uA(item, timeDatas.value[timeDatas.value.length - 1])
                            selectFirst.value = false
                        } else {
                            timeDatas.value.push(timeData.value)
                        }
                        redraw(item.fullDate)
                        return
                    }
                    if (item.fullDate != timeDatas.value[0].fullDate && index < timeDatas.value.length) {
                        timeDatas.value = timeDatas.value.slice(index, timeDatas.value.length)
                        redraw(item.fullDate)
                        // Once trimming leaves one date or none, start-dragging stops, so later
                        // moves extend the end again.
                        if (timeDatas.value.length <= 1) {
                            selectFirst.value = false
                            return
                        }
                    }
                } else {
                    if (index == -1) {
                        if (item._date.getTime() < timeDatas.value[0]._date.getTime()) {
                            timeDatas.value = _uA(item, timeDatas.value[0])
                        } else {
                            timeDatas.value.push(timeData.value)
                        }
                        redraw(item.fullDate)
                        return
                    }
                    // Without selectFirst, touching either end leaves the selection unchanged.
                    // Touching a date strictly inside keeps the entries up to and including it, so
                    // with the 3rd to the 7th selected, touching the 5th leaves the 3rd to the
                    // 5th.
                    if (item.fullDate != timeDatas.value[0].fullDate && item.fullDate != timeDatas.value[timeDatas.value.length - 1].fullDate && index < timeDatas.value.length) {
                        timeDatas.value = timeDatas.value.slice(0, index + 1)
                        redraw(item.fullDate)
                    }
                }
            }
            val touchRange = ::gen_touchRange_fn
            // Always emits touchstart, even when disabled. In range mode, default handling is
            // prevented so the drag stays with the calendar. Pressing the first date of a
            // multi-date range sets selectFirst so that the following moves drag the start.
            fun gen__touchstart_fn(e: UniTouchEvent, touchList: UTSArray<UniTouch>) {
                emit("touchstart", e)
                if (props.disabled) {
                    return
                }
                if (props.selectMode == "range") {
                    e.preventDefault()
                }
                isPressed.value = true
                touches.value = touchList
                val item = selectDate(touches.value)
                if (item != null && timeDatas.value.length > 1 && item.fullDate == timeDatas.value[0].fullDate) {
                    selectFirst.value = true
                }
            }
            val _touchstart = ::gen__touchstart_fn
            fun gen_touchstart_fn(e: UniTouchEvent) {
                _touchstart(e, e.changedTouches)
            }
            val touchstart = ::gen_touchstart_fn
            fun gen_touchstartPc_fn(e: UniPointerEvent) {}
            val touchstartPc = ::gen_touchstartPc_fn
            // Emits touchmove on every move, but it acts only during a press. Only range mode
            // selects while moving: each cell under the finger goes to touchRange, which can
            // redraw the panel on every move event.
            fun gen__touchmove_fn(e: UniTouchEvent, touchList: UTSArray<UniTouch>) {
                emit("touchmove", e)
                if (!isPressed.value) {
                    return
                }
                if (props.selectMode == "range") {
                    e.preventDefault()
                }
                if (!props.disabled && props.selectMode == "range") {
                    val item = selectDate(touchList)
                    if (item != null) {
                        touchRange(item)
                    }
                }
            }
            val _touchmove = ::gen__touchmove_fn
            fun gen_touchmove_fn(e: UniTouchEvent) {
                _touchmove(e, e.changedTouches)
            }
            val touchmove = ::gen_touchmove_fn
            fun gen_touchmovePc_fn(e: UniPointerEvent) {}
            val touchmovePc = ::gen_touchmovePc_fn
            // Re-measures the visible panel before anything else, so the tap is hit-tested against
            // the panel's current position. It then clears the press and start-drag flags.
            // Selection continues only for an enabled, single-point press.
            fun gen__touchend_fn(e: UniTouchEvent, _touches: UTSArray<UniTouch>): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    emit("touchend", e)
                    if (!isPressed.value) {
                        return@w
                    }
                    await(initSize())
                    isPressed.value = false
                    selectFirst.value = false
                    if (props.selectMode == "range") {
                        e.preventDefault()
                    }
                    if (props.disabled) {
                        return@w
                    }
                    // touches holds the press's changedTouches, so a press that began with more
                    // than one touch point is never treated as a tap.
                    if (!numberEquals(touches.value.length, 1)) {
                        return@w
                    }
                    val dx = _touches[0].clientX - touches.value[0].clientX
                    val dy = _touches[0].clientY - touches.value[0].clientY
                    // Any movement between press and release is not a tap
                    if (Math.sqrt(dx * dx + dy * dy) > 0) {
                        return@w
                    }
                    val item = selectDate(_touches)
                    if (item != null) {
                        timeData.value = myCalendar.getDateInfo(item.fullDate)
                        // muti toggles the tapped date, adding it when absent and removing it when
                        // present, then repaints the visible panel. Range hands the date to
                        // touchRange, which repaints on its own. Any other mode, including an
                        // empty selectMode, replaces the selection with the single tapped date.
                        if (props.selectMode == "muti") {
                            val index = timeDatas.value.findIndex(fun(el: UxCalendarDate): Boolean {
                                return el.fullDate == timeData.value.fullDate
                            })
                            if (index == -1) {
                                timeDatas.value.push(timeData.value)
                            } else {
                                timeDatas.value.splice(index, 1)
                            }
                            currentEle.value.getDrawableContext()!!.reset()
                            drawMonth(0, currentEle.value, currentCtx.value, weeks.value, item.fullDate, timeData.value.month)
                        } else if (props.selectMode == "range") {
                            touchRange(item)
                        } else {
                            timeDatas.value = _uA(timeData.value)
                            currentEle.value.getDrawableContext()!!.reset()
                            drawMonth(0, currentEle.value, currentCtx.value, weeks.value, item.fullDate, timeData.value.month)
                        }
                        // change and then click, carrying the tapped fullDate, fire for every tap
                        // on an enabled cell, even when touchRange left the range unchanged.
                        change()
                        emit("click", item.fullDate)
                    }
                })
            }
            val _touchend = ::gen__touchend_fn
            fun gen_touchend_fn(e: UniTouchEvent) {
                _touchend(e, e.changedTouches)
            }
            val touchend = ::gen_touchend_fn
            fun gen_touchendPc_fn(e: UniPointerEvent) {}
            val touchendPc = ::gen_touchendPc_fn
            // Clears the press flag when the pointer leaves a panel, so a later move or release
            // without a new press is ignored.
            fun gen_mouseleave_fn() {
                isPressed.value = false
            }
            val mouseleave = ::gen_mouseleave_fn
            // The swiper is circular, so which weeks a panel shows depends on the current index
            fun gen_currentWeeks_fn(index: Number): UTSArray<UTSArray<UxCalendarDate>> {
                // Counting modulo 3 from currentIndex, the visible panel shows weeks, the next
                // panel shows nextWeeks and the one after that shows lastWeeks. For currentIndex
                // 1, panels 0, 1 and 2 get lastWeeks, weeks and nextWeeks.
                if (numberEquals(currentIndex.value, 0)) {
                    if (numberEquals(index, 0)) {
                        return weeks.value
                    }
                    if (numberEquals(index, 1)) {
                        return nextWeeks.value
                    }
                    if (numberEquals(index, 2)) {
                        return lastWeeks.value
                    }
                } else if (numberEquals(currentIndex.value, 1)) {
                    if (numberEquals(index, 0)) {
                        return lastWeeks.value
                    }
                    if (numberEquals(index, 1)) {
                        return weeks.value
                    }
                    if (numberEquals(index, 2)) {
                        return nextWeeks.value
                    }
                } else if (numberEquals(currentIndex.value, 2)) {
                    if (numberEquals(index, 0)) {
                        return nextWeeks.value
                    }
                    if (numberEquals(index, 1)) {
                        return lastWeeks.value
                    }
                    if (numberEquals(index, 2)) {
                        return weeks.value
                    }
                }
                return weeks.value
            }
            val currentWeeks = ::gen_currentWeeks_fn
            // Repaints the weekday row and all three panels. Each panel is drawn with its role as
            // the index (0 visible, 1 next, 2 previous) and with timeData.month plus or minus 1,
            // which monthText wraps. Only the visible panel receives timeData.fullDate.
            fun gen_draw_fn() {
                drawWeek()
                // Prefers the cached context and otherwise asks the element. It gives null when
                // the element is not bound, and drawMonth then paints nothing for that panel.
                val resolveCtx = fun(ele: UniElement?, canvasCtx: Any?): Any? {
                    if (canvasCtx == null) {
                        if (ele != null) {
                            return ele.getDrawableContext()
                        }
                        return null
                    }
                    return canvasCtx
                }
                if (numberEquals(currentIndex.value, 0)) {
                    drawMonth(0, month0Ele.value, resolveCtx(month0Ele.value, month0Ctx), currentWeeks(0), timeData.value.fullDate, timeData.value.month)
                    drawMonth(1, month1Ele.value, resolveCtx(month1Ele.value, month1Ctx), currentWeeks(1), "", timeData.value.month + 1)
                    drawMonth(2, month2Ele.value, resolveCtx(month2Ele.value, month2Ctx), currentWeeks(2), "", timeData.value.month - 1)
                    return
                }
                if (numberEquals(currentIndex.value, 1)) {
                    drawMonth(2, month0Ele.value, resolveCtx(month0Ele.value, month0Ctx), currentWeeks(0), "", timeData.value.month - 1)
                    drawMonth(0, month1Ele.value, resolveCtx(month1Ele.value, month1Ctx), currentWeeks(1), timeData.value.fullDate, timeData.value.month)
                    drawMonth(1, month2Ele.value, resolveCtx(month2Ele.value, month2Ctx), currentWeeks(2), "", timeData.value.month + 1)
                    return
                }
                if (numberEquals(currentIndex.value, 2)) {
                    drawMonth(1, month0Ele.value, resolveCtx(month0Ele.value, month0Ctx), currentWeeks(0), "", timeData.value.month + 1)
                    drawMonth(2, month1Ele.value, resolveCtx(month1Ele.value, month1Ctx), currentWeeks(1), "", timeData.value.month - 1)
                    drawMonth(0, month2Ele.value, resolveCtx(month2Ele.value, month2Ctx), currentWeeks(2), timeData.value.fullDate, timeData.value.month)
                }
            }
            val draw = ::gen_draw_fn
            // Full rebuild: measure the visible panel, cache and clear all three contexts, drop
            // the hit areas, build the row sets from timeData shifted by -1, 0 and +1 months, and
            // draw. It reads timeData, so the watchers and the mount init call setDefault before
            // it.
            fun gen_reset_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(initSize())
                    month0Ctx = month0Ele.value?.getDrawableContext()
                    month1Ctx = month1Ele.value?.getDrawableContext()
                    month2Ctx = month2Ele.value?.getDrawableContext()
                    month0Ele.value?.getDrawableContext()?.reset()
                    month1Ele.value?.getDrawableContext()?.reset()
                    month2Ele.value?.getDrawableContext()?.reset()
                    coords.value = UTSArray()
                    val thisMonth = myCalendar.getDate(timeData.value.fullDate, 0, "month")
                    weeks.value = myCalendar.getWeeks(thisMonth.fullDate)
                    val nextMonth = myCalendar.getDate(timeData.value.fullDate, 1, "month")
                    nextWeeks.value = myCalendar.getWeeks(nextMonth.fullDate)
                    val lastMonth = myCalendar.getDate(timeData.value.fullDate, -1, "month")
                    lastWeeks.value = myCalendar.getWeeks(lastMonth.fullDate)
                    draw()
                })
            }
            val reset = ::gen_reset_fn
            // Moves timeData by num units of type from its current date; a num of 0 passes an
            // empty date to getDate instead. Single mode makes the new date the selection, while
            // muti and range keep theirs. reset and change run 300 ms later, so when called from
            // eleChange, currentIndex already holds the new panel.
            fun gen_setDate_fn(num: Number, type: String) {
                timeData.value = myCalendar.getDateInfo(myCalendar.getDate(if (numberEquals(num, 0)) "" else timeData.value.fullDate, num, type).fullDate)
                if (props.selectMode != "muti" && props.selectMode != "range") {
                    timeDatas.value = _uA(timeData.value)
                }
                setTimeout(fun() {
                    reset()
                    change()
                }, 300)
            }
            val setDate = ::gen_setDate_fn
            fun gen_preYear_fn() {
                setDate(-1, "year")
            }
            val preYear = ::gen_preYear_fn
            fun gen_nextYear_fn() {
                setDate(1, "year")
            }
            val nextYear = ::gen_nextYear_fn
            fun gen_preMonth_fn() {
                setDate(-1, "month")
            }
            val preMonth = ::gen_preMonth_fn
            fun gen_nextMonth_fn() {
                setDate(1, "month")
            }
            val nextMonth = ::gen_nextMonth_fn
            // Compares the swiper's new index with the slot after the old one, modulo 3. A match
            // means a forward swipe and moves a month ahead; anything else moves back. Example:
            // from 2, a new current of 0 equals (2 + 1) % 3 and goes forward, while 1 goes back.
            fun gen_eleChange_fn(e: UniSwiperChangeEvent) {
                val current = e.detail.current
                if (numberEquals((currentIndex.value + 1) % 3, current)) {
                    nextMonth()
                } else {
                    preMonth()
                }
                currentIndex.value = current
            }
            val eleChange = ::gen_eleChange_fn
            // An empty value prop resets to one date from getDateInfo() in every mode. Otherwise
            // the value dates are selected; range mode expands them, "muti" keeps them and single
            // mode wraps the first.
            fun gen_setDefault_fn() {
                if (numberEquals(props.value.length, 0)) {
                    timeData.value = myCalendar.getDateInfo()
                    timeDatas.value = _uA(timeData.value)
                    return
                }
                timeDatas.value = props.value.map(fun(el: String): UxCalendarDate {
                    return myCalendar.getDateInfo(el)
                })
                timeData.value = timeDatas.value[0]
                if (props.selectMode != "muti") {
                    if (props.selectMode == "range") {
                        timeDatas.value = myCalendar.getDateRange(timeDatas.value)
                        return
                    }
                    timeDatas.value = _uA(timeData.value)
                }
            }
            val setDefault = ::gen_setDefault_fn
            // These computed wrappers turn single props into watch sources.
            val selectModeComputed = computed(fun(): String {
                return props.selectMode
            })
            val rangeComputed = computed(fun(): UTSArray<String> {
                return props.range
            })
            val holidayComputed = computed(fun(): Boolean {
                return props.holiday
            })
            val lunarComputed = computed(fun(): Boolean {
                return props.lunar
            })
            // Each of these four props rebuilds the selection and the paint through setDefault and
            // then reset. The value prop is not watched, so it is applied at mount and again only
            // when one of these changes.
            watch(selectModeComputed, fun() {
                setDefault()
                reset()
            })
            watch(rangeComputed, fun() {
                setDefault()
                reset()
            })
            watch(holidayComputed, fun() {
                setDefault()
                reset()
            })
            watch(lunarComputed, fun() {
                setDefault()
                reset()
            })
            // init runs only after the selector query's callback and a further 100 ms delay.
            // useResize on the root, found by its uuid id, repeats reset on each resize without
            // touching the selection.
            onMounted(fun() {
                var init = fun() {
                    setDefault()
                    reset()
                    change()
                }
                createSelectorQuery().`in`(instance).select(".ux-calendar").boundingClientRect().exec { _ ->
                    setTimeout(fun() {
                        init()
                    }, 100)
                }
                useResize(getElementById(uuid), fun() {
                    reset()
                })
            })
            return fun(): Any? {
                val _component_ux_button = resolveEasyComponent("ux-button", GenComponentsUxButtonUxButtonClass)
                val _component_ux_divider = resolveEasyComponent("ux-divider", GenComponentsUxDividerUxDividerClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                // Lays out a header of four navigation buttons around headerText, the weekday
                // view, a circular three-item swiper of month views, and a card that repeats
                // headerText. The month views have no children; all their content is painted by
                // drawMonth.
                return _cE("view", _uM("id" to uuid, "class" to "ux-calendar"), _uA(
                    _cE("view", _uM("class" to "ux-calendar__header"), _uA(
                        _cE("view", _uM("class" to "ux-calendar__header__left"), _uA(
                            _cV(_component_ux_button, _uM("size" to "small", "icon" to "arrow-left-double-outline", "theme" to "text", "width" to 40, "onClick" to fun() {
                                preYear()
                            }), null, 8, _uA("onClick")),
                            _cV(_component_ux_button, _uM("size" to "small", "icon" to "arrow-left-line-outline", "theme" to "text", "width" to 40, "onClick" to fun() {
                                preMonth()
                            }), null, 8, _uA("onClick"))
                        )),
                        _cE("text", _uM("style" to _nS(unref(themeData).textTheme.bodySmall)), _tD(unref(headerText)), 5),
                        _cE("view", _uM("class" to "ux-calendar__header__right"), _uA(
                            _cV(_component_ux_button, _uM("size" to "small", "icon" to "arrow-right-line-outline", "theme" to "text", "width" to 40, "onClick" to fun() {
                                nextMonth()
                            }), null, 8, _uA("onClick")),
                            _cV(_component_ux_button, _uM("size" to "small", "icon" to "arrow-right-double-outline", "theme" to "text", "width" to 40, "onClick" to fun() {
                                nextYear()
                            }), null, 8, _uA("onClick"))
                        ))
                    )),
                    _cE("view", _uM("ref_key" to "weekEle", "ref" to weekEle, "class" to "ux-calendar__week"), null, 512),
                    _cV(_component_ux_divider),
                    _cE("swiper", _uM("class" to "ux-calendar__swiper", "current" to unref(currentIndex), "disable-touch" to (!_ctx.touchable || unref(selectModeComputed) == "range"), "circular" to true, "indicator-dots" to false, "autoplay" to false, "onChange" to eleChange), _uA(
                        _cE("swiper-item", null, _uA(
                            _cE("view", _uM("android-layer-type" to "hardware", "ref_key" to "month0Ele", "ref" to month0Ele, "class" to "ux-calendar__month", "onTouchstart" to touchstart, "onTouchmove" to touchmove, "onTouchend" to touchend, "onTouchcancel" to touchend, "onMousedown" to touchstartPc, "onMousemove" to touchmovePc, "onMouseup" to touchendPc, "onMouseleave" to mouseleave), null, 544)
                        )),
                        _cE("swiper-item", null, _uA(
                            _cE("view", _uM("android-layer-type" to "hardware", "ref_key" to "month1Ele", "ref" to month1Ele, "class" to "ux-calendar__month", "onTouchstart" to touchstart, "onTouchmove" to touchmove, "onTouchend" to touchend, "onTouchcancel" to touchend, "onMousedown" to touchstartPc, "onMousemove" to touchmovePc, "onMouseup" to touchendPc, "onMouseleave" to mouseleave), null, 544)
                        )),
                        _cE("swiper-item", null, _uA(
                            _cE("view", _uM("android-layer-type" to "hardware", "ref_key" to "month2Ele", "ref" to month2Ele, "class" to "ux-calendar__month", "onTouchstart" to touchstart, "onTouchmove" to touchmove, "onTouchend" to touchend, "onTouchcancel" to touchend, "onMousedown" to touchstartPc, "onMousemove" to touchmovePc, "onMouseup" to touchendPc, "onMouseleave" to mouseleave), null, 544)
                        ))
                    ), 40, _uA("current", "disable-touch")),
                    _cV(_component_ux_divider),
                    _cV(_component_ux_card, _uM("padding" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("text", _uM("style" to _nS(unref(themeData).textTheme.bodySmall)), _tD(unref(headerText)), 5)
                        )
                    }), "_" to 1))
                ))
            }
        }
        var name = "ux-calendar"
        /**
         * Built lazily from styles0 on first use; styles0 builds a fresh map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "ux-calendar" to _pS(_uM("width" to "100%", "position" to "relative")),
                    "ux-calendar__header" to _pS(_uM("width" to "100%", "height" to 35, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "position" to "relative")),
                    "ux-calendar__header__left" to _pS(_uM("position" to "absolute", "left" to 5, "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")),
                    "ux-calendar__header__right" to _pS(_uM("position" to "absolute", "right" to 5, "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")),
                    "ux-calendar__week" to _pS(_uM("width" to "100%", "height" to 35, "marginBottom" to 5, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-around")),
                    "ux-calendar__swiper" to _pS(_uM("width" to "100%", "height" to 250)),
                    "ux-calendar__month" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "justifyContent" to "flex-start", "alignItems" to "flex-start", "position" to "relative")),
                    "ux-calendar__month__canvas" to _pS(_uM("width" to "100%", "height" to "100%")),
                    "ux-calendar__month__week" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-around", "alignItems" to "center"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The events this component emits: change with the selection, click with a tapped date,
         * and the three raw touch events passed through.
         */
        var emits: Map<String, Any?> = _uM("change" to null, "click" to null, "touchstart" to null, "touchmove" to null, "touchend" to null)
        /**
         * Every prop has a default. An empty selectMode matches neither muti nor range, so it acts
         * like single, except in daySelected, which compares strictly against single and otherwise
         * tests membership in timeDatas. lunar, holiday and touchable default to true.
         */
        var props = _nP(_uM("selectMode" to _uM("type" to "String", "required" to true, "default" to ""), "value" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<String> {
            return UTSArray()
        }), "format" to _uM("type" to "String", "required" to true, "default" to ""), "range" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<String> {
            return UTSArray()
        }), "touchable" to _uM("type" to "Boolean", "required" to true, "default" to true), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "lunar" to _uM("type" to "Boolean", "required" to true, "default" to true), "holiday" to _uM("type" to "Boolean", "required" to true, "default" to true)))
        var propsNeedCastKeys = _uA(
            "selectMode",
            "value",
            "format",
            "range",
            "touchable",
            "disabled",
            "lunar",
            "holiday"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
