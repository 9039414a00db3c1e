/*
 * Default Chinese labels for machine orders: processing states, confirmation and production
 * choices, and delivery time filters, all held as mutable UTSJSONObject fields.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

/**
 * to_be_bonfirmed and deliver_time_todo hold the same text.
 */
class MachineOrderTexts internal constructor() : UTSJSONObject(){
    // 待处理
    var pending: String = "待处理";
    // 已处理
    var complete: String = "已处理";
    // 订单确认
    var confirm: String = "订单确认";
    // 待定
    var to_be_bonfirmed: String = "待定";
    // 正常生产
    var in_production: String = "正常生产";
    // 从仓库选择
    var select_from_warehouse: String = "从仓库选择";
    // 预发货时间
    var deliver_search: String = "预发货时间";
    // 待定
    var deliver_time_todo: String = "待定";
    // 一周内
    var deliver_time_week: String = "一周内";
    // 更多
    var deliver_time_more: String = "更多";
    // 历史记录
    var deliver_time_history: String = "历史记录";
}
