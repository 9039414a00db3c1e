package uni.UNI646A167

import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.includes
import io.dcloud.uts.lastIndexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.slice
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import kotlin.text.trim

/**
 * 日期方法
 */
class Dates {
	/** 日期格式 时分秒 */
	var FORMAT_FULL = "YYYY-MM-DD HH:mm:ss"
	/** 日期格式 时分秒 */
	var FORMAT_DAY_START = "YYYY-MM-DD 00:00:00"
	/** 日期格式 时分秒 */
	var FORMAT_DAY_END = "YYYY-MM-DD 23:59:59"
	/** 日期格式 时分秒 */
	var FORMAT_MONTH_START = "YYYY-MM-01 00:00:00"
	/** 日期格式 时分秒 */
	var FORMAT_YEAR_START = "YYYY-01-01 00:00:00"
	/** 日期格式 天 */
	var FORMAT_DAY = "YYYY-MM-DD"
	/** 日期格式 月 */
	var FORMAT_MONTH = "YYYY-MM"
	/** 日期格式 年 */
	var FORMAT_YEAR = "YYYY"
	/** 日期格式 月-日 时 */
	var FORMAT_DAY_HOUSE = "YYYY-MM-DD HH"
	/** 日期格式 月-日 周几 */
	var FORMAT_WEEK = "YYYY-MM-DD ddd"
	/** 日期格式 月-日 时:分 */
	var FORMAT_DAY_MINUTE = "YYYY-MM-DD HH:mm"
	/** 日期格式 月-日 */
	var FORMAT_MONTH_DAY = "MM-DD"
	/** 日期格式 时:分:秒 */
	var FORMAT_TIME = "HH:mm:ss"
	/** 日期格式 时:分 */
	var FORMAT_MINUTE = "HH:mm"

