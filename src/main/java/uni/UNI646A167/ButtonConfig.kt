/*
 * JSON object holding the default confirmation prompt shown before an action.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ButtonConfig() : UTSJSONObject() {
   var confirmTip = "确定该操作吗?"
}
