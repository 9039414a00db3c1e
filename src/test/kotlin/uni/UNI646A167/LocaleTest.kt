package uni.UNI646A167

import io.dcloud.uts._uA
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Test

class LocaleTest {
    @Test
    fun translatesByKeyAndLocale() {
        val locale = Locale()
        assertEquals("该字段是必填项", locale.t("form.required"))
        assertEquals("请选择", locale.t("components.picker.placeholder"))
        // a String in place of values is taken as the locale
        assertEquals("This field is required", locale.t("form.required", "en-US"))
        // a key missing from the asked locale comes from the default one, an unknown key as itself
        assertEquals("退出", locale.t("mine.logout", null, "fr-FR"))
        assertEquals("form.unknown", locale.t("form.unknown"))
    }

    @Test
    fun interpolatesPlaceholders() {
        val formatter = BaseFormatter()
        assertEquals("验证码已发送至138****0000", formatter.interpolate("验证码已发送至{phone}", _uO("phone" to "138****0000")).join(""))
        assertEquals("第2页，共10页", formatter.interpolate("第{0}页，共{1}页", _uA<Any>(2, 10)).join(""))
        // without values the message is not parsed
        assertEquals("{phone}", formatter.interpolate("{phone}", null).join(""))
    }
}
