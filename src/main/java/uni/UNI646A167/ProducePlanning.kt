/*
 * Holds the default headings shown for a production plan: planned time, quantity to produce,
 * creator and production progress.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ProducePlanning (
  
  /**
   * 计划时间
   */
       var startTime:String = "计划时间",
  /**
   * 生产数量
   */
       var maxNumber:String = "生产数量",
  /**
   * 创建人
   */
       var createMemberName:String = "创建人",
  /**
   * 生产进度
   */
       var schedule:String = "生产进度",
) : UTSJSONObject()
