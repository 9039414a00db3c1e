package uni.UNI646A167

import io.dcloud.uts.Date
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uA

/**
 * One day cell of the calendar. lunar is the lunar day text (初一…), data the full lunar info
 * that getDateInfo attaches.
 */
open class UxCalendarDate (
    @JsonNotNull open var _date: Date,
    @JsonNotNull open var fullDate: String,
    @JsonNotNull open var timestamp: Number,
    @JsonNotNull open var year: Number,
    @JsonNotNull open var month: Number,
    @JsonNotNull open var date: Number,
    @JsonNotNull open var day: Number,
    @JsonNotNull open var disabled: Boolean,
    @JsonNotNull open var lunar: String,
    @JsonNotNull open var holiday: String,
    @JsonNotNull open var isToday: Boolean,
    open var data: UxCalendarLunar? = null,
) : UTSObject()

/**
 * A solar date (cYear, cMonth, cDay) and its lunar date; lunarM is 0 on the first day of a lunar
 * year. iMonthCn/iDayCn are the Chinese month and day names, e.g. 闰二月 and 初一.
 */
open class UxCalendarLunar (
    @JsonNotNull open var lunarY: Number,
    @JsonNotNull open var lunarM: Number,
    @JsonNotNull open var lunarD: Number,
    @JsonNotNull open var iMonthCn: String,
    @JsonNotNull open var iDayCn: String,
    @JsonNotNull open var cYear: Number,
    @JsonNotNull open var cMonth: Number,
    @JsonNotNull open var cDay: Number,
    @JsonNotNull open var isToday: Boolean = false,
    @JsonNotNull open var isLeap: Boolean = false,
) : UTSObject()

/** The calendar's current selection. */
open class UxCalendarEvent (
    @JsonNotNull open var value: UTSArray<UxCalendarDate>,
) : UTSObject()

/** Units of a day number (日 stands for 0) */
val N_STR_1: UTSArray<String> = _uA("日", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十")
/** Tens of a day number: 初 (0), 十, 廿, 卅 */
val N_STR_2: UTSArray<String> = _uA("初", "十", "廿", "卅")
/** Month names; index 0 is 月 itself */
val N_STR_3: UTSArray<String> = _uA("月", "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")

/**
 * Lunar years 1900-2100, indexed year - 1900. Bits 15..4 flag months 1..12 that have 30 days,
 * bits 3..0 hold the leap month (0 for none), bit 16 set gives the leap month 30 days.
 */
val lunarYears: UTSArray<Number> = _uA<Number>(
    0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
    0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x18da3, 0x095b0, 0x14977,
    0x04970, 0x0a4b0, 0x1b0b6, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
    0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
    0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
    0x06ca0, 0x0b550, 0x15355, 0x04db0, 0x025b0, 0x18573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
    0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
    0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
    0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x1ad47, 0x0ab60, 0x09570,
    0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096e5, 0x092e0,
    0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
    0x0a950, 0x0b4a0, 0x0bca4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x05270, 0x0a930,
    0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4f0, 0x05260, 0x0ea65, 0x0d520,
    0x0daa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
    0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
    0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
    0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
    0x092d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
    0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
    0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
    0x0d520
)
