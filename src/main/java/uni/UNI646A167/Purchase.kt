/*
 * Groups the purchase labels: an "all" filter text plus nested status, tab and personal-view label
 * sets, each built with its defaults.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class Purchase (
      var shopping_all:String = "全部",
  var status:PurchaseStatus = PurchaseStatus(),
  var tab:PurchaseTab = PurchaseTab(),
  /**
   * 我的
   */
       var mine:PurchaseMine = PurchaseMine(),
) : UTSJSONObject()
