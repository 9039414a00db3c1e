/*
 * Supplies home page theme values: a background height of 650 and a background list of the given
 * dark primary color followed by a fixed light grey.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/**
 * 首页页面主题配置
 */
open class scaffoldHomeTheme(primaryColorDark: String) {
    
    open lateinit var backgroundHeight: Number;
    
    open lateinit var background: UTSArray<String>;
    init {
        this.backgroundHeight = 650;
        this.background = _uA(primaryColorDark, "rgb(245, 246, 247)");
    }
}
