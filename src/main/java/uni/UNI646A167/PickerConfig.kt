/*
 * Default placeholder, confirm and cancel texts for a picker, as JSON.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class PickerConfig() : UTSJSONObject() {
   var placeholder = "请选择"
   var confirmText = "确定"
   var cancelText = "取消"
}
