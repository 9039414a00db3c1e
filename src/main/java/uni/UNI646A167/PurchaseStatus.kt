/*
 * Holds the default labels for purchase progress: pending, in progress, delivery confirmation and
 * completion.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class PurchaseStatus (
      var pending:String = "待采购",
  var ing:String = "采购中",
  var confire:String = "确认送达",
  var complete:String = "已完成",
) : UTSJSONObject()
