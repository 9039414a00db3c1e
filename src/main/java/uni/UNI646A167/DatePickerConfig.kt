/*
 * JSON object holding the default placeholder for a date picker.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class DatePickerConfig() : UTSJSONObject() {
    var placeholder = "请选择时间"
}
