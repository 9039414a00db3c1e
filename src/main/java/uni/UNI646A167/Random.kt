/*
 * Offers random helpers built on Math.random: a UUID-shaped string, clamping, bounded integers,
 * fixed-length numbers and in-place shuffling.
 */
package uni.UNI646A167

import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.and
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.or
import io.dcloud.uts.plus
import io.dcloud.uts.split
import io.dcloud.uts.times
import io.dcloud.uts.utsArrayOf

open class Random {
	open var uuid = fun(): String {
		var chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".split("")
		var uuid = utsArrayOf<String>()
		var i: Number = 0
		while(i < 36){
			// Bitwise or with 0 truncates to an integer from 0 to 15, so only the hex digits 0-9
			// and A-F are picked.
			var index = 0 or 16 * Math.random()
			if (numberEquals(i, 0)) {
				// The first character is limited to A through F, index 10 to 15.
				index = 10 + (0 or 6 * Math.random())
			}
			if (numberEquals(i, 19)) {
				// Position 19 becomes 8 to 11; for example, index 13 gives (13 and 3) or 8 = 9.
				index = (index and 3) or 8
			}
			uuid.push(chars[index])
			i++
		}
		uuid[8] = "-"
		uuid[13] = "-"
		uuid[18] = "-"
		uuid[23] = "-"
		// Hyphens and the digit 4 overwrite fixed slots, which gives the 8-4-4-4-12 layout.
		uuid[14] = "4"
		return uuid.join("")
	}

	open var range = fun(value: Number, min: Number, max: Number): Number {
		// Clamps value into min..max; range(15, 0, 10) returns 10.
		return Math.max(min, Math.min(value, max))
	}

	open var random = fun(min: Number, max: Number): Number {
		// Gives an integer from min to max inclusive, so random(1, 6) yields 1 to 6; a negative
		// min, a non-positive max or a max below min returns 0.
		if (min >= 0 && max > 0 && max >= min) {
			val gab = max - min + 1
			return Math.floor(Math.random() * gab + min)
		} else {
			return 0
		}
	}

	/**
	 * 生成指定长度随机数
	 * @param n 随机数长度
	 * @returns number类型随机数
	 */
	open fun generateRandom(n: Number): Number {
		if (numberEquals(n, 0)) {
			return 0
		}
		// For n = 3, min 100 and max 1000 give results from 100 to 999.
		val min = Math.pow(10, n - 1)
		val max = Math.pow(10, n)
		return Math.floor(Math.random() * (max - min)) + min
	}


	/**
	 * 将数组内容打乱
	 * @param arr 要打乱的数组
	 * @returns 打乱后的数组
	 */
	open var shuffleArray = fun(arr: UTSArray<Any>): UTSArray<Any> {
		// Swaps from the end toward the front, mutating and returning the same array; arrays with
		// zero or one element come back unchanged.
		var i: Number = arr.length - 1
		while(i > 0){
			val j = Math.floor(Math.random() * (i + 1))
			val tmp = arr[i]
			arr[i] = arr[j]
			arr[j] = tmp
			i = i - 1
		}
		return arr
	}
}
