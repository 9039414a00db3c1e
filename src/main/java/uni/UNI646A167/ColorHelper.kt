/*
 * Builds TinyColor values and lists of random colours; randomColors picks len entries (10 when
 * null) from a fixed palette of 15 hex colours, and repeats are allowed.
 */
package uni.UNI646A167

import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.times
import io.dcloud.uts.inc

open class ColorHelper {
  open fun newColor(color : Any = "", opts : UxColorOptions = UxColorOptions()) : TinyColor {
    return TinyColor(color, opts)
  }
  
  open fun randomColors(len : Number?) : UTSArray<String> {
    // 基于随机范围产生一个随机数
    val random = fun(minVal : Number, maxVal : Number) : Number {
      val m : Number = 0
      // Negative bounds or a max below min return 0 instead of throwing.
      if (minVal >= m && maxVal > m && maxVal >= minVal) {
        val num = maxVal - minVal + 1
        // Inclusive range: for 0 and 14, num is 15 and floor(random * 15) gives 0 to 14.
        return Math.floor(Math.random() * num + minVal)
      } else {
        return m
      }
    }
    val length : Number = len ?: 10
    val colors = _uA(
      "#F53F3F",
      "#F99057",
      "#F7BA1E",
      "#FADC19",
      "#B5E241",
      "#00B42A",
      "#07828B",
      "#206CCF",
      "#7BC0FC",
      "#A871E3",
      "#F08EE6",
      "#CB1E83",
      "#93D1B3",
      "#FCFDC7",
      "#539BF9"
    )
    val temp = UTSArray<String>()
    // 随机产生规定数量颜色
    var index1 : Number = 0
    // A zero or negative length returns an empty array.
    while (index1 < length) {
      temp.push(colors[random(0, colors.length - 1)])
      index1++
    }
    return temp
  }
}
