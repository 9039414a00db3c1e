/*
 * JSON object holding the delete confirmation prompt for swipe actions.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class SwipeActionConfig() : UTSJSONObject() {
   var del_tip = "确定要删除吗？"
}
