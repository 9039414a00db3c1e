/*
 * Groups the production screen's default Chinese label texts in one object, with each related set
 * of labels held in its own nested object.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

/**
 * Every parameter has a default, so Produce() builds a full label tree, and a caller can pass one
 * group, such as planning, by name while the others keep their defaults.
 */
class Produce (
  
  /**
   * 找不到设备，请检查配置项
   */
       var not_fount:String = "没找到设备，请检查配置项",
  /**
   * 基础信息
   */
       var basicInfo:ProduceBasicInfoTexts = ProduceBasicInfoTexts(),
  /**
   * 配置类型
   */
       var configTypes:ProduceConfigTypes = ProduceConfigTypes(),
  /**
   * 功能
   */
       var features:ProduceFeatures = ProduceFeatures(),
  /**
   * 生产类型
   */
       var series_type:ProduceSeriesType = ProduceSeriesType(),
  /**
   * 规格
   */
       var specifications:ProduceSpecifications = ProduceSpecifications(),
       var commission:ProduceCommission = ProduceCommission(),
  /**
   * 生产计划
   */
       var planning:ProducePlanning = ProducePlanning(),
) : UTSJSONObject(){
}
