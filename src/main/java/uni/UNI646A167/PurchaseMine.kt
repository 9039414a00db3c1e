/*
 * Holds the stage labels for the user's own purchases, from store submission through awaiting
 * assignment, purchasing and delivery to completion.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class PurchaseMine (
  
  /**
   * 门店提交
   */
       var customer:String = "门店提交",
  /**
   * 待分配
   */
       var padding:String = "待分配",
  /**
   * 采购中
   */
       var shopping:String = "采购中",
  /**
   * 配送中
   */
       var car:String = "配送中",
  /**
   * 已完成
   */
       var complete:String = "已完成",
) : UTSJSONObject()
