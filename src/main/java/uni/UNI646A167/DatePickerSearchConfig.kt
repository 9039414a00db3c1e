/*
 * Default start, end and confirm labels for a date search picker, as JSON.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class DatePickerSearchConfig() : UTSJSONObject() {
    var start = "开始";

    var end = "结束";

    var confirm = "确定";
}
