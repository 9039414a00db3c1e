/*
 * Static helpers for display strings: masking text down to its first and last characters, spelling
 * an amount in Chinese capital numerals with yuan and fractional units, and adding thousands or
 * ten-thousands commas. Each works on its string argument alone, with no shared state.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.repeat
import io.dcloud.uts.replace
import io.dcloud.uts.split
import io.dcloud.uts.substring

/**
 * @desc 格式化工具
 */
open class FormatHelper {
	companion object {
		/**
		 * 文本脱敏：两个字符时隐藏末位，更长时只保留首尾字符，其余替换为星号 *
		 */
		public fun encryptText(text: String): String {
			// Length 0 or 1 is returned unchanged, and "abcd" becomes "a**d".
			var text = text
			if (text.length === 2) {
				return text[0].toString() + "*";
			} else if (text.length > 2) {
				text = text[0].toString() + "*".repeat(text.length - 2) + text[text.length - 1].toString();
			}
			return text;
		}
		/**
		 * 小写金额转大写
		 * @param money
		 */
		public fun upperMoney(money: String): String {
			if (money == "") {
				return "";
			}
			val capitalDigits: UTSArray<String> = _uA(
				"零",
				"壹",
				"贰",
				"叁",
				"肆",
				"伍",
				"陆",
				"柒",
				"捌",
				"玖"
			);
			val smallDigits: UTSArray<String> = _uA(
				"",
				"拾",
				"佰",
				"仟"
			);
			val chineseMoneys: UTSArray<String> = _uA(
				"",
				"万",
				"亿",
				"兆"
			);
			val fixNums: UTSArray<String> = _uA(
				"角",
				"分",
				"毫",
				"厘"
			);
			val MAX_MONEY: Number = 1.0E15;
			val moneyNum = parseFloat(money.toString());
			if (moneyNum >= MAX_MONEY) {
				return ""; //输入的金额超过了上限
			}
			if (numberEquals(moneyNum, 0)) {
				return capitalDigits[0] + "元";
			}
			var integerNum = money;
			var decimals = "";
			// At most four decimal digits are kept, truncated rather than rounded: "12.34567"
			// keeps "3456", read in order as 角, 分, 毫, 厘.
			val decIndex = money.indexOf(".");
			if (numberEquals(decIndex, -1)) {
				decimals = "";
			} else {
				val intPart = money.split(".");
				integerNum = intPart[0];
				decimals = intPart[1].substring(0, 4);
			}
			var integerPart = "";
			if (parseInt(integerNum, 10) > 0) {
				var zeroCount: Number = 0;
				val intLen = integerNum.length;
				// p is the digit's place from the right, q its four-digit group (units, 万, 亿, 兆)
				// and m its place within the group. Zeros are counted and produce a single 零
				// before the next non-zero digit, so "10010" gives 壹万零壹拾元.
				for (i in 0 until intLen) {
					val digit = integerNum.substring(i, i + 1);
					val p = intLen - i - 1;
					val q = p / 4;
					val m = p % 4;
					if (digit == "0") {
						zeroCount++;
					} else {
						if (zeroCount > 0) {
							integerPart += capitalDigits[0];
						}
						zeroCount = 0;
						integerPart += capitalDigits[parseInt(digit)] + smallDigits[m];
					}
					// The group unit is skipped once four zeros have run, so "100000000" yields
					// 壹亿元 without a stray 万.
					if (numberEquals(m, 0) && zeroCount < 4) {
						integerPart += chineseMoneys[q];
					}
				}
				integerPart += "元";
			}
			var decimalPart = "";
			// Zero decimal digits are dropped and an integer part of 0 adds nothing, so "0.05"
			// gives just 伍分.
			for (i in 0 until decimals.length) {
				val digit = decimals.substring(i, i + 1);
				if (digit == "0") {
					continue;
				} else {
					decimalPart += capitalDigits[parseInt(digit)] + fixNums[i];
				}
			}
			// Nothing has been built when, for example, "-5" parses to a negative integer part and
			// has no decimals, which gives 零元.
			if (integerPart + decimalPart == "") {
				decimalPart += capitalDigits[0] + "元";
			} else {
				if (decimals == "") {
					decimalPart += "";
				}
			}
			return integerPart + decimalPart;
		}
		/**
		 * 金额按千分位或万分位加逗号分隔，小数部分原样保留
		 * @param money  金额
		 * @param wfz  true<万分制> false<千分制>
		 */
		public fun fmtMoney(money: String, wfz: Boolean): String {
			try {
				if (wfz) {
					val str = money.toString();
					if (numberEquals(str.indexOf("."), -1)) {
						// 不含小数点
						val reg: UTSRegExp = UTSRegExp("(\\d)(?=(?:\\d{4})+$)", "g");
						return str.replace(reg, "$1,");
					}
					// Only the part before the first dot is grouped; each later piece is joined
					// back on unchanged after a dot.
					val arr = str.split(".");
					var str0 = arr[0].replace(UTSRegExp("(\\d)(?=(?:\\d{4})+$)", "g"), "$1,");
					for (i in 1 until arr.length.toInt()) {
						str0 += "." + arr[i];
					}
					return str0;
				}
				val str = money.toString();
				if (numberEquals(str.indexOf("."), -1)) {
					// 不含小数点
					var reg: UTSRegExp = UTSRegExp("(\\d)(?=(?:\\d{3})+$)", "g");
					return str.replace(reg, "$1,");
				}
				val arr = str.split(".");
				var str0 = arr[0].replace(UTSRegExp("(\\d)(?=(?:\\d{3})+$)", "g"), "$1,");
				for (i in 1 until arr.length.toInt()) {
					str0 += "." + arr[i];
				}
				return str0;
			} catch (e: Throwable) {
				// Any exception is logged and the input is returned as it came.
				console.log(e);
			}
			return money.toString();
		}
	}
}
