/*
 * Builds calendar data on top of Lunar. getDate turns a "YYYY-MM-DD" string, or the current
 * moment, into a UxCalendarDate with a padded date, weekday, lunar day and holiday, and every
 * other method builds on it. getWeeks assembles a 42-cell month grid from three helpers that call
 * getDate once per day. getDateRange and betweenDates expand two dates into every day between
 * them.
 */
package uni.UNI646A167

import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.padStart
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.split
import io.dcloud.uts.toString
import io.dcloud.uts.unaryMinus

open class Calendar {
	private var lunar:Lunar = Lunar()
	open fun getLunar(year:Number, month:Number, date:Number): UxCalendarLunar {
		return this.lunar.solar2lunar(year, month, date)
	}
	open fun getHoliday(year:Number, month:Number, date:Number, lunar:String): String {
		return this.lunar.holiday(year, month, date, lunar)
	}
	/**
	 * Only the text before the first space is read, and it must have three dash-separated parts;
	 * an empty string means now. Out-of-range parts roll over through Date, so "2024-0-31" becomes
	 * 31 December 2023. Any str other than the three listed applies no offset.
	 */
	open fun getDate(date:String = "", AddDayCount:Number = 0, str:String = "day"): UxCalendarDate {
		var _date = Date()
		if (date != "") {
			var arr = date.split(" ")
			var ymd = arr.get(0).split("-")
			var year = parseInt(ymd.get(0))
			var month = parseInt(ymd.get(1)) - 1
			var day = parseInt(ymd.get(2))
			_date = Date(year, month, day)
		}
		when (str) {
			"day" -> _date.setDate(_date.getDate() + AddDayCount)
			"year" -> _date.setFullYear(_date.getFullYear() + AddDayCount)
			"month" -> _date.setMonth(_date.getMonth() + AddDayCount)
		}
		var year = _date.getFullYear()
		var month = _date.getMonth() + 1
		var day = _date.getDate()
		var fullDate = "${year.toString(10)}-" + month.toString(10).padStart(2, "0") + "-" + day.toString(10).padStart(2, "0")
		var lunarDate = this.getLunar(year, month, day)
		var holiday = this.getHoliday(year, month, day, lunarDate.iMonthCn + lunarDate.iDayCn)
		var timestamp = _date.getTime()
		// Gives 1 for Sunday through 7 for Saturday.
		var week = _date.getDay() + 1
		return UxCalendarDate(_date = _date, fullDate = fullDate, timestamp = timestamp, year = year, month = month, date = day, day = week, disabled = false,
		lunar = lunarDate.iDayCn, holiday = holiday, isToday = lunarDate.isToday)
	}
	open fun getDateInfo(time:String = ""): UxCalendarDate {
		var date = this.getDate(time)
		date.data = this.getLunar(date.year, date.month, date.date)
		return date
	}
	/**
	 * Sorts the caller's array in place. It then returns one entry with lunar data for every day
	 * from the earliest date to the latest. getDate drops the appended times.
	 */
	open fun getDateRange(dates:UTSArray<UxCalendarDate>): UTSArray<UxCalendarDate> {
		if (dates.length <= 1) {
			return dates
		}
		dates.sort(fun(a:UxCalendarDate, b:UxCalendarDate):Number {
			return a.timestamp - b.timestamp
		}
		)
		var date1 = dates.get(0)
		var date2 = dates.get(dates.length - 1)
		var range = this.betweenDates(date1.fullDate + " 00:00:00", date2.fullDate + " 23:59:59")
		return range.map(fun(dateString):UxCalendarDate {
			return this.getDateInfo(dateString)
		}
		)
	}
	open fun getWeeks(dateData:String = ""): UTSArray<UTSArray<UxCalendarDate>> {
		var full = this.getDate(dateData)
		// Day 0 of a month is the last day of the month before it
		var firstDay = Date(full.year, full.month - 1, 0).getDay()
		// Month is 1-based, so as a 0-based month it names the next one, and day 0 gives this
		// month's length, e.g. 29 for February 2024.
		var curDays = Date(full.year, full.month, 0).getDate()
		var lastMonthDays = this._getLastMonthDays(firstDay, full)
		var currentMonthDys = this._currentMonthDys(curDays, full)
		// Fill up to six full weeks
		var nextMonthDays = this._getNextMonthDays(42 - (lastMonthDays.length + currentMonthDys.length), full)
		var days = UTSArray<UxCalendarDate>()
		var idx:Number = 0
		while(idx < lastMonthDays.length){
			days.push(lastMonthDays.get(idx))
            idx++;
		}
		idx = 0
		while(idx < currentMonthDys.length){
			days.push(currentMonthDys.get(idx))
            idx++;
		}
		idx = 0
		while(idx < nextMonthDays.length){
			days.push(nextMonthDays.get(idx))
            idx++;
		}
		var weeks = UTSArray<UTSArray<UxCalendarDate>>()
		idx = 0
		while(idx < days.length){
			weeks.push(days.slice(idx, idx + 7))
			idx += 7;
		}
		return weeks
	}
	open fun _getLastMonthDays(firstDay:Number, full:UxCalendarDate): UTSArray<UxCalendarDate> {
		var dateArr = UTSArray<UxCalendarDate>()
		var i = firstDay
		while(i > 0){
			// Day -i+1 counts back from the previous month's last day, where i = 1 gives day 0, so
			// cells come out in date order.
			var _prevDate = Date(full.year, full.month - 1, -i + 1)
			var curDay = _prevDate.getDate()
			// In January the month is 0, which Date rolls back to December of the year before.
			var showDay = this.getDate(full.year + "-" + (full.month - 1).toString(10) + "-" + curDay.toString(10))
			showDay.disabled = true
			dateArr.push(showDay)
            i--;
		}
		return dateArr
	}
	open fun _currentMonthDys(dateData:Number, full:UxCalendarDate): UTSArray<UxCalendarDate> {
		var dateArr = UTSArray<UxCalendarDate>()
		var i:Number = 1
		while(i <= dateData){
			var showDay = this.getDate(full.year + "-" + full.month.toString(10) + "-" + i.toString(10))
			showDay.disabled = false
			dateArr.push(showDay)
            i++;
		}
		return dateArr
	}
	open fun _getNextMonthDays(surplus:Number, full:UxCalendarDate): UTSArray<UxCalendarDate> {
		var dateArr = UTSArray<UxCalendarDate>()
		var i:Number = 1
		while(i < surplus + 1){
			// In December the month is 13, which rolls forward to January of the next year.
			var showDay = this.getDate(full.year + "-" + (full.month + 1).toString(10) + "-" + i.toString(10))
			showDay.disabled = true
			dateArr.push(showDay)
            i++;
		}
		return dateArr
	}
	/**
	 * Each bound goes through getDate, so times are ignored. The result lists each day inclusively
	 * as an unpadded "Y-M-D" string, and it is empty when the start is after the end.
	 */
	open fun betweenDates(sdate:String, edate:String): UTSArray<String> {
		var _sdate = this.getDate(sdate)._date
		var _edate = this.getDate(edate)._date
		var dateArr = UTSArray<String>()
		while(true){
			if (!(_sdate.getTime() <= _edate.getTime())) {
				break
			}
			dateArr.push("${_sdate.getFullYear().toString(10)}-${(_sdate.getMonth() + 1).toString(10)}-${_sdate.getDate().toString(10)}")
			_sdate.setDate(_sdate.getDate() + 1) // 天数increase
		}
		return dateArr
	}
}