	/**
	 * 创建当前时间的 Dayuts
	 */
	fun newDate(): Dayuts {
		return newDate(null, null, null);
	}
	/**
	 * 由字符串创建 Dayuts
	 */
	fun newDate(date: String): Dayuts {
		return newDate(date, null, null);
	}
	/**
	 * 由数组创建 Dayuts
	 */
	fun newDate(date: UTSArray<Any?>): Dayuts {
		return newDate(date, null, null);
	}
	/**
	 * 由时间戳创建 Dayuts
	 */
	fun newDate(date: Number): Dayuts {
		return newDate(date, null, null);
	}
	/**
	 * 由对象创建 Dayuts
	 */
	fun newDate(date: UTSJSONObject): Dayuts {
		return newDate(date, null, null);
	}
	/**
	 * 由 Date 创建 Dayuts
	 */
	fun newDate(date: Date): Dayuts {
		return newDate(date, null, null)
	}
	/**
	 * 复制一个 Dayuts
	 */
	fun newDate(date: Dayuts): Dayuts {
		return newDate(date, null, null)
	}
	/**
	 * 获取当前时间
	 * @date 指定日期
	 * @format 指定格式
	 * @locale 指定语言环境
	 */
	fun newDate(date: Any? = null, format: String? = null, locale: String? = null): Dayuts {
		// A Dayuts argument is cloned, so the caller's instance is never shared with the result.
		if (date !== null && date is Dayuts) {
			return date.clone()
		}
		return Dayuts(
			LDayutsConfig(
				date,
				format,
				locale,
			),
		);
	}
	/**
	 * 将字符串解析为 Date
	 * @param reassignedDate 时间戳、ISO 字符串或中文日期格式，如 20180816、2016-09-09、2016-06-25 00:00:01
	 * @return js中标准的Date
	 */
	fun toDate(reassignedDate: String): Date {
		if (reassignedDate == "") {
			return Date();
		}
		var date = reassignedDate;
		// Only all-digit strings of 10 or more characters are read as timestamps. Exactly 10
		// digits means seconds and is scaled to milliseconds, so 1700000000 becomes 1700000000000.
		// Longer runs are used as milliseconds.
		if (reassignedDate.length >= 10 && UTSRegExp("^\\d+$", "").test(reassignedDate)) {
			val timestamp = parseInt(reassignedDate);
			// 10 位数字视为秒级时间戳
			if (UTSRegExp("^\\d{10}$", "").test(timestamp.toString(10))) {
				return Date(timestamp * 1000);
			}
			return Date(timestamp);
		} else if (!reassignedDate.includes("T")) {
			val rd = date.replace(UTSRegExp("\\/", "g"), "-");
			date = rd.replace(UTSRegExp("年", "g"), "-")
				.replace(UTSRegExp("月", "g"), "-")
				.replace(UTSRegExp("日", "g"), "")
				.replace(UTSRegExp("时", "g"), ":")
				.replace(UTSRegExp("分", "g"), ":")
				.replace(UTSRegExp("秒", "g"), "")
				.replace(UTSRegExp("周[一二三四五六日天][\\-\\s:/]?", "g"), "")
				.replace(UTSRegExp("^-+|-+$", "g"), "")
				.trim();
			// Strips a single trailing ":" or "-". For example, "12时30分" becomes "12:30:" after
			// the replacements, and then "12:30" here.
			if (numberEquals(date.lastIndexOf(":"), date.length - 1)) {
				date = date.substring(0, date.length - 1);
			}
			if (numberEquals(date.lastIndexOf("-"), date.length - 1)) {
				date = date.substring(0, date.length - 1);
			}
			// The lengths mostly assume zero-padded fields. 4 is YYYY, 5 is HH:mm on today's date, 7 is
			// YYYY-MM, 8 is HH:mm:ss on today's date, YYYYMMDD or an unpadded day, 10 is a day,
			// 13 adds the hour, and 16 adds the minute.
			if (date.length == 4) {
				date += "-01-01 00:00:00";
			} else if (date.length == 5) {
				date = today() + " " + date + ":00";
			} else if (date.length == 7) {
				date += "-01 00:00:00";
			} else if (date.length == 8 && date.includes(":")) {
				date = today() + " " + date;
			} else if (date.length == 8 && UTSRegExp("^\\d{8}$", "").test(date)) {
				date = date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8) + " 00:00:00";
			} else if (date.length == 8) {
				date += " 00:00:00";
			} else if (date.length == 10) {
				date += " 00:00:00";
			} else if (date.length == 13) {
				date += ":00:00";
			} else if (date.length == 16) {
				date += ":00";
			}
			// Any non-digit acts as a separator. The month is reduced by one because Date months
			// start at 0. Fields that are absent default to 0.
			val dateArr = date.split(UTSRegExp("[^0-9]", ""));
			try {
				return Date(
					(if (dateArr.length < 1) 0 else parseInt(dateArr[0])),
					(if (dateArr.length < 2) 0 else parseInt(dateArr[1]) - 1),
					(if (dateArr.length < 3) 0 else parseInt(dateArr[2])),
					(if (dateArr.length < 4) 0 else parseInt(dateArr[3])),
					(if (dateArr.length < 5) 0 else parseInt(dateArr[4])),
					(if (dateArr.length < 6) 0 else parseInt(dateArr[5])),
				);
			} catch (e: Throwable) {
				console.error("[ux-date]解析失败：" + date);
				return Date();
			}
		}
		return Date(reassignedDate);
	}
	/**
	 * 获取格式化后的日期
	 * @param dateStr 日期字符串
	 * @param reassignedFormat 日期格式，默认是YYYY-MM-DD HH:mm:ss
	 * @return 
	 */
	fun fmtDate(dateStr: String, reassignedFormat: String? = null): String {
		var format = reassignedFormat;
		// A null or empty format falls back to FORMAT_FULL.
		if (format == "" || format == null) {
			format = FORMAT_FULL;
		}
		return newDate(toDate(dateStr)).format(format)
	}
	/**
	 * 获取格式化后的天日期
	 * @param dateStr 日期字符串
	 * @return
	 */
	fun fmtDay(dateStr: String): String {
		return newDate(toDate(dateStr)).format(FORMAT_DAY)
	}
	/**
	 * 获取格式化后的天日期 开始时间
	 */
	fun fmtDateDayStart(dateStr: String): String {
		return newDate(toDate(dateStr)).format(FORMAT_DAY_START)
	}
	/**
	 * 获取格式化后的天日期 结束时间
	 */
	fun fmtDateDayEnd(dateStr: String): String {
		return newDate(toDate(dateStr)).format(FORMAT_DAY_END)
	}
	/**
	 * 获取当前日期时间
	 * @return
	 */
	fun now(): String {
		val now = Date()
		val nowYear = now.getFullYear()
		val nowMonth = now.getMonth() + 1
		val nowDay = now.getDate()
		val nowHour = now.getHours()
		val nowMin = now.getMinutes()
		val nowSec = now.getSeconds()
		val nowMonth2 = ("" + nowMonth.toString(10)).padStart(2, "0")
		val nowDay2 = ("" + nowDay.toString(10)).padStart(2, "0")
		val nowHour2 = ("" + nowHour.toString(10)).padStart(2, "0")
		val nowMin2 = ("" + nowMin.toString(10)).padStart(2, "0")
		val nowSec2 = ("" + nowSec.toString(10)).padStart(2, "0")
		return nowYear.toString(10) + "-" + nowMonth2 + "-" + nowDay2 + " " + nowHour2 + ":" + nowMin2 + ":" + nowSec2
	}
	/**
	 * 获取当前日期
	 * @param n 相对今天偏移的天数
	 * @return
	 */
	fun today(n: Number = 0): String {
		val now = Date()
		// setDate rolls over month and year boundaries. With n = -1 on the 1st, the result is the
		// last day of the previous month.
		now.setDate(now.getDate() + n)
		val nowYear = now.getFullYear()
		val nowMonth = now.getMonth() + 1
		val nowDay = now.getDate()
		val nowMonth2 = ("" + nowMonth.toString(10)).padStart(2, "0")
		val nowDay2 = ("" + nowDay.toString(10)).padStart(2, "0")
		return nowYear.toString(10) + "-" + nowMonth2 + "-" + nowDay2
	}
	/**
	 * 获取周一至周日（当周）的日期--
	 */
	fun weeks(): UTSArray<String> {
		val starttime = Date()
		val endtime = Date()
		// getDay() is 0 for Sunday, which is counted as day 7. Monday is getDate() - day + 1 and
		// the end is that value plus six. Both Date objects share today's time of day.
		starttime.setDate(starttime.getDate() - (if (numberEquals(starttime.getDay(), 0)) 7 else starttime.getDay()) + 1)
		endtime.setDate(endtime.getDate() - (if (numberEquals(endtime.getDay(), 0)) 7 else endtime.getDay()) + 7)
		val dates = UTSArray<String>();
		while (starttime.getTime() <= endtime.getTime()) {
			// The YYYY-MM-DD is formatted from the local date.
			dates.push(newDate(starttime).format(FORMAT_DAY))
			starttime.setDate(starttime.getDate() + 1)
		}
		return dates
	}
	/**
	 * 获取本周前 15 天至后 30 天的日期（带周几）
	 */
	fun monthWeeks(): UTSArray<String> {
		val starttime = Date()
		val endtime = Date()
		// The window runs from 15 days before the getDay()-based Sunday through 30 days after it.
		// Each date is formatted with FORMAT_WEEK.
		starttime.setDate(starttime.getDate() - starttime.getDay() - 15)
		endtime.setDate(endtime.getDate() - endtime.getDay() + 30)
		val dates = UTSArray<String>();
		while (starttime.getTime() <= endtime.getTime()) {
			dates.push(newDate(starttime).format(FORMAT_WEEK))
			starttime.setDate(starttime.getDate() + 1)
		}
		return dates
	}
	fun weekNameAsc(day: Number): String {
		// 1 maps to 周一 and 7 to 周日. Values below 1 give an empty string.
		if (day < 1) {
			return "";
		}
		val names = _uA(
			"周一",
			"周二",
			"周三",
			"周四",
			"周五",
			"周六",
			"周日",
		);
		return names[day - 1];
	}
}
