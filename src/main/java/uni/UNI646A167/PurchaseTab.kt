/*
 * Holds the default tab titles for purchase requests, completed requests, purchase orders and
 * finished purchases.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class PurchaseTab (
      var requisition:String = "采购申请单",
  var complete:String = "已完成申请",
  var order:String = "采购订单",
  var finish:String = "采购完成",
) : UTSJSONObject()
